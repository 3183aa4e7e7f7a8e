/*
 * Holds typed references to activity_main_menu_screen: five feature cards with their icons and
 * labels, a drawer button, a loading overlay with a Lottie animation, and an included small
 * native-ad layout exposed as its own NativeSmallBinding. Four fields are nullable:
 * adViewContainer, dictionaryContainer, ocrContainer and translationContainer. The
 * ActivityMainMenuScreenBindingArImpl subclass shown here passes null for the three containers and
 * may pass null for adViewContainer. The static factories pass R.layout.activity_main_menu_screen
 * to ViewDataBinding, and the data binding library builds the concrete subclass for it.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.norsaro.translator.R;

/**
 * Abstract, so the concrete subclass decides which views exist; callers must null-check the
 * nullable fields.
 */
public abstract class ActivityMainMenuScreenBinding extends ViewDataBinding {
  @NonNull
  public final CardView OCRCardView;

  @NonNull
  public final ImageView OCRIcon;

  @NonNull
  public final TextView OCRTextView;

  @NonNull
  public final CardView TextTranslatecardView;

  @NonNull
  public final LottieAnimationView adLoadAnim;

  /**
   * This is the binding of an included layout, not a view. It is null when the subclass found no
   * view in the include's slot.
   */
  @Nullable
  public final NativeSmallBinding adViewContainer;

  /**
   * Declared as plain View, so callers get only View methods from it.
   */
  @NonNull
  public final View cardsContainer;

  @NonNull
  public final CardView dictionaryCardView;

  /**
   * The ActivityMainMenuScreenBindingArImpl subclass always passes null here, as it does for
   * ocrContainer and translationContainer.
   */
  @Nullable
  public final ConstraintLayout dictionaryContainer;

  @NonNull
  public final ImageView dictionaryIcon;

  @NonNull
  public final TextView dictionaryTextView;

  @NonNull
  public final ImageView drawerBtn;

  /**
   * Root of the layout; the subclass clears its tag during construction.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @Nullable
  public final ConstraintLayout ocrContainer;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RelativeLayout rlLoadingAnimation;

  @NonNull
  public final LinearLayout textView3;

  @NonNull
  public final ImageView translateIcon;

  @NonNull
  public final TextView translateTextView;

  @Nullable
  public final ConstraintLayout translationContainer;

  @NonNull
  public final CardView voiceCardView;

  @NonNull
  public final ConstraintLayout voiceCardViewClick;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView voiceTextView;

  @NonNull
  public final CardView widgetCardView;

  @NonNull
  public final LinearLayout widgetContainer;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetTextView;

  /**
   * Parameters follow the fields' sorted name order, with capitalised names first, and subclasses
   * must pass views in this exact sequence. There are five CardViews, six ImageViews and five
   * TextViews, so a swapped pair would compile but mix up the cards.
   */
  protected ActivityMainMenuScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView OCRCardView, ImageView OCRIcon, TextView OCRTextView,
      CardView TextTranslatecardView, LottieAnimationView adLoadAnim,
      NativeSmallBinding adViewContainer, View cardsContainer, CardView dictionaryCardView,
      ConstraintLayout dictionaryContainer, ImageView dictionaryIcon, TextView dictionaryTextView,
      ImageView drawerBtn, ConstraintLayout mainContainer, ConstraintLayout ocrContainer,
      View overlayView, RelativeLayout rlLoadingAnimation, LinearLayout textView3,
      ImageView translateIcon, TextView translateTextView, ConstraintLayout translationContainer,
      CardView voiceCardView, ConstraintLayout voiceCardViewClick, ImageView voiceIcon,
      TextView voiceTextView, CardView widgetCardView, LinearLayout widgetContainer,
      ImageView widgetIcon, TextView widgetTextView) {
    // _localFieldCount sets how many observable fields the base tracks; the shown subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.OCRCardView = OCRCardView;
    this.OCRIcon = OCRIcon;
    this.OCRTextView = OCRTextView;
    this.TextTranslatecardView = TextTranslatecardView;
    this.adLoadAnim = adLoadAnim;
    this.adViewContainer = adViewContainer;
    this.cardsContainer = cardsContainer;
    this.dictionaryCardView = dictionaryCardView;
    this.dictionaryContainer = dictionaryContainer;
    this.dictionaryIcon = dictionaryIcon;
    this.dictionaryTextView = dictionaryTextView;
    this.drawerBtn = drawerBtn;
    this.mainContainer = mainContainer;
    this.ocrContainer = ocrContainer;
    this.overlayView = overlayView;
    this.rlLoadingAnimation = rlLoadingAnimation;
    this.textView3 = textView3;
    this.translateIcon = translateIcon;
    this.translateTextView = translateTextView;
    this.translationContainer = translationContainer;
    this.voiceCardView = voiceCardView;
    this.voiceCardViewClick = voiceCardViewClick;
    this.voiceIcon = voiceIcon;
    this.voiceTextView = voiceTextView;
    this.widgetCardView = widgetCardView;
    this.widgetContainer = widgetContainer;
    this.widgetIcon = widgetIcon;
    this.widgetTextView = widgetTextView;
  }

  /**
   * Inflates with the default DataBindingComponent; root is the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityMainMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the matching binding.
    return ViewDataBinding.<ActivityMainMenuScreenBinding>inflateInternal(inflater, R.layout.activity_main_menu_screen, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the result is detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityMainMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainMenuScreenBinding>inflateInternal(inflater, R.layout.activity_main_menu_screen, null, false, component);
  }

  /**
   * For a view already inflated from activity_main_menu_screen.
   */
  public static ActivityMainMenuScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMenuScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type.
    return (ActivityMainMenuScreenBinding)bind(component, view, R.layout.activity_main_menu_screen);
  }
}
