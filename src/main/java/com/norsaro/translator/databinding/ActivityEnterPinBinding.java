/*
 * Gives typed access to activity_enter_pin, whose root is a RelativeLayout and whose only
 * referenced child is a Lottie animation view. inflate builds the tree and delegates to bind. bind
 * looks up the child by id and throws with the resource name when that child is absent.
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

public final class ActivityEnterPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView displayOverOtherAppWarning;

  private ActivityEnterPinBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView displayOverOtherAppWarning) {
    this.rootView = rootView;
    this.displayOverOtherAppWarning = displayOverOtherAppWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so that bind receives the layout's own root
    // rather than the parent. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_enter_pin, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPinBinding bind(@NonNull View rootView) {
    int id;
    // A successful lookup returns from inside the labelled block; a missing view breaks out to the
    // shared error path below, with id still naming the view.
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityEnterPinBinding((RelativeLayout) rootView, displayOverOtherAppWarning);
    }
    // getResourceName yields a package:type/entry string, so the message reads "Missing required
    // view with ID: com.norsaro.translator:id/displayOverOtherAppWarning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
