/*
 * Binds the ad_behind_animation layout, whose ConstraintLayout root holds one required
 * LottieAnimationView. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up that single child and builds the instance. If the child is absent, bind throws a
 * NullPointerException naming its id.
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

public final class AdBehindAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  private AdBehindAnimationBinding(@NonNull ConstraintLayout rootView,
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
  public static AdBehindAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdBehindAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent, when given, only supplies LayoutParams. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ad_behind_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdBehindAnimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, this id is the only one the error message can ever name.
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AdBehindAnimationBinding((ConstraintLayout) rootView, displayOverOtherAppWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
