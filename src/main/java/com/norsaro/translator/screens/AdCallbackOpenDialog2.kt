package com.norsaro.translator.screens

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

/**
 * Dialog 2 opens once the ad is shown, so it is already up when the ad closes.
 */
class AdCallbackOpenDialog2(val screen: VoiceTranslationScreen) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // The click count resets only on dismissal, never on a failed show.
        screen.click = 0
        InterstitialAdManager.isInterstitialVisible = false
        InterstitialAdManager.showCounter += 1
        Log.d("InterstitialAdManager", "Ad was dismissed. ${InterstitialAdManager.showCounter}")

        // Ad has been dismissed. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        // Load a new ad so that it's ready when you next need it
        InterstitialAdManager.preloadAd(screen)
        updateLastAdShownTime()
    }

    /**
     * A failed show reloads nothing and leaves isInterstitialVisible and showCounter unchanged.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Ad failed to show. Set adObj to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        // If the ad fails to show, this never runs, so no dialog opens.
        screen.openDialog1(2)
        // Ad has shown. Set adObj reference to null.
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad showed full screen content.")
    }
}
