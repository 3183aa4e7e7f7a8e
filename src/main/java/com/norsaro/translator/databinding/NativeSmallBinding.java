/*
 * Gives typed access to the views of the native_small layout: a NativeAdView root holding an icon,
 * body, call-to-action button, headline, label text and background, with no media view. The
 * inflate overloads create the tree and delegate to bind. bind looks up the six children in a
 * fixed order and either builds the binding or throws with the name of the first ID it cannot
 * find.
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class NativeSmallBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot, which returns the NativeAdView type itself.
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
public final TextView iconAd;
@NonNull
public final LinearLayout nativeBackground;

/**
 * Only bind calls this, so each field is guaranteed non-null once an instance exists.
 */
private NativeSmallBinding(@NonNull NativeAdView rootView, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView iconAd,
      @NonNull LinearLayout nativeBackground) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.iconAd = iconAd;
    this.nativeBackground = nativeBackground;
  }
@NonNull
@Override
    public NativeAdView getRoot() {
    return rootView;
  }
@NonNull
public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without layout params from a parent; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }
@NonNull
public static NativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps bind on the same path either way. Passing
    // true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
@NonNull
public static NativeSmallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing one can be reported.
    int id;
    // A null from any lookup breaks here and skips the constructor, so a binding is never built
    // with a missing child.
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

      // Casting requires the layout's root to be a NativeAdView; otherwise ClassCastException is
      // thrown.
      return new NativeSmallBinding((NativeAdView) rootView, adAppIcon, adBody, adCallToAction,
          adHeadline, iconAd, nativeBackground);
    }
    // Only the first missing view is reported. If both ad_headline and icon_ad are absent, id
    // stops at R.id.ad_headline and the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
