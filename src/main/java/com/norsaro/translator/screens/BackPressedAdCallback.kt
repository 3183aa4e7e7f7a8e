package com.norsaro.translator.screens

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

// Helper class to handle ad callbacks
/**
 * Interstitial callback for back press: unlike the other callbacks, it leaves screen.click alone
 * and starts no follow-up action. Any screen (TextTransalatorActivity, VoiceTranslationScreen)
 * passes itself as the Context.
 */
class BackPressedAdCallback(
    private val context: Context
) : FullScreenContentCallback() {
    /**
     * Only dismissal counts a show and preloads the next ad. Failure and showing just drop the
     * used ad and stamp the time.
     */
    override fun onAdDismissedFullScreenContent() {
        InterstitialAdManager.isInterstitialVisible = false
        InterstitialAdManager.showCounter += 1
        Log.d("InterstitialAdManager", "Ad was dismissed. ${InterstitialAdManager.showCounter}")
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        InterstitialAdManager.preloadAd(context)
        updateLastAdShownTime()
    }

    /**
     * After a failure the ad cannot be shown again, so the reference is dropped. Nothing is
     * preloaded here.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad showed full screen content.")
    }
}
