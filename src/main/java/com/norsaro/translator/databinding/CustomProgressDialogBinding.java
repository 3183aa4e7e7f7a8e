/*
 * Gives typed access to the progress bar and its label in the progress dialog layout. inflate
 * creates the layout unattached, optionally adds it to the parent, and passes it to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing, so a
 * returned instance always holds both views. The root must be a RelativeLayout, since bind casts
 * it.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class CustomProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar customProgressBar;

  @NonNull
  public final TextView customProgressbarText;

  private CustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar customProgressBar, @NonNull TextView customProgressbarText) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.customProgressbarText = customProgressbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog root itself; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // The progress bar is looked up before the text, and a missing one jumps past the return to
    // the throw.
    missingId: {
      id = R.id.customProgressBar;
      ProgressBar customProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBar == null) {
        break missingId;
      }

      id = R.id.customProgressbarText;
      TextView customProgressbarText = ViewBindings.findChildViewById(rootView, id);
      if (customProgressbarText == null) {
        break missingId;
      }

      return new CustomProgressDialogBinding((RelativeLayout) rootView, customProgressBar,
          customProgressbarText);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
