/*
 * Gives typed access to the 24 views of the activity_voice_translation_screen layout under a
 * CoordinatorLayout root: a RecyclerView and a ScrollView, several ImageView controls and TextView
 * labels, layout containers, and a NativeAdView group with its icon, texts, call-to-action button
 * and Lottie loading animation. inflate builds the tree and passes its root to bind. bind looks up
 * every id in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws with the resource name of the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.norsaro.translator.R;

public final class ActivityVoiceTranslationScreenBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, matching the cast performed in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScrollView Chatting;

  @NonNull
  public final CardView LangConv;

  /**
   * This and the other ad views are found by searching the whole root, not only inside
   * nativeAdViewContainer, so bind only requires them to exist somewhere under the root.
   */
  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * Typed as a LottieAnimationView, so the Lottie library must be on the classpath for this class
   * to load.
   */
  @NonNull
  public final LottieAnimationView adLoadAnim;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final TextView iconAd;

  @NonNull
  public final TextView language1TextViewInHomeFragment;

  @NonNull
  public final TextView language2TextViewInHomeFragment;

  @NonNull
  public final ImageView leftChatFab;

  @NonNull
  public final LinearLayout micContainer;

  /**
   * A Google Mobile Ads NativeAdView; this class only stores the reference and does not register
   * the ad child views with it.
   */
  @NonNull
  public final NativeAdView nativeAdViewContainer;

  @NonNull
  public final LinearLayout nativeBackground;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerViewChats;

  @NonNull
  public final ImageView rightChatFab;

  @NonNull
  public final RelativeLayout rlLoadingAnimation;

  @NonNull
  public final ImageView swapLanguagesBtnInHomeFragment;

  /**
   * Declared as a LinearLayout despite its name, so callers get container methods here, not
   * TextView ones.
   */
  @NonNull
  public final LinearLayout textView6;

  /**
   * Parameter order must match the argument order in bind; swapping two same-typed arguments such
   * as adBody and adHeadline, both TextView, would still compile but would bind each field to the
   * other's view.
   */
  private ActivityVoiceTranslationScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScrollView Chatting, @NonNull CardView LangConv, @NonNull ImageView adAppIcon,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull LottieAnimationView adLoadAnim,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
      @NonNull ImageView clearBtn, @NonNull ImageView copyBtn, @NonNull TextView iconAd,
      @NonNull TextView language1TextViewInHomeFragment,
      @NonNull TextView language2TextViewInHomeFragment, @NonNull ImageView leftChatFab,
      @NonNull LinearLayout micContainer, @NonNull NativeAdView nativeAdViewContainer,
      @NonNull LinearLayout nativeBackground, @NonNull View overlayView,
      @NonNull RecyclerView recyclerViewChats, @NonNull ImageView rightChatFab,
      @NonNull RelativeLayout rlLoadingAnimation, @NonNull ImageView swapLanguagesBtnInHomeFragment,
      @NonNull LinearLayout textView6) {
    this.rootView = rootView;
    this.Chatting = Chatting;
    this.LangConv = LangConv;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLoadAnim = adLoadAnim;
    this.adViewContainer = adViewContainer;
    this.backButton = backButton;
    this.clearBtn = clearBtn;
    this.copyBtn = copyBtn;
    this.iconAd = iconAd;
    this.language1TextViewInHomeFragment = language1TextViewInHomeFragment;
    this.language2TextViewInHomeFragment = language2TextViewInHomeFragment;
    this.leftChatFab = leftChatFab;
    this.micContainer = micContainer;
    this.nativeAdViewContainer = nativeAdViewContainer;
    this.nativeBackground = nativeBackground;
    this.overlayView = overlayView;
    this.recyclerViewChats = recyclerViewChats;
    this.rightChatFab = rightChatFab;
    this.rlLoadingAnimation = rlLoadingAnimation;
    this.swapLanguagesBtnInHomeFragment = swapLanguagesBtnInHomeFragment;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceTranslationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached until the caller
    // adds it, usually through setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceTranslationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so bind receives the inflated root instead of the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_voice_translation_screen, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceTranslationScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order decides what gets reported: if both ad_body and copyBtn are missing,
      // ad_body is checked first, so the exception names ad_body, and the copyBtn gap shows only
      // after that is resolved.
      id = R.id.Chatting;
      ScrollView Chatting = ViewBindings.findChildViewById(rootView, id);
      if (Chatting == null) {
        break missingId;
      }

      id = R.id.Lang_Conv;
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

      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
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

      id = R.id.left_chat_fab;
      ImageView leftChatFab = ViewBindings.findChildViewById(rootView, id);
      if (leftChatFab == null) {
        break missingId;
      }

      id = R.id.micContainer;
      LinearLayout micContainer = ViewBindings.findChildViewById(rootView, id);
      if (micContainer == null) {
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
      // Assigned to a plain View, so a view of any type with this id satisfies the check.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView_chats;
      RecyclerView recyclerViewChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChats == null) {
        break missingId;
      }

      id = R.id.right_chat_fab;
      ImageView rightChatFab = ViewBindings.findChildViewById(rootView, id);
      if (rightChatFab == null) {
        break missingId;
      }

      id = R.id.rl_loading_animation;
      RelativeLayout rlLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingAnimation == null) {
        break missingId;
      }

      id = R.id.swap_languages_btn_in_home_fragment;
      ImageView swapLanguagesBtnInHomeFragment = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguagesBtnInHomeFragment == null) {
        break missingId;
      }

      id = R.id.textView6;
      // findChildViewById is generic, so if the view with this id is not a LinearLayout, the
      // implied cast at this assignment throws ClassCastException rather than reaching the null
      // check.
      LinearLayout textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded; the cast still throws ClassCastException when
      // the view passed to bind is not a CoordinatorLayout.
      return new ActivityVoiceTranslationScreenBinding((CoordinatorLayout) rootView, Chatting,
          LangConv, adAppIcon, adBody, adCallToAction, adHeadline, adLoadAnim, adViewContainer,
          backButton, clearBtn, copyBtn, iconAd, language1TextViewInHomeFragment,
          language2TextViewInHomeFragment, leftChatFab, micContainer, nativeAdViewContainer,
          nativeBackground, overlayView, recyclerViewChats, rightChatFab, rlLoadingAnimation,
          swapLanguagesBtnInHomeFragment, textView6);
    }
    // The message ends with the full resource name of the failed id, for example
    // "com.norsaro.translator:id/textView6" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
