/*
 * Binds the onboarding language screen layout to typed fields for its twelve child views plus the
 * CardView root. Both inflate methods end in bind, and bind can also take a root that was already
 * inflated. bind looks up each id in a fixed order and builds the holder only if every view is
 * found. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class ActivityOnBoardingLanguageScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to CardView before
   * it is stored here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView dialogSearchBtn;

  @NonNull
  public final LinearLayout dialogSearchContainer;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final RecyclerView languagesRecyclerView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LinearLayout nativeBackground;

  @NonNull
  public final TextView searchViewOnDialog;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivityOnBoardingLanguageScreenBinding(@NonNull CardView rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull FrameLayout adViewContainer, @NonNull TextView dialogSearchBtn,
      @NonNull LinearLayout dialogSearchContainer, @NonNull TextView iconAd,
      @NonNull RecyclerView languagesRecyclerView, @NonNull NativeAdView nativeAdView,
      @NonNull LinearLayout nativeBackground, @NonNull TextView searchViewOnDialog) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adViewContainer = adViewContainer;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchContainer = dialogSearchContainer;
    this.iconAd = iconAd;
    this.languagesRecyclerView = languagesRecyclerView;
    this.nativeAdView = nativeAdView;
    this.nativeBackground = nativeBackground;
    this.searchViewOnDialog = searchViewOnDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityOnBoardingLanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent needs a non-null parent, because the root is then added with
   * parent.addView, which would throw on null.
   */
  @NonNull
  public static ActivityOnBoardingLanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so LayoutInflater returns the layout's own root instead
    // of the parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_on_boarding_language_screen, parent, false);
    // Attaching by hand afterwards keeps root as the inflated view, which bind needs for the id
    // lookups and the CardView cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingLanguageScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after an early exit it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and the return inside
    // runs only when all twelve lookups succeed. The checks run in this order, so if both ad_body
    // and icon_ad were absent, the message would name ad_body.
    missingId: {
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
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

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

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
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

      id = R.id.nativeBackground;
      LinearLayout nativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (nativeBackground == null) {
        break missingId;
      }

      id = R.id.search_view_on_dialog;
      TextView searchViewOnDialog = ViewBindings.findChildViewById(rootView, id);
      if (searchViewOnDialog == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException, not with the
      // missing-id error.
      return new ActivityOnBoardingLanguageScreenBinding((CardView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adViewContainer, dialogSearchBtn, dialogSearchContainer,
          iconAd, languagesRecyclerView, nativeAdView, nativeBackground, searchViewOnDialog);
    }
    // getResourceName gives the id in package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
