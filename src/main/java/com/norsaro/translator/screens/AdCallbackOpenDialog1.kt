package com.norsaro.translator.screens

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

/**
 * Dialog 1 opens as soon as the ad is shown, not when it closes.
 */
class AdCallbackOpenDialog1(val screen: VoiceTranslationScreen) :
    FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        screen.click = 0
        InterstitialAdManager.isInterstitialVisible = false
        InterstitialAdManager.showCounter += 1
        // This log has no space before the counter.
        Log.d("InterstitialAdManager", "Ad was dismissed.${InterstitialAdManager.showCounter}")

        // Ad has been dismissed. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        // Load a new ad so that it's ready when you next need it
        InterstitialAdManager.preloadAd(screen)
        updateLastAdShownTime()
    }

    /**
     * A failed show opens no dialog, resets nothing and loads no replacement ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Ad failed to show. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        screen.openDialog1(1)
        // Ad has shown. Set adObj reference to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad showed full screen content.")
    }
}
