/*
 * Binds the views of the dictionary screen layout, including a NativeAdView from the Google Mobile
 * Ads library, to typed final fields under a ConstraintLayout root. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then call bind. bind looks up all
 * twenty-three child views in a fixed order and builds the binding only when every one is found.
 * The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException, so a layout edit that drops or renames one of these ids fails at bind
 * time.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class ActivityDictionaryScreenBinding implements ViewBinding {
  /**
   * The layout's root; getRoot returns it, and bind fills it by casting the passed view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout detailsLinearLayout;

  @NonNull
  public final TextView exampleDummy;

  @NonNull
  public final TextView examples;

  /**
   * Looked up as a TextView, so the layout's view with id icon_ad must be a TextView.
   */
  @NonNull
  public final TextView iconAd;

  /**
   * Typed as the Google Mobile Ads NativeAdView, so the view with this id must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final LinearLayout nativeBackground;

  /**
   * Kept as a plain View, so a view of any type with this id is accepted.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView partOfSpeech;

  @NonNull
  public final TextView partOfSpeechDummy;

  @NonNull
  public final TextView phoneticOfSearchedWord;

  @NonNull
  public final RelativeLayout rlLoadingAnimation;

  /**
   * Typed LinearLayout; a view of another class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout textView6;

  @NonNull
  public final ImageView wordPronounciationBtn;

  @NonNull
  public final TextView wordSearched;

  /**
   * Private, so bind is the only path that creates a binding; it just stores references and
   * performs no checks.
   */
  private ActivityDictionaryScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull LottieAnimationView adLoadAnim, @NonNull FrameLayout adViewContainer,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull ImageView backButton,
      @NonNull TextView definition, @NonNull LinearLayout detailsLinearLayout,
      @NonNull TextView exampleDummy, @NonNull TextView examples, @NonNull TextView iconAd,
      @NonNull NativeAdView nativeAdViewContainer, @NonNull LinearLayout nativeBackground,
      @NonNull View overlayView, @NonNull TextView partOfSpeech,
      @NonNull TextView partOfSpeechDummy, @NonNull TextView phoneticOfSearchedWord,
      @NonNull RelativeLayout rlLoadingAnimation, @NonNull LinearLayout textView6,
      @NonNull ImageView wordPronounciationBtn, @NonNull TextView wordSearched) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLoadAnim = adLoadAnim;
    this.adViewContainer = adViewContainer;
    this.autoCompleteTextView = autoCompleteTextView;
    this.backButton = backButton;
    this.definition = definition;
    this.detailsLinearLayout = detailsLinearLayout;
    this.exampleDummy = exampleDummy;
    this.examples = examples;
    this.iconAd = iconAd;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.nativeBackground = nativeBackground;
    this.overlayView = overlayView;
    this.partOfSpeech = partOfSpeech;
    this.partOfSpeechDummy = partOfSpeechDummy;
    this.phoneticOfSearchedWord = phoneticOfSearchedWord;
    this.rlLoadingAnimation = rlLoadingAnimation;
    this.textView6 = textView6;
    this.wordPronounciationBtn = wordPronounciationBtn;
    this.wordSearched = wordSearched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent, leaving the returned root unattached.
   */
  @NonNull
  public static ActivityDictionaryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent. A true attachToParent with
    // a null parent throws when addView runs.
    View root = inflater.inflate(R.layout.activity_dictionary_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block below with its id left in "id".
    int id;
    missingId: {
      // Each step records its id before the lookup, so when a check breaks out, id names exactly
      // the missing view and later ids are never looked up.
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

      // The view under ad_call_to_action must be an AppCompatButton or a subclass, or the
      // assignment cast fails.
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

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.details_linear_layout;
      LinearLayout detailsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLinearLayout == null) {
        break missingId;
      }

      id = R.id.example_dummy;
      TextView exampleDummy = ViewBindings.findChildViewById(rootView, id);
      if (exampleDummy == null) {
        break missingId;
      }

      id = R.id.examples;
      TextView examples = ViewBindings.findChildViewById(rootView, id);
      if (examples == null) {
        break missingId;
      }

      id = R.id.icon_ad;
      TextView iconAd = ViewBindings.findChildViewById(rootView, id);
      if (iconAd == null) {
        break missingId;
      }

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

      id = R.id.part_of_speech;
      TextView partOfSpeech = ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeech == null) {
        break missingId;
      }

      id = R.id.partOfSpeechDummy;
      TextView partOfSpeechDummy = ViewBindings.findChildViewById(rootView, id);
      if (partOfSpeechDummy == null) {
        break missingId;
      }

      id = R.id.phonetic_of_searched_word;
      TextView phoneticOfSearchedWord = ViewBindings.findChildViewById(rootView, id);
      if (phoneticOfSearchedWord == null) {
        break missingId;
      }

      id = R.id.rl_loading_animation;
      RelativeLayout rlLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.textView6;
      LinearLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.wordPronounciationBtn;
      ImageView wordPronounciationBtn = ViewBindings.findChildViewById(rootView, id);
      if (wordPronounciationBtn == null) {
        break missingId;
      }

      id = R.id.word_searched;
      TextView wordSearched = ViewBindings.findChildViewById(rootView, id);
      if (wordSearched == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the root itself must be a
      // ConstraintLayout, or this cast throws.
      return new ActivityDictionaryScreenBinding((ConstraintLayout) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adLoadAnim, adViewContainer, autoCompleteTextView, backButton,
          definition, detailsLinearLayout, exampleDummy, examples, iconAd, nativeAdViewContainer,
          nativeBackground, overlayView, partOfSpeech, partOfSpeechDummy, phoneticOfSearchedWord,
          rlLoadingAnimation, textView6, wordPronounciationBtn, wordSearched);
    }
    // Example: if the layout lacks adLoadAnim, the four earlier lookups pass, id holds
    // R.id.adLoadAnim, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
