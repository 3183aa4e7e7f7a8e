/*
 * Wraps a view tree in a binding that holds its RelativeLayout root and the Lottie animation view
 * found beneath it. inflate always inflates without attaching, optionally adds the root to the
 * parent itself, then hands the root to bind. bind fails with the missing view's resource name if
 * the animation view is absent.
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

public final class AccessibilityServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  /**
   * Same object as rootView; bind fills it with the root itself instead of a child lookup.
   */
  @NonNull
  public final RelativeLayout overlayContainer;

  private AccessibilityServiceLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static AccessibilityServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessibilityServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the new root, not the parent, is returned;
    // attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.accessibility_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessibilityServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id left in "id".
    int id;
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout overlayContainer = (RelativeLayout) rootView;

      return new AccessibilityServiceLayoutBinding((RelativeLayout) rootView,
          displayOverOtherAppWarning, overlayContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
