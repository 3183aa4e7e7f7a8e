/*
 * Binds the moveable_intro_screen layout, whose RelativeLayout root also serves as
 * overlayContainer. bind looks up only displayOverOtherAppWarning, a Lottie animation view; the
 * container needs no lookup because it is the root itself.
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

public final class MoveableIntroScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout overlayContainer;

  private MoveableIntroScreenBinding(@NonNull RelativeLayout rootView,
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
  public static MoveableIntroScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent so the root gets layout params, and attaches only on request;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static MoveableIntroScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moveable_intro_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoveableIntroScreenBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // The root is the container, so it is cast rather than searched for; a root of another type
      // throws ClassCastException here.
      RelativeLayout overlayContainer = (RelativeLayout) rootView;

      return new MoveableIntroScreenBinding((RelativeLayout) rootView, displayOverOtherAppWarning,
          overlayContainer);
    }
    // Reached only when displayOverOtherAppWarning is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
