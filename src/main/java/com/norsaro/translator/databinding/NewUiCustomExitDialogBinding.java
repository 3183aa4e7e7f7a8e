/*
 * Gives typed access to the new_ui_custom_exit_dialog layout: a CardView root holding a Lottie
 * animation, a message and two text views used as buttons. The inflate overloads build the tree
 * and delegate to bind. bind checks the four children in order and either constructs the binding
 * or throws, naming the first ID it could not find.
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

public final class NewUiCustomExitDialogBinding implements ViewBinding {
/**
 * Private; getRoot returns it typed as CardView.
 */
@NonNull
private final CardView rootView;
@NonNull
public final LottieAnimationView displayOverOtherAppWarning;
@NonNull
public final TextView exitMessage;
@NonNull
public final TextView noBtn;
@NonNull
public final TextView yesBtn;

/**
 * Reached only from bind, so none of these fields is ever null.
 */
private NewUiCustomExitDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView displayOverOtherAppWarning, @NonNull TextView exitMessage,
      @NonNull TextView noBtn, @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.displayOverOtherAppWarning = displayOverOtherAppWarning;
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
public static NewUiCustomExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped, so the caller must set layout
    // params or rely on the container's defaults.
    return inflate(inflater, null, false);
  }
@NonNull
public static NewUiCustomExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so bind runs on the same tree either
    // way. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.new_ui_custom_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NewUiCustomExitDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // A null from any lookup breaks out of this block before the constructor, and id then names
    // the view that was not found.
    missingId: {
      id = R.id.displayOverOtherAppWarning;
      LottieAnimationView displayOverOtherAppWarning = ViewBindings.findChildViewById(rootView, id);
      if (displayOverOtherAppWarning == null) {
        break missingId;
      }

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

      // Requires the layout root to be a CardView; otherwise the cast throws ClassCastException.
      return new NewUiCustomExitDialogBinding((CardView) rootView, displayOverOtherAppWarning,
          exitMessage, noBtn, yesBtn);
    }
    // Example: if no_btn is missing, the lookups for displayOverOtherAppWarning and exitMessage
    // pass, id is R.id.no_btn, and the message ends with a name like
    // com.norsaro.translator:id/no_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
