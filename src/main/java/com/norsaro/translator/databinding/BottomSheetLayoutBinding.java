/*
 * Binds the bottom_sheet_layout, whose root CardView is exposed twice, through getRoot and as the
 * bottomSheet field, alongside one required TextView. bind casts the root, looks up cardText, and
 * throws a NullPointerException naming cardText when it is missing.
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

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView, so changes made through either reference affect the one
   * card.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final TextView cardText;

  private BottomSheetLayoutBinding(@NonNull CardView rootView, @NonNull CardView bottomSheet,
      @NonNull TextView cardText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cardText = cardText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card itself is the bottom sheet.
      CardView bottomSheet = (CardView) rootView;

      // findChildViewById searches only below the root, which is why the root card above is taken
      // by cast rather than by lookup.
      id = R.id.cardText;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      // The same rootView reference is passed twice, once as root and once as bottomSheet; the
      // cast fails with ClassCastException if the root is not a CardView.
      return new BottomSheetLayoutBinding((CardView) rootView, bottomSheet, cardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
