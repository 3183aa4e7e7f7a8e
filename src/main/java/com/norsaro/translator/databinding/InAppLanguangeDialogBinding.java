/*
 * Holds typed references to the views of the in_app_languange_dialog layout, whose root is a
 * CardView containing a language list, a search row and a native ad block. Callers either inflate
 * the layout through one of the two inflate methods or bind a view that is already inflated. Both
 * paths end in bind, which looks up all seventeen child views by id and either builds the instance
 * or throws, naming the first id it could not find. The fields are final and set once in the
 * private constructor, so a binding always refers to the views it was created with.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class InAppLanguangeDialogBinding implements ViewBinding {
  /**
   * Root view of the layout; every public field below is a view that bind found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final ConstraintLayout containerId;

  @NonNull
  public final ImageView dialogBackPressBtn;

  @NonNull
  public final ImageView dialogCrossBtn;

  @NonNull
  public final ImageView dialogSearchBtn;

  @NonNull
  public final LinearLayout dialogSearchContainer;

  @NonNull
  public final ImageView downloadLanguageModelIcon;

  @NonNull
  public final ImageView languageFlag;

  @NonNull
  public final TextView languageName;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  /**
   * The ad fields above (icon, body, call to action, headline, media, stars) are looked up
   * separately; this class only holds them and does not connect them to nativeAdView.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView searchViewOnDialog;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * was found.
   */
  private InAppLanguangeDialogBinding(@NonNull CardView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull RatingBar adStars,
      @NonNull ConstraintLayout containerId, @NonNull ImageView dialogBackPressBtn,
      @NonNull ImageView dialogCrossBtn, @NonNull ImageView dialogSearchBtn,
      @NonNull LinearLayout dialogSearchContainer, @NonNull ImageView downloadLanguageModelIcon,
      @NonNull ImageView languageFlag, @NonNull TextView languageName,
      @NonNull RecyclerView languagesRecyclerView, @NonNull NativeAdView nativeAdView,
      @NonNull TextView searchViewOnDialog) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.containerId = containerId;
    this.dialogBackPressBtn = dialogBackPressBtn;
    this.dialogCrossBtn = dialogCrossBtn;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchContainer = dialogSearchContainer;
    this.downloadLanguageModelIcon = downloadLanguageModelIcon;
    this.languageFlag = languageFlag;
    this.languageName = languageName;
    this.languagesRecyclerView = languagesRecyclerView;
    this.nativeAdView = nativeAdView;
    this.searchViewOnDialog = searchViewOnDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static InAppLanguangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while attachToRoot is false lets it build layout params for the
   * parent's type without adding the view. For example, inflate(inflater, container, true)
   * inflates, then calls container.addView(root), then binds.
   */
  @NonNull
  public static InAppLanguangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_languange_dialog, parent, false);
    // When attachToParent is true a parent is required, because a null parent reaches
    // parent.addView and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the returned binding is the same whether or not
    // the view was added.
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several views are missing: if both ad_body and
   * languageName are absent, the message names ad_body because it is checked first.
   */
  @NonNull
  public static InAppLanguangeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose view
      // was not found.
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.containerId;
      ConstraintLayout containerId = ViewBindings.findChildViewById(rootView, id);
      if (containerId == null) {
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

      id = R.id.downloadLanguageModelIcon;
      ImageView downloadLanguageModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadLanguageModelIcon == null) {
        break missingId;
      }

      id = R.id.languageFlag;
      ImageView languageFlag = ViewBindings.findChildViewById(rootView, id);
      if (languageFlag == null) {
        break missingId;
      }

      id = R.id.languageName;
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      id = R.id.languagesRecyclerView;
      RecyclerView languagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.search_view_on_dialog;
      TextView searchViewOnDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchViewOnDialog == null) {
        break missingId;
      }

      // The root itself is cast to CardView, so a root of another type throws ClassCastException
      // even when every child exists.
      return new InAppLanguangeDialogBinding((CardView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, adStars, containerId, dialogBackPressBtn,
          dialogCrossBtn, dialogSearchBtn, dialogSearchContainer, downloadLanguageModelIcon,
          languageFlag, languageName, languagesRecyclerView, nativeAdView, searchViewOnDialog);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of being returned as null, so
    // callers never hold a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
