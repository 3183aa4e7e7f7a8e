/*
 * Holds typed references to the four child views of in_app_languange_dialog_one_time, a
 * CardView-rooted dialog with a language list and a search row. Both inflate methods route to
 * bind, which checks each id in turn and throws on the first one absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class InAppLanguangeDialogOneTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a TextView in this layout, while InAppLanguangeDialogBinding types the same id as an
   * ImageView, so code shared by both dialogs cannot treat this field as one view type.
   */
  @NonNull
  public final TextView dialogSearchBtn;

  @NonNull
  public final LinearLayout dialogSearchContainer;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  @NonNull
  public final TextView searchViewOnDialog;

  private InAppLanguangeDialogOneTimeBinding(@NonNull CardView rootView,
      @NonNull TextView dialogSearchBtn, @NonNull LinearLayout dialogSearchContainer,
      @NonNull RecyclerView languagesRecyclerView, @NonNull TextView searchViewOnDialog) {
    this.rootView = rootView;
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
  public static InAppLanguangeDialogOneTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from parent; addView then
   * attaches it only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static InAppLanguangeDialogOneTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_languange_dialog_one_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppLanguangeDialogOneTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Views are checked in field order: if both dialogSearchBtn and languagesRecyclerView are
      // missing, dialogSearchBtn is the id reported.
      id = R.id.dialogSearchBtn;
      TextView dialogSearchBtn = ViewBindings.findChildViewById(rootView, id);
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
      TextView searchViewOnDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchViewOnDialog == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if the layout root is of another
      // type.
      return new InAppLanguangeDialogOneTimeBinding((CardView) rootView, dialogSearchBtn,
          dialogSearchContainer, languagesRecyclerView, searchViewOnDialog);
    }
    // Only reached after a break, with id still set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
