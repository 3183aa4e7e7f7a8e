/*
 * Binds the scanner custom animation layout, whose root is a ConstraintLayout with a single Lottie
 * animation view inside it. Both inflate overloads build the tree and pass it to bind. bind
 * returns a binding only when the animation view is found and otherwise throws, naming the missing
 * id.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

public final class ScannerCustomAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  private ScannerCustomAnimLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView displayOverOtherAppWarning) {
    this.rootView = rootView;
    this.displayOverOtherAppWarning = displayOverOtherAppWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerCustomAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerCustomAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching happens by hand below; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.scanner_custom_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerCustomAnimLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Only one view is required, so a break here always reports displayOverOtherAppWarning as the
    // missing id.
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      // The result is assigned to a LottieAnimationView, so a view with this id of another type
      // would fail the cast.
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // Binding a view whose root is not a ConstraintLayout throws ClassCastException at this
      // cast.
      return new ScannerCustomAnimLayoutBinding((ConstraintLayout) rootView,
          displayOverOtherAppWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
