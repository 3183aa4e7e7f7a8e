/*
 * Binds the text translator layout, rooted in a CoordinatorLayout, to twenty-eight typed fields.
 * Among them are an EditText, several ImageViews and TextViews, a LottieAnimationView and a
 * NativeAdView. Both inflate methods inflate the layout detached, attach it if asked, and call
 * bind. bind looks up each id in a fixed order and builds the holder only if every view exists;
 * otherwise it throws a NullPointerException naming the first missing id. The coordinatorLayout
 * field is the root itself, not a looked-up child.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class ActivityTextTransalatorBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the given root to CoordinatorLayout
   * before storing it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView LangConv;

  @NonNull
  public final ImageView StopSpeaking;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LottieAnimationView adLoadAnim;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageButton clearTextBtn;

  /**
   * Not a separate child: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView copyContent;

  @NonNull
  public final EditText editTextForTranslationText;

  /**
   * Typed as plain View, as are overlayView and secondCardView, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View firstCardView;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final TextView language1TextViewInHomeFragment;

  @NonNull
  public final TextView language2TextViewInHomeFragment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final LinearLayout nativeBackground;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout rlLoadingAnimation;

  @NonNull
  public final View secondCardView;

  @NonNull
  public final ImageView shareTranslationText;

  @NonNull
  public final ImageView swapLanguagesBtnInHomeFragment;

  /**
   * Holds a LinearLayout; bind looks up the id textView6 as that type.
   */
  @NonNull
  public final LinearLayout textView6;

  @NonNull
  public final TextView translationTextView;

  @NonNull
  public final ImageView volumeBtnCardView2;

  /**
   * Private: only bind calls it, with all twenty-eight views already found.
   */
  private ActivityTextTransalatorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView LangConv, @NonNull ImageView StopSpeaking, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull LottieAnimationView adLoadAnim,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
      @NonNull ImageButton clearTextBtn, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView copyContent, @NonNull EditText editTextForTranslationText,
      @NonNull View firstCardView, @NonNull TextView iconAd,
      @NonNull TextView language1TextViewInHomeFragment,
      @NonNull TextView language2TextViewInHomeFragment, @NonNull LinearLayout linearLayout,
      @NonNull NativeAdView nativeAdViewContainer, @NonNull LinearLayout nativeBackground,
      @NonNull View overlayView, @NonNull RelativeLayout rlLoadingAnimation,
      @NonNull View secondCardView, @NonNull ImageView shareTranslationText,
      @NonNull ImageView swapLanguagesBtnInHomeFragment, @NonNull LinearLayout textView6,
      @NonNull TextView translationTextView, @NonNull ImageView volumeBtnCardView2) {
    this.rootView = rootView;
    this.LangConv = LangConv;
    this.StopSpeaking = StopSpeaking;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLoadAnim = adLoadAnim;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.clearTextBtn = clearTextBtn;
    this.coordinatorLayout = coordinatorLayout;
    this.copyContent = copyContent;
    this.editTextForTranslationText = editTextForTranslationText;
    this.firstCardView = firstCardView;
    this.iconAd = iconAd;
    this.language1TextViewInHomeFragment = language1TextViewInHomeFragment;
    this.language2TextViewInHomeFragment = language2TextViewInHomeFragment;
    this.linearLayout = linearLayout;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.nativeBackground = nativeBackground;
    this.overlayView = overlayView;
    this.rlLoadingAnimation = rlLoadingAnimation;
    this.secondCardView = secondCardView;
    this.shareTranslationText = shareTranslationText;
    this.swapLanguagesBtnInHomeFragment = swapLanguagesBtnInHomeFragment;
    this.textView6 = textView6;
    this.translationTextView = translationTextView;
    this.volumeBtnCardView2 = volumeBtnCardView2;
  }

  /**
   * Returns the CoordinatorLayout that bind received, the same instance on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityTextTransalatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTransalatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than the parent, and
    // bind needs that root; a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_text_transalator, parent, false);
    // True requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById result is cast to the declared local type. A view of a different type
   * under an expected id therefore fails with a ClassCastException instead of the missing-id
   * error.
   */
  @NonNull
  public static ActivityTextTransalatorBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after an early exit it holds the id that was not found.
    int id;
    // A null result breaks out to the throw after the block, and the constructor call at its end
    // runs only when all lookups succeed. The order decides which id is reported: if both
    // Lang_Conv and translation_text_view were absent, the message would name Lang_Conv, which is
    // checked first.
    missingId: {
      id = R.id.Lang_Conv;
      CardView LangConv = ViewBindings.findChildViewById(rootView, id);
      if (LangConv == null) {
        break missingId;
      }

      id = R.id.StopSpeaking;
      ImageView StopSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (StopSpeaking == null) {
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

      // A LottieAnimationView; the cast in bind ties this layout to that library's view class.
      id = R.id.adLoadAnim;
      LottieAnimationView adLoadAnim = ViewBindings.findChildViewById(rootView, id);
      if (adLoadAnim == null) {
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

      id = R.id.clearTextBtn;
      ImageButton clearTextBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearTextBtn == null) {
        break missingId;
      }

      // No lookup here: the root doubles as this field, so it cannot be missing, and id keeps
      // clearTextBtn's value until the next lookup reassigns it.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.copy_content;
      ImageView copyContent = ViewBindings.findChildViewById(rootView, id);
      if (copyContent == null) {
        break missingId;
      }

      id = R.id.editText_for_translation_text;
      EditText editTextForTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (editTextForTranslationText == null) {
        break missingId;
      }

      // Looked up as plain View, so any view type under this id is accepted.
      id = R.id.firstCardView;
      View firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
        break missingId;
      }

      id = R.id.language1_text_view_in_home_fragment;
      TextView language1TextViewInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (language1TextViewInHomeFragment == null) {
        break missingId;
      }

      id = R.id.language2_text_view_in_home_fragment;
      TextView language2TextViewInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (language2TextViewInHomeFragment == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // A separate id from adViewContainer; both must exist, this one as a NativeAdView and the
      // other as a FrameLayout.
      id = R.id.nativeAdViewContainer;
      NativeAdView nativeAdViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdViewContainer == null) {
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

      id = R.id.secondCardView;
      View secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.share_translation_text;
      ImageView shareTranslationText = ViewBindings.findChildViewById(rootView, id);
      if (shareTranslationText == null) {
        break missingId;
      }

      id = R.id.swap_languages_btn_in_home_fragment;
      ImageView swapLanguagesBtnInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesBtnInHomeFragment == null) {
        break missingId;
      }

      id = R.id.textView6;
      LinearLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.translation_text_view;
      TextView translationTextView = ViewBindings.findChildViewById(rootView, id);
      if (translationTextView == null) {
        break missingId;
      }

      // The last check; once it passes, every non-root field has a view.
      id = R.id.volume_btn_card_view_2;
      ImageView volumeBtnCardView2 = ViewBindings.findChildViewById(rootView, id);
      if (volumeBtnCardView2 == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, the same object already held
      // in coordinatorLayout.
      return new ActivityTextTransalatorBinding((CoordinatorLayout) rootView, LangConv, StopSpeaking,
          adAppIcon, adBody, adCallToAction, adHeadline, adLoadAnim, adViewContainer, backButton,
          clearTextBtn, coordinatorLayout, copyContent, editTextForTranslationText, firstCardView,
          iconAd, language1TextViewInHomeFragment, language2TextViewInHomeFragment, linearLayout,
          nativeAdViewContainer, nativeBackground, overlayView, rlLoadingAnimation, secondCardView,
          shareTranslationText, swapLanguagesBtnInHomeFragment, textView6, translationTextView,
          volumeBtnCardView2);
    }
    // getResourceName renders the numeric id as package:type/entry, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
