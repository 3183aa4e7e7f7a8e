/*
 * Wraps the overlay_layout_rv layout, whose LinearLayout root has no child views bound by ID, so
 * bind only checks the root and casts it.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norsaro.translator.R;

public final class OverlayLayoutRvBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Private so that instances come only from bind.
 */
private OverlayLayoutRvBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }
@NonNull
@Override
    public LinearLayout getRoot() {
    return rootView;
  }
@NonNull
public static OverlayLayoutRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
@NonNull
public static OverlayLayoutRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.overlay_layout_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static OverlayLayoutRvBinding bind(@NonNull View rootView) {
    // Throws with the message rootView for a null root, before the cast.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    // Requires the root to be a LinearLayout; any other view type throws ClassCastException.
    return new OverlayLayoutRvBinding((LinearLayout) rootView);
  }
}
