/*
 * Binds the choose_languages_first_dialog layout: a RelativeLayout root with one required Button.
 * inflate passes the inflated root to bind, which looks up the button and either returns a binding
 * holding both or throws a NullPointerException naming the missing id.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class ChooseLanguagesFirstDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child exposed; nothing in this class sets a listener on it, so click handling must be
   * attached through this field.
   */
  @NonNull
  public final Button btnOkToCancelLanguageSelectDialog;

  private ChooseLanguagesFirstDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOkToCancelLanguageSelectDialog) {
    this.rootView = rootView;
    this.btnOkToCancelLanguageSelectDialog = btnOkToCancelLanguageSelectDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseLanguagesFirstDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseLanguagesFirstDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for LayoutParams; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.choose_languages_first_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseLanguagesFirstDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failed bind always reports this id.
      id = R.id.btnOkToCancelLanguageSelectDialog;
      Button btnOkToCancelLanguageSelectDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnOkToCancelLanguageSelectDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ChooseLanguagesFirstDialogBinding((RelativeLayout) rootView,
          btnOkToCancelLanguageSelectDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
