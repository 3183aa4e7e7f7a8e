/*
 * Binds a list item in which a card holds a thumbnail and a title, under a LinearLayout root.
 * inflate builds the layout detached, adds it to the parent only on request, and bind fills the
 * fields. Unlike the other children, cardViewContainer is not looked up: it is the root itself, so
 * it and getRoot return the same LinearLayout. A missing card, thumbnail or title makes bind throw
 * a NullPointerException naming that id.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class DirectorySampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Same object as rootView, set from the cast in bind.
   */
  @NonNull
  public final LinearLayout cardViewContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  private DirectorySampleBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull LinearLayout cardViewContainer, @NonNull ImageView thumbnail,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardViewContainer = cardViewContainer;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item root, which bind needs.
    View root = inflater.inflate(R.layout.directory_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySampleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run card, thumbnail, title, and a null result jumps to the throw with id naming that
    // view.
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // No lookup here because the container is rootView itself, so id stays unchanged and a root
      // that is not a LinearLayout fails with ClassCastException, not the missing-view message.
      LinearLayout cardViewContainer = (LinearLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DirectorySampleBinding((LinearLayout) rootView, card, cardViewContainer, thumbnail,
          title);
    }
    // id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
