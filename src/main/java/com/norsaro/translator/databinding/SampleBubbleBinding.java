/*
 * Gives typed access to the sample bubble layout, which has a root LinearLayout and two plain View
 * children. Both inflate overloads build the tree and hand it to bind. bind checks the children in
 * a fixed order and builds the binding only when both are found, so the fields are never null.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class SampleBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sampleBubbleV1;

  @NonNull
  public final View sampleBubbleV2;

  private SampleBubbleBinding(@NonNull LinearLayout rootView, @NonNull View sampleBubbleV1,
      @NonNull View sampleBubbleV2) {
    this.rootView = rootView;
    this.sampleBubbleV1 = sampleBubbleV1;
    this.sampleBubbleV2 = sampleBubbleV2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params but leaves adding the
    // view to the check below; attachToParent true with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.sample_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleBubbleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // A break skips the return and falls through to the error path with id still set to the id
    // that failed; if both children are missing, only sample_bubble_v1 is reported because it is
    // checked first.
    missingId: {
      id = R.id.sample_bubble_v1;
      View sampleBubbleV1 = ViewBindings.findChildViewById(rootView, id);
      if (sampleBubbleV1 == null) {
        break missingId;
      }

      id = R.id.sample_bubble_v2;
      View sampleBubbleV2 = ViewBindings.findChildViewById(rootView, id);
      if (sampleBubbleV2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SampleBubbleBinding((LinearLayout) rootView, sampleBubbleV1, sampleBubbleV2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
