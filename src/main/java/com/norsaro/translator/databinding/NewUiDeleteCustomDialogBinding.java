/*
 * Gives typed access to the new_ui_delete_custom_dialog layout: a CardView root with a message and
 * two text views used as buttons. The inflate overloads build the tree and hand it to bind, which
 * either constructs the binding or throws, naming the first required child that is absent.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class NewUiDeleteCustomDialogBinding implements ViewBinding {
/**
 * Private; getRoot returns it as a CardView.
 */
@NonNull
private final CardView rootView;
@NonNull
public final TextView exitMessage;
@NonNull
public final TextView noBtn;
@NonNull
public final TextView yesBtn;

/**
 * Private so that every instance has passed the three lookups in bind.
 */
private NewUiDeleteCustomDialogBinding(@NonNull CardView rootView, @NonNull TextView exitMessage,
      @NonNull TextView noBtn, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.exitMessage = exitMessage;
    this.noBtn = noBtn;
    this.yesBtn = yesBtn;
  }
@NonNull
@Override
    public CardView getRoot() {
    return rootView;
  }
@NonNull
public static NewUiDeleteCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are made from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }
@NonNull
public static NewUiDeleteCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand gives bind the same tree either way.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_ui_delete_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NewUiDeleteCustomDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Breaking out of this block skips the constructor, so the throw below runs only when a lookup
    // returned null.
    missingId: {
      id = R.id.exitMessage;
      TextView exitMessage = ViewBindings.findChildViewById(rootView, id);
      if (exitMessage == null) {
        break missingId;
      }

      id = R.id.no_btn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new NewUiDeleteCustomDialogBinding((CardView) rootView, exitMessage, noBtn, yesBtn);
    }
    // Lookups run in the order exitMessage, no_btn, yes_btn. If both buttons are missing, id is
    // R.id.no_btn and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
