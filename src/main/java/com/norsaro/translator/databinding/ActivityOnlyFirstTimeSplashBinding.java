/*
 * Binds the first-run splash layout, whose root is a ConstraintLayout, to fields for a
 * SlideToConfirm control, an ImageView and a TextView. The inflate methods inflate the layout and
 * pass the root to bind. bind looks the three views up by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chinalwb.slidetoconfirmlib.SlideToConfirm;
import com.norsaro.translator.R;

public final class ActivityOnlyFirstTimeSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideToConfirm getStartedBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  /**
   * Private; bind is its only caller and passes views it has already checked to be non-null.
   */
  private ActivityOnlyFirstTimeSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideToConfirm getStartedBtn, @NonNull ImageView imageView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.getStartedBtn = getStartedBtn;
    this.imageView = imageView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlyFirstTimeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlyFirstTimeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned view
    // is this layout's root.
    View root = inflater.inflate(R.layout.activity_only_first_time_splash, parent, false);
    // With true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlyFirstTimeSplashBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw, with id still set to the view that was
    // absent.
    missingId: {
      id = R.id.get_started_btn;
      SlideToConfirm getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast.
      return new ActivityOnlyFirstTimeSplashBinding((ConstraintLayout) rootView, getStartedBtn,
          imageView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
