/*
 * Binds a layout with a RelativeLayout root that holds one animation view. inflate creates it
 * detached, adds it to a parent only when attachToParent is true, then bind finds the animation by
 * id and throws a NullPointerException naming the id if it is absent. overlayContainer is the root
 * itself, so that field and getRoot return the same view.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

public final class DisplayOverOtherAppLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  /**
   * Same instance as rootView, taken from the cast in bind.
   */
  @NonNull
  public final RelativeLayout overlayContainer;

  private DisplayOverOtherAppLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView displayOverOtherAppWarning,
      @NonNull RelativeLayout overlayContainer) {
    this.rootView = rootView;
    this.displayOverOtherAppWarning = displayOverOtherAppWarning;
    this.overlayContainer = overlayContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisplayOverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayOverOtherAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the overlay root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.display_over_other_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayOverOtherAppLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      // The only lookup in bind, so its id is the only one that can appear in the exception.
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout fails
      // with ClassCastException.
      RelativeLayout overlayContainer = (RelativeLayout) rootView;

      return new DisplayOverOtherAppLayoutBinding((RelativeLayout) rootView,
          displayOverOtherAppWarning, overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
