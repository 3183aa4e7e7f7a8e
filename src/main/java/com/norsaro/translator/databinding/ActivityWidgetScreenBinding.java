/*
 * Binds the views of the activity_widget_screen layout into typed, final fields so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves every child id against that root and only then calls the private
 * constructor, so an instance exists only when all 24 child views were found. getRoot returns the
 * CoordinatorLayout that bind cast from the given view. bind throws a NullPointerException naming
 * the first absent id, and a ClassCastException if the root or a child has an incompatible class.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class ActivityWidgetScreenBinding implements ViewBinding {
  /**
   * The layout's top-level view, held privately and exposed only through getRoot; each child view
   * is a public final field set once in the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field name keeps the capital initial of its id, R.id.Lang_Conv; it is the first view bind
   * looks up, so a layout lacking it fails before any other check.
   */
  @NonNull
  public final CardView LangConv;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * adLoadAnim and widgetBtnOff are LottieAnimationView, so that library's playback calls are
   * available on them, while widgetBtnOn is a plain ImageView.
   */
  @NonNull
  public final LottieAnimationView adLoadAnim;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final TextView language2TextViewInHomeFragment;

  @NonNull
  public final TextView languageTextViewGeneral;

  @NonNull
  public final TextView languageTextViewSimple;

  @NonNull
  public final TextView languageTextViewSpeech;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final LinearLayout nativeBackground;

  /**
   * Typed only as View, so without a cast only base View methods such as visibility and click
   * listeners apply.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout rlLoadingAnimation;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView swapLanguagesBtnInHomeFragment;

  /**
   * Typed LinearLayout despite its id: the field type follows the view's class in the layout, so
   * TextView methods are not available on it.
   */
  @NonNull
  public final LinearLayout textView3;

  @NonNull
  public final LottieAnimationView widgetBtnOff;

  @NonNull
  public final ImageView widgetBtnOn;

  /**
   * Private, so only bind creates instances, and it does so only after every argument was found
   * non-null; none of the public fields is ever null. The argument order must match the call in
   * bind, and with seven TextView and four ImageView parameters a swap would still compile and
   * bind the wrong view.
   */
  private ActivityWidgetScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView LangConv,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LottieAnimationView adLoadAnim, @NonNull MediaView adMedia,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton, @NonNull TextView iconAd,
      @NonNull TextView language2TextViewInHomeFragment, @NonNull TextView languageTextViewGeneral,
      @NonNull TextView languageTextViewSimple, @NonNull TextView languageTextViewSpeech,
      @NonNull LinearLayout linearLayout4, @NonNull NativeAdView nativeAdView,
      @NonNull LinearLayout nativeBackground, @NonNull View overlayView,
      @NonNull RelativeLayout rlLoadingAnimation, @NonNull ScrollView scrollView,
      @NonNull ImageView swapLanguagesBtnInHomeFragment, @NonNull LinearLayout textView3,
      @NonNull LottieAnimationView widgetBtnOff, @NonNull ImageView widgetBtnOn) {
    this.rootView = rootView;
    this.LangConv = LangConv;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLoadAnim = adLoadAnim;
    this.adMedia = adMedia;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.iconAd = iconAd;
    this.language2TextViewInHomeFragment = language2TextViewInHomeFragment;
    this.languageTextViewGeneral = languageTextViewGeneral;
    this.languageTextViewSimple = languageTextViewSimple;
    this.languageTextViewSpeech = languageTextViewSpeech;
    this.linearLayout4 = linearLayout4;
    this.nativeAdView = nativeAdView;
    this.nativeBackground = nativeBackground;
    this.overlayView = overlayView;
    this.rlLoadingAnimation = rlLoadingAnimation;
    this.scrollView = scrollView;
    this.swapLanguagesBtnInHomeFragment = swapLanguagesBtnInHomeFragment;
    this.textView3 = textView3;
    this.widgetBtnOff = widgetBtnOff;
    this.widgetBtnOn = widgetBtnOn;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static ActivityWidgetScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies LayoutParams, and the add
    // happens below on request. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_widget_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws while the root is already
    // attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets each failed lookup leave with break while id still holds the id that
    // failed. For example, if ad_body is absent, the Lang_Conv and ad_app_icon lookups have
    // passed, id equals R.id.ad_body, and the code after the block reports that id.
    missingId: {
      id = R.id.Lang_Conv;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // return makes the assignment a cast, so a view of the wrong class throws ClassCastException
      // here.
      CardView LangConv = ViewBindings.findChildViewById(rootView, id);
      if (LangConv == null) {
        break missingId;
      }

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

      id = R.id.adLoadAnim;
      LottieAnimationView adLoadAnim = ViewBindings.findChildViewById(rootView, id);
      if (adLoadAnim == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
        break missingId;
      }

      id = R.id.language2_text_view_in_home_fragment;
      TextView language2TextViewInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (language2TextViewInHomeFragment == null) {
        break missingId;
      }

      id = R.id.language_text_view_general;
      TextView languageTextViewGeneral = ViewBindings.findChildViewById(rootView, id);
      if (languageTextViewGeneral == null) {
        break missingId;
      }

      id = R.id.language_text_view_simple;
      TextView languageTextViewSimple = ViewBindings.findChildViewById(rootView, id);
      if (languageTextViewSimple == null) {
        break missingId;
      }

      id = R.id.language_text_view_speech;
      TextView languageTextViewSpeech = ViewBindings.findChildViewById(rootView, id);
      if (languageTextViewSpeech == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rl_loading_animation;
      RelativeLayout rlLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swap_languages_btn_in_home_fragment;
      ImageView swapLanguagesBtnInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesBtnInHomeFragment == null) {
        break missingId;
      }

      id = R.id.textView3;
      LinearLayout textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.widget_btn_off;
      LottieAnimationView widgetBtnOff = ViewBindings.findChildViewById(rootView, id);
      if (widgetBtnOff == null) {
        break missingId;
      }

      id = R.id.widget_btn_on;
      ImageView widgetBtnOn = ViewBindings.findChildViewById(rootView, id);
      if (widgetBtnOn == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast requires the layout's root to be a
      // CoordinatorLayout.
      return new ActivityWidgetScreenBinding((CoordinatorLayout) rootView, LangConv, adAppIcon,
          adBody, adCallToAction, adHeadline, adLoadAnim, adMedia, adViewContainer, backButton,
          iconAd, language2TextViewInHomeFragment, languageTextViewGeneral, languageTextViewSimple,
          languageTextViewSpeech, linearLayout4, nativeAdView, nativeBackground, overlayView,
          rlLoadingAnimation, scrollView, swapLanguagesBtnInHomeFragment, textView3, widgetBtnOff,
          widgetBtnOn);
    }
    // getResourceName gives a string of the form package:id/entry, such as one ending in
    // id/ad_body, so the message names the id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this local String share the name missingId without conflict, because Java
    // keeps labels in a separate namespace from variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
