/*
 * Binds the item_card layout, a CardView root with one TextView, card_text. inflate creates the
 * view and passes it to bind, which finds card_text or throws a NullPointerException naming the
 * missing id.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by id beneath the root; bind throws rather than build a binding without it.
   */
  @NonNull
  public final TextView cardText;

  private ItemCardBinding(@NonNull CardView rootView, @NonNull TextView cardText) {
    this.rootView = rootView;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params even when the view is not attached; attachToParent true requires
   * a non-null parent.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.card_text;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // The cast of the root to CardView fails with ClassCastException if the layout root is of
      // another type.
      return new ItemCardBinding((CardView) rootView, cardText);
    }
    // getResourceName turns the id into its full resource name, so a missing card_text yields a
    // message ending in :id/card_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
