/*
 * Binds the layout_target layout, a ConstraintLayout holding two buttons and a text view. inflate
 * builds the view and passes it to bind, which looks for close_spotlight, close_target and
 * custom_text in that order and throws a NullPointerException naming the first one absent.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class LayoutTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeSpotlight;

  @NonNull
  public final Button closeTarget;

  @NonNull
  public final TextView customText;

  private LayoutTargetBinding(@NonNull ConstraintLayout rootView, @NonNull Button closeSpotlight,
      @NonNull Button closeTarget, @NonNull TextView customText) {
    this.rootView = rootView;
    this.closeSpotlight = closeSpotlight;
    this.closeTarget = closeTarget;
    this.customText = customText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives the root its layout params even when the view is not attached; attachToParent
   * true with a null parent throws at addView.
   */
  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it holding the view that was not
      // found; if both close_spotlight and custom_text are missing, close_spotlight is reported.
      id = R.id.close_spotlight;
      Button closeSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (closeSpotlight == null) {
        break missingId;
      }

      id = R.id.close_target;
      Button closeTarget = ViewBindings.findChildViewById(rootView, id);
      if (closeTarget == null) {
        break missingId;
      }

      id = R.id.custom_text;
      TextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTargetBinding((ConstraintLayout) rootView, closeSpotlight, closeTarget,
          customText);
    }
    // Only reached through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
