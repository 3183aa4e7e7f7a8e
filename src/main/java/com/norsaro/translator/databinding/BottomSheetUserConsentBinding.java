/*
 * Binds the bottom_sheet_user_consent layout: a CardView root and five required children, two of
 * them TextViews whose ids name buttons. bind looks the children up in a fixed order and throws a
 * NullPointerException naming the first one absent, so an instance always holds all five.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class BottomSheetUserConsentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnAccept and btnCancel are TextViews, not Buttons, so clicks are handled through
   * setOnClickListener, which every View has.
   */
  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnCancel;

  /**
   * Bound by its id as a LinearLayout; nothing in this class sets its content or children.
   */
  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView userConsent;

  /**
   * Private and called only from bind, in the same order as the lookups there; four parameters are
   * TextViews, so a swapped argument would still compile.
   */
  private BottomSheetUserConsentBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnCancel, @NonNull LinearLayout l2, @NonNull TextView textView,
      @NonNull TextView userConsent) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.l2 = l2;
    this.textView = textView;
    this.userConsent = userConsent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_user_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. btnAccept is
      // checked first, so with btnAccept and user_consent both absent, only btnAccept is named.
      id = R.id.btnAccept;
      TextView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.user_consent;
      TextView userConsent = ViewBindings.findChildViewById(rootView, id);
      if (userConsent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's root to be a
      // CardView.
      return new BottomSheetUserConsentBinding((CardView) rootView, btnAccept, btnCancel, l2,
          textView, userConsent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
