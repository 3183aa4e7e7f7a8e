/*
 * Holds app-wide ad settings as mutable global properties: ad unit ids, per-screen show flags and
 * frequency numbers. Every value here is only a default that any caller can reassign at run time,
 * and AdManager reads the flags on each load.
 */
package com.norsaro.translator.utils.adManager

object AdResources {
    var splashScreenId: String = "YOUR_SPLASH_AD_UNIT_ID"
    var interstitialAdId: String = "YOUR_INTERSTITIAL_AD_UNIT_ID"
    var onBoardingScreenAdId: String = "YOUR_ONBOARDING_AD_UNIT_ID"
    var mainNativeAdId: String = "YOUR_MAIN_NATIVE_AD_UNIT_ID"
    var appOpenAdId: String = ""

    var appOpenAdShown = true
    var mainNativeAdShown = true
    var widgetNativeAdShown = true
    var languageNativeAdShown = true

    /**
     * Several banner ids share the same default string until they are assigned separately.
     */
    var bannerMainMenuScreen: String = "YOUR_BANNER_AD_UNIT_ID"
    var bannerDrawerAdId: String = "YOUR_BANNER_AD_UNIT_ID"
    var bannerDrawerAdShown: Boolean = true
    var bannerMainMenuScreenAdShown: Boolean = true

    var bannerDictionaryScreen: String = "YOUR_BANNER_AD_UNIT_ID"
    var bannerDictionaryScreenAdShown: Boolean = true

    var bannerVoiceTranslationScreen: String = "YOUR_BANNER_AD_UNIT_ID"
    var bannerVoiceTranslationScreenAdShown: Boolean = true

    var bannerOCRTranslationScreen: String = "YOUR_BANNER_AD_UNIT_ID"
    var bannerOCRTranslationScreenAdShown: Boolean = true

    var capping_time: Int = 45000

    var capping_frequency: Int = 5

    /**
     * AdManager.loadAd requests an ad only while both wholeAdShow and wholeNativeShow are true.
     * Turning either one off stops its native loads, including the reload after an ad is closed.
     */
    var wholeAdShow: Boolean = true
    var wholeInterstitialShow: Boolean = true
    var wholeNativeShow: Boolean = true
    var onboardingNativeShow: Boolean = true

    var bannerAdShow: Boolean = true
    var widgetScreenNativeToBanner: Boolean = true
    var languageScreenNativeToBanner: Boolean = true
    var voiceBannerToNative: Boolean = true
    var textBannerToNative: Boolean = true
    var dictionaryBannerToNative: Boolean = true
    var drawerBannerToNative: Boolean = true
    var OCRBannerToNative: Boolean = true
}
