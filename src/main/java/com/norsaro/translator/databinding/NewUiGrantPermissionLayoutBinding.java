/*
 * Gives typed access to the new_ui_grant_permission_layout: a CardView root with a Lottie
 * animation and a text view used as the grant button. The inflate overloads delegate to bind,
 * which looks up the two children and either builds the binding or throws with the name of the one
 * that is missing.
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

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

public final class NewUiGrantPermissionLayoutBinding implements ViewBinding {
/**
 * Private; exposed as a CardView through getRoot.
 */
@NonNull
private final CardView rootView;
@NonNull
public final LottieAnimationView displayOverOtherAppWarning;
@NonNull
public final TextView grantPermissionBtn;

/**
 * Private so that instances exist only after bind has found both children.
 */
private NewUiGrantPermissionLayoutBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView displayOverOtherAppWarning,
      @NonNull TextView grantPermissionBtn) {
    this.rootView = rootView;
    this.displayOverOtherAppWarning = displayOverOtherAppWarning;
    this.grantPermissionBtn = grantPermissionBtn;
  }
@NonNull
@Override
    public CardView getRoot() {
    return rootView;
  }
@NonNull
public static NewUiGrantPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }
@NonNull
public static NewUiGrantPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating with false keeps one path into bind. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.new_ui_grant_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NewUiGrantPermissionLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // A failed lookup breaks out here, skipping the constructor, with id left on that view's ID
    // for the message below.
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

      id = R.id.grant_permission_btn;
      TextView grantPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionBtn == null) {
        break missingId;
      }

      // Requires the root to be a CardView; otherwise the cast throws ClassCastException.
      return new NewUiGrantPermissionLayoutBinding((CardView) rootView, displayOverOtherAppWarning,
          grantPermissionBtn);
    }
    // Example: if grant_permission_btn is absent, the animation lookup has already passed, id is
    // R.id.grant_permission_btn, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
