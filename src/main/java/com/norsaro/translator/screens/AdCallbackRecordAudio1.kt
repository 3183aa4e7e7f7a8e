package com.norsaro.translator.screens

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

/**
 * Recording starts only after the ad is dismissed, never while it covers the screen.
 */
class AdCallbackRecordAudio1(val screen: VoiceTranslationScreen) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        screen.click = 0
        InterstitialAdManager.isInterstitialVisible = false
        InterstitialAdManager.showCounter += 1
        Log.d("InterstitialAdManager", "Ad was dismissed. ${InterstitialAdManager.showCounter}")

        // Ad has been dismissed. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        // Load a new ad so that it's ready when you next need it
        InterstitialAdManager.preloadAd(screen)
        // Recording starts after the preload request and before the second time update.
        screen.recordAudio1()
        updateLastAdShownTime()
    }

    /**
     * A failed show starts no recording and does not reset the click count or reload an ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Ad failed to show. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        // Ad has shown. Set adObj reference to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad showed full screen content.")
    }
}
