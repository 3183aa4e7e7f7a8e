/*
 * Holds typed references to the views of the activity_drawer_screen layout: the drawer's menu
 * rows, a back button, and the parts of a native ad (icon, headline, body, call-to-action button,
 * container). Callers obtain an instance only through the static inflate and bind factories. Each
 * factory passes R.layout.activity_drawer_screen to the ViewDataBinding base, and the data binding
 * library then builds the concrete subclass registered for that layout, such as
 * ActivityDrawerScreenBindingImpl. That subclass supplies every view to the protected constructor,
 * which stores each one once in a public final field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

/**
 * Abstract because the concrete subclass finds the views, while this type fixes the field set that
 * callers code against; every field is marked non-null.
 */
public abstract class ActivityDrawerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout changeAppLanguage;

  @NonNull
  public final AppCompatTextView changeLanguageText;

  @NonNull
  public final LinearLayout exitDrawer;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout moreApps;

  /**
   * A NativeAdView from the Google Mobile Ads SDK, kept apart from the individual ad asset views
   * declared around it.
   */
  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final LinearLayout nativeBackground;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final LinearLayout textView3;

  /**
   * Views arrive in alphabetical field order, not layout order, so a subclass must pass them in
   * exactly this sequence. Eight parameters are LinearLayouts, so swapping two of them would still
   * compile but bind the wrong rows.
   */
  protected ActivityDrawerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adAppIcon, TextView adBody, AppCompatButton adCallToAction, FrameLayout adContainer,
      TextView adHeadline, AppCompatTextView appCompatTextView, ImageView backButton,
      LinearLayout changeAppLanguage, AppCompatTextView changeLanguageText,
      LinearLayout exitDrawer, TextView iconAd, LinearLayout linearLayout3, LinearLayout moreApps,
      NativeAdView nativeAdViewContainer, LinearLayout nativeBackground,
      LinearLayout privacyPolicy, LinearLayout shareApp, TextView textView12,
      LinearLayout textView3) {
    // _localFieldCount tells the base how many observable fields to track; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adContainer = adContainer;
    this.adHeadline = adHeadline;
    this.appCompatTextView = appCompatTextView;
    this.backButton = backButton;
    this.changeAppLanguage = changeAppLanguage;
    this.changeLanguageText = changeLanguageText;
    this.exitDrawer = exitDrawer;
    this.iconAd = iconAd;
    this.linearLayout3 = linearLayout3;
    this.moreApps = moreApps;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.nativeBackground = nativeBackground;
    this.privacyPolicy = privacyPolicy;
    this.shareApp = shareApp;
    this.textView12 = textView12;
    this.textView3 = textView3;
  }

  /**
   * Uses the process-wide default DataBindingComponent and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityDrawerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root becomes the parent; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ActivityDrawerScreenBinding>inflateInternal(inflater, R.layout.activity_drawer_screen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated tree is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityDrawerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrawerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDrawerScreenBinding>inflateInternal(inflater, R.layout.activity_drawer_screen, null, false, component);
  }

  /**
   * For a view already inflated from activity_drawer_screen, binding it with the default
   * component.
   */
  public static ActivityDrawerScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrawerScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding for the given
    // layout id.
    return (ActivityDrawerScreenBinding)bind(component, view, R.layout.activity_drawer_screen);
  }
}
