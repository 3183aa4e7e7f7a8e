/*
 * Wraps the bottom_background layout, which exposes no child with an id, so bind only checks the
 * root for null and stores it; getRoot returns it typed as a plain View.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsaro.translator.R;

public final class BottomBackgroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomBackgroundBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomBackgroundBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at run time. With no child
    // ids there is no missing-view path, so this is the only failure bind can report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomBackgroundBinding(rootView);
  }
}
