/*
 * Gives typed access to the views of the native_advance layout, whose root is a NativeAdView:
 * icon, body, call-to-action button, headline, media, label text and background. Both inflate
 * overloads build the view tree and pass it to bind, which finds each required child by ID and
 * then either calls the private constructor or throws. An instance holds only view references that
 * are set once at construction.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class NativeAdvanceBinding implements ViewBinding {
/**
 * Private so that callers reach the root through getRoot, which returns it already typed as
 * NativeAdView.
 */
@NonNull
private final NativeAdView rootView;
@NonNull
public final ImageView adAppIcon;
@NonNull
public final TextView adBody;
@NonNull
public final AppCompatButton adCallToAction;
@NonNull
public final TextView adHeadline;
@NonNull
public final MediaView adMedia;
@NonNull
public final TextView iconAd;
@NonNull
public final LinearLayout nativeBackground;

/**
 * Private so that every instance comes out of bind, after all seven children have been found
 * non-null.
 */
private NativeAdvanceBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView iconAd,
      @NonNull LinearLayout nativeBackground) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.iconAd = iconAd;
    this.nativeBackground = nativeBackground;
  }
@NonNull
@Override
    public NativeAdView getRoot() {
    return rootView;
  }
@NonNull
public static NativeAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, so the
    // caller must set them when it adds the view.
    return inflate(inflater, null, false);
  }
@NonNull
public static NativeAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives a single path into bind in both cases, while a
    // non-null parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.native_advance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NativeAdvanceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // with id still set to the view that was not found.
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

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
        break missingId;
      }

      id = R.id.nativeBackground;
      LinearLayout nativeBackground = ViewBindings.findChildViewById(rootView, id);
      if (nativeBackground == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a NativeAdView; any other root type throws
      // ClassCastException here.
      return new NativeAdvanceBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, adMedia, iconAd, nativeBackground);
    }
    // Example: if only ad_media is absent, the four lookups before it pass, id is R.id.ad_media,
    // and the message ends with a resource name such as com.norsaro.translator:id/ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
