/*
 * Binds the undo layout, a LinearLayout holding a PulseCountDown widget and an undo Button. Both
 * inflate overloads build the tree and pass it to bind. bind looks up the countdown first and the
 * button second, and returns a binding only when both exist. If a view is missing, it throws
 * NullPointerException with that view's resource name.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gusakov.library.PulseCountDown;
import com.norsaro.translator.R;

public final class UndoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PulseCountDown pulseCountDown;

  @NonNull
  public final Button undoBtn;

  private UndoCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PulseCountDown pulseCountDown, @NonNull Button undoBtn) {
    this.rootView = rootView;
    this.pulseCountDown = pulseCountDown;
    this.undoBtn = undoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.undo_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoCustomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // When the block is left early, id still holds the id that failed; if both views are missing,
    // the message names pulseCountDown because it is checked first.
    missingId: {
      id = R.id.pulseCountDown;
      // The found view is assigned as a PulseCountDown, so a view with this id of another type
      // would fail the cast.
      PulseCountDown pulseCountDown = ViewBindings.findChildViewById(rootView, id);
      if (pulseCountDown == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      Button undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UndoCustomLayoutBinding((LinearLayout) rootView, pulseCountDown, undoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
