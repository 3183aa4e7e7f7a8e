package com.norsaro.translator.screens

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

/**
 * Interstitial callback for back press: unlike the other callbacks, it leaves screen.click alone
 * and starts no follow-up action.
 */
class BackPressedAdCallback(private val screen: VoiceTranslationScreen):FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        InterstitialAdManager.isinterstitialvisible = false
        InterstitialAdManager.showCounter += 1
        Log.d("InterstitialAdManager", "Ad was dismissed. ${InterstitialAdManager.showCounter}")
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        // The cast throws ClassCastException if the screen is not a Context.
        val ba=screen as Context
        InterstitialAdManager.preloadAd(ba)
        updateLastAdShownTime()
    }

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
