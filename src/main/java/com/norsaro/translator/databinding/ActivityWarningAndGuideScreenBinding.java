/*
 * Provides typed fields for the activity_warning_and_guide_screen layout: an image, two AppCompat
 * buttons, two AppCompat text views and three plain text views under a RelativeLayout root.
 * Callers obtain an instance from inflate, which builds the tree and calls bind, or from bind on a
 * tree they already hold. bind checks all eight ids in order and constructs the binding only when
 * each is found; otherwise it throws with the resource name of the first absent id. The five ids
 * from image_onboarding to text_onboarding_title are also bound by
 * ActivityUserConcentScreenBinding, while text_onboarding_description is not bound here.
 */
package com.norsaro.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norsaro.translator.R;

public final class ActivityWarningAndGuideScreenBinding implements ViewBinding {
  /**
   * Private and returned from getRoot as a RelativeLayout, relying on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageOnboarding;

  @NonNull
  public final AppCompatButton nextBtnOnboarding;

  @NonNull
  public final AppCompatButton skipBtnOnboarding;

  @NonNull
  public final AppCompatTextView textOnboardingHeading;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  /**
   * Unlike the heading and title, textView7 through textView9 are plain TextView fields, so a
   * lookup succeeds for any TextView subclass carrying these ids.
   */
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The three adjacent TextView parameters can be swapped without a compile error, which would
   * bind textView7, textView8 and textView9 to each other's views, so the order must stay in step
   * with the call in bind.
   */
  private ActivityWarningAndGuideScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageOnboarding, @NonNull AppCompatButton nextBtnOnboarding,
      @NonNull AppCompatButton skipBtnOnboarding,
      @NonNull AppCompatTextView textOnboardingHeading,
      @NonNull AppCompatTextView textOnboardingTitle, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageOnboarding = imageOnboarding;
    this.nextBtnOnboarding = nextBtnOnboarding;
    this.skipBtnOnboarding = skipBtnOnboarding;
    this.textOnboardingHeading = textOnboardingHeading;
    this.textOnboardingTitle = textOnboardingTitle;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningAndGuideScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningAndGuideScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_warning_and_guide_screen, parent, false);
    if (attachToParent) {
      // Fails when attachToParent is true but parent is null, because parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningAndGuideScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup so that a break leaves the failing id in place for the
      // message below.
      id = R.id.image_onboarding;
      ImageView imageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (imageOnboarding == null) {
        break missingId;
      }

      id = R.id.nextBtnOnboarding;
      AppCompatButton nextBtnOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnOnboarding == null) {
        break missingId;
      }

      id = R.id.skipBtnOnboarding;
      AppCompatButton skipBtnOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (skipBtnOnboarding == null) {
        break missingId;
      }

      id = R.id.text_onboarding_heading;
      AppCompatTextView textOnboardingHeading = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingHeading == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // Eight lookups run in declaration order; with textView7 and textView9 both missing, the
      // exception reports textView7 only.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a view that is not a RelativeLayout,
      // even if every child lookup passed.
      return new ActivityWarningAndGuideScreenBinding((RelativeLayout) rootView, imageOnboarding,
          nextBtnOnboarding, skipBtnOnboarding, textOnboardingHeading, textOnboardingTitle,
          textView7, textView8, textView9);
    }
    // For example, if textView8 is missing, the message reads "Missing required view with ID:
    // com.norsaro.translator:id/textView8".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
