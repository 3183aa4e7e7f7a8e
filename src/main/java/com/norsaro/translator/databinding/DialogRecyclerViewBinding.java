/*
 * Binds the views of a dialog inside a card that shows a searchable list of languages, with an ad
 * banner, back, close and search buttons, a search container and a text field. inflate builds the
 * layout detached, adds it to the parent only when asked, then bind looks up the seven children by
 * id in a fixed order. The first lookup to return null stops the search, and a
 * NullPointerException naming that id is thrown, so no binding with missing views is produced. The
 * root is cast to CardView, so the layout's top view must be one.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.mindorks.editdrawabletext.EditDrawableText;
import com.norsaro.translator.R;

public final class DialogRecyclerViewBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView dialogBackPressBtn;

  @NonNull
  public final ImageView dialogCrossBtn;

  @NonNull
  public final ImageView dialogSearchBtn;

  @NonNull
  public final LinearLayout dialogSearchContainer;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  @NonNull
  public final EditDrawableText searchViewOnDialog;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private DialogRecyclerViewBinding(@NonNull CardView rootView, @NonNull AdView adView,
      @NonNull ImageView dialogBackPressBtn, @NonNull ImageView dialogCrossBtn,
      @NonNull ImageView dialogSearchBtn, @NonNull LinearLayout dialogSearchContainer,
      @NonNull RecyclerView languagesRecyclerView, @NonNull EditDrawableText searchViewOnDialog) {
    this.rootView = rootView;
    this.adView = adView;
    this.dialogBackPressBtn = dialogBackPressBtn;
    this.dialogCrossBtn = dialogCrossBtn;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchContainer = dialogSearchContainer;
    this.languagesRecyclerView = languagesRecyclerView;
    this.searchViewOnDialog = searchViewOnDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the card root, which bind casts.
    View root = inflater.inflate(R.layout.dialog_recycler_view, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecyclerViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break straight to the error path with id still set
    // to the missing view.
    missingId: {
      id = R.id.adView;
      // The ad view is looked up first, so if it and later views are all missing, the message
      // names the ad view's id.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dialogBackPressBtn;
      ImageView dialogBackPressBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackPressBtn == null) {
        break missingId;
      }

      id = R.id.dialogCrossBtn;
      ImageView dialogCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCrossBtn == null) {
        break missingId;
      }

      id = R.id.dialogSearchBtn;
      ImageView dialogSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchBtn == null) {
        break missingId;
      }

      id = R.id.dialog_search_container;
      LinearLayout dialogSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchContainer == null) {
        break missingId;
      }

      id = R.id.languagesRecyclerView;
      RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view_on_dialog;
      // findChildViewById returns a generic type that is only checked at this assignment, so a
      // view of another type under this id fails with ClassCastException rather than the
      // missing-view message.
      EditDrawableText searchViewOnDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchViewOnDialog == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast fails if rootView is not a
      // CardView.
      return new DialogRecyclerViewBinding((CardView) rootView, adView, dialogBackPressBtn,
          dialogCrossBtn, dialogSearchBtn, dialogSearchContainer, languagesRecyclerView,
          searchViewOnDialog);
    }
    // Resolves the failed id to its resource name, so a missing search container, for example, is
    // reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
