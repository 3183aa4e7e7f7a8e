/*
 * Wraps the activity_ocrtranslation_screen layout, rooted at a ConstraintLayout, in an object
 * holding 32 required child views. These include text and image views, material cards, a
 * PhotoView, a circular progress indicator, a banner AdView, a NativeAdView and a Lottie
 * animation. inflate creates the tree and hands its root to bind. bind resolves each child by ID
 * in the order the fields are declared. It either constructs an instance whose fields never change
 * or throws a NullPointerException naming the first ID not found. No child is optional, so a
 * layout missing any one of these IDs cannot be bound by this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.norsaro.translator.R;

public final class ActivityOcrtranslationScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.Lang_Conv; the field keeps the capital letters of that ID.
     */
    @NonNull
    public final MaterialCardView LangConv;

    /**
     * Bound from R.id.OCR_Translated_Text and typed as TextView.
     */
    @NonNull
    public final TextView OCRTranslatedText;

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

    /**
     * A Google Mobile Ads banner view, found by ID like the others and required in the same way.
     */
    @NonNull
    public final AdView adView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout cardsContainer;

    @NonNull
    public final ImageView copyContent;

    @NonNull
    public final ImageView defaultBg;

    @NonNull
    public final ImageView dropdownArrow;

    @NonNull
    public final MaterialCardView firstCardView;

    @NonNull
    public final MaterialCardView galleryContainer;

    @NonNull
    public final TextView iconAd;

    @NonNull
    public final ImageView imageView2;

    /**
     * A PhotoView, the ImageView subclass from the PhotoView library that adds pinch zoom.
     */
    @NonNull
    public final PhotoView imgViewOCR;

    @NonNull
    public final TextView languageTextView;

    @NonNull
    public final TextView languageTextViewCode;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * A Material Components circular indicator, separate from the Lottie adLoadAnim.
     */
    @NonNull
    public final CircularProgressIndicator materialProgressIndicator;

    /**
     * A Google Mobile Ads NativeAdView. adHeadline, adBody, adAppIcon, adCallToAction and iconAd
     * are separate fields, each found by ID from the same root rather than through this view.
     */
    @NonNull
    public final NativeAdView nativeAdViewContainer;

    @NonNull
    public final LinearLayout nativeBackground;

    @NonNull
    public final View overlayView;

    @NonNull
    public final RelativeLayout rlLoadingAnimation;

    @NonNull
    public final ImageView shareTranslationText;

    /**
     * A ScrollView, even though the field name suggests a text element.
     */
    @NonNull
    public final ScrollView textContainer;

    @NonNull
    public final TextView textView4;

    /**
     * Holds a LinearLayout, not a TextView, as its type shows.
     */
    @NonNull
    public final LinearLayout textView6;

    @NonNull
    public final MaterialCardView translationCardView;

    private ActivityOcrtranslationScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView LangConv, @NonNull TextView OCRTranslatedText,
            @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull LottieAnimationView adLoadAnim, @NonNull AdView adView,
            @NonNull FrameLayout adViewContainer, @NonNull ImageView backButton,
            @NonNull LinearLayout cardsContainer, @NonNull ImageView copyContent,
            @NonNull ImageView defaultBg, @NonNull ImageView dropdownArrow,
            @NonNull MaterialCardView firstCardView, @NonNull MaterialCardView galleryContainer,
            @NonNull TextView iconAd, @NonNull ImageView imageView2, @NonNull PhotoView imgViewOCR,
            @NonNull TextView languageTextView, @NonNull TextView languageTextViewCode,
            @NonNull LinearLayout linearLayout,
            @NonNull CircularProgressIndicator materialProgressIndicator,
            @NonNull NativeAdView nativeAdViewContainer, @NonNull LinearLayout nativeBackground,
            @NonNull View overlayView, @NonNull RelativeLayout rlLoadingAnimation,
            @NonNull ImageView shareTranslationText, @NonNull ScrollView textContainer,
            @NonNull TextView textView4, @NonNull LinearLayout textView6,
            @NonNull MaterialCardView translationCardView) {
        this.rootView = rootView;
        this.LangConv = LangConv;
        this.OCRTranslatedText = OCRTranslatedText;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLoadAnim = adLoadAnim;
        this.adView = adView;
        this.adViewContainer = adViewContainer;
        this.backButton = backButton;
        this.cardsContainer = cardsContainer;
        this.copyContent = copyContent;
        this.defaultBg = defaultBg;
        this.dropdownArrow = dropdownArrow;
        this.firstCardView = firstCardView;
        this.galleryContainer = galleryContainer;
        this.iconAd = iconAd;
        this.imageView2 = imageView2;
        this.imgViewOCR = imgViewOCR;
        this.languageTextView = languageTextView;
        this.languageTextViewCode = languageTextViewCode;
        this.linearLayout = linearLayout;
        this.materialProgressIndicator = materialProgressIndicator;
        this.nativeAdViewContainer = nativeAdViewContainer;
        this.nativeBackground = nativeBackground;
        this.overlayView = overlayView;
        this.rlLoadingAnimation = rlLoadingAnimation;
        this.shareTranslationText = shareTranslationText;
        this.textContainer = textContainer;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.translationCardView = translationCardView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOcrtranslationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root ConstraintLayout gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOcrtranslationScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attach set to false so that parent still supplies layout params. When
        // attachToParent is set, addView attaches the root, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_ocrtranslation_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOcrtranslationScreenBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        int id;
        // The lookups run in a fixed sequence and break out of this block on the first null. When
        // several views are missing, only the earliest one in this order is reported.
        missingId: {
            id = R.id.Lang_Conv;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            MaterialCardView LangConv = ViewBindings.findChildViewById(rootView, id);
            if (LangConv == null) {
                break missingId;
            }

            id = R.id.OCR_Translated_Text;
            TextView OCRTranslatedText = ViewBindings.findChildViewById(rootView, id);
            if (OCRTranslatedText == null) {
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
            // The lookup result is typed by the variable. An element with this ID that is not an
            // AppCompatButton fails with ClassCastException at this assignment, not through the
            // missing-ID path.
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

            id = R.id.adView;
            // Same typing rule: the element with R.id.adView must be an AdView or a subclass of
            // it.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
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

            id = R.id.cardsContainer;
            LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
            if (cardsContainer == null) {
                break missingId;
            }

            id = R.id.copy_content;
            ImageView copyContent = ViewBindings.findChildViewById(rootView, id);
            if (copyContent == null) {
                break missingId;
            }

            id = R.id.default_bg;
            ImageView defaultBg = ViewBindings.findChildViewById(rootView, id);
            if (defaultBg == null) {
                break missingId;
            }

            id = R.id.dropdown_arrow;
            ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
            if (dropdownArrow == null) {
                break missingId;
            }

            id = R.id.firstCardView;
            MaterialCardView firstCardView = ViewBindings.findChildViewById(rootView, id);
            if (firstCardView == null) {
                break missingId;
            }

            id = R.id.galleryContainer;
            MaterialCardView galleryContainer = ViewBindings.findChildViewById(rootView, id);
            if (galleryContainer == null) {
                break missingId;
            }

            id = R.id.icon_ad;
            TextView iconAd = ViewBindings.findChildViewById(rootView, id);
            if (iconAd == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imgViewOCR;
            // Requires a PhotoView; a plain ImageView under this ID would fail the typed
            // assignment.
            PhotoView imgViewOCR = ViewBindings.findChildViewById(rootView, id);
            if (imgViewOCR == null) {
                break missingId;
            }

            id = R.id.language_text_view;
            TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
            if (languageTextView == null) {
                break missingId;
            }

            id = R.id.language_text_view_code;
            TextView languageTextViewCode = ViewBindings.findChildViewById(rootView, id);
            if (languageTextViewCode == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.material_progress_indicator;
            CircularProgressIndicator materialProgressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (materialProgressIndicator == null) {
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
            // overlayView and rlLoadingAnimation reuse IDs that the gallery binding also resolves.
            // Each lookup is scoped to its own rootView, so the two bindings don't see each
            // other's views.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.rl_loading_animation;
            RelativeLayout rlLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
            if (rlLoadingAnimation == null) {
                break missingId;
            }

            id = R.id.share_translation_text;
            ImageView shareTranslationText = ViewBindings.findChildViewById(rootView, id);
            if (shareTranslationText == null) {
                break missingId;
            }

            id = R.id.textContainer;
            ScrollView textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.textView6;
            // Looked up as LinearLayout. The element type in the layout and the type of this field
            // must stay in step.
            LinearLayout textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.translationCardView;
            // Last check. Reaching the return below means all 32 lookups found a view.
            MaterialCardView translationCardView = ViewBindings.findChildViewById(rootView, id);
            if (translationCardView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a ConstraintLayout.
            return new ActivityOcrtranslationScreenBinding((ConstraintLayout) rootView, LangConv,
                    OCRTranslatedText, adAppIcon, adBody, adCallToAction, adHeadline, adLoadAnim,
                    adView, adViewContainer, backButton, cardsContainer, copyContent, defaultBg,
                    dropdownArrow, firstCardView, galleryContainer, iconAd, imageView2, imgViewOCR,
                    languageTextView, languageTextViewCode, linearLayout, materialProgressIndicator,
                    nativeAdViewContainer, nativeBackground, overlayView, rlLoadingAnimation,
                    shareTranslationText, textContainer, textView4, textView6, translationCardView);
        }
        // Reached only through a break. Example: if only textContainer is absent, the first 28
        // checks pass, id is R.id.textContainer, and the message ends with that ID's resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
