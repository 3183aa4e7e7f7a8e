/*
 * Binds the loading placeholder for the small native ad. The root is a ShimmerFrameLayout with
 * icon, body and headline placeholders, a call-to-action card and a background. Both inflate
 * overloads build the tree and pass it to bind. bind checks five children in a fixed order and
 * throws on the first missing one, and it reuses the root itself as shimmerLayout. The icon, body
 * and headline are typed only as View, so any kind of view with those ids will bind.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.norsaro.translator.R;

public final class ShimmerNativeSmallBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View adAppIcon;

  @NonNull
  public final View adBody;

  @NonNull
  public final CardView adCallToAction;

  @NonNull
  public final View adHeadline;

  @NonNull
  public final LinearLayout shimmerBackground;

  /**
   * This is the root view, not a child, so it is the same object as rootView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerNativeSmallBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View adAppIcon,
      @NonNull View adBody, @NonNull CardView adCallToAction, @NonNull View adHeadline,
      @NonNull LinearLayout shimmerBackground, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.shimmerBackground = shimmerBackground;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the view is attached by hand below; a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_native_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one is reported by its resource name.
    int id;
    // Lookups run in the order ad_app_icon, ad_body, ad_call_to_action, ad_headline,
    // shimmerBackground. The error reports only the first one missing, because id still holds that
    // id when the break jumps out.
    missingId: {
      id = R.id.ad_app_icon;
      View adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      View adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      // Unlike the plain View placeholders, this one must be a CardView or the assignment fails.
      CardView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      View adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.shimmerBackground;
      LinearLayout shimmerBackground = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBackground == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, so shimmerLayout and getRoot return the same
      // object; a root that is not a ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ShimmerNativeSmallBinding((ShimmerFrameLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, shimmerBackground, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
