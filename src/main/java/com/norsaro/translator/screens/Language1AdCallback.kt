/*
 * Handles the interstitial ad tied to the activity's dialog opened with argument 1. As soon as the
 * ad shows, or if it fails to show, showDialog1InHomeFragment(1) runs, so the dialog opens in both
 * cases. Dismissal resets click, counts the show and preloads another ad. Every path clears
 * InterstitialAdManager.interstitialAd and records the time through updateLastAdShownTime.
 */
package com.norsaro.translator.screens

import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime

class Language1AdCallback(private val activity: TextTransalatorActivity, private val sharedPreferences: SharedPreferences) :
    FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Dismissal is the only place click goes back to 0, after the user has closed the ad.
        activity.click = 0
        InterstitialAdManager.showCounter += 1
        InterstitialAdManager.isInterstitialVisible = false
        Log.d("InterstitialAdManager", "Ad was dismissed. ${InterstitialAdManager.showCounter}")
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        // The used ad reference was cleared above, so it cannot be shown twice, and a new one is
        // requested here with the activity as Context.
        InterstitialAdManager.preloadAd(activity)
        updateLastAdShownTime()
    }




    /**
     * On failure, click is not reset; the dialog opens as it would without an ad.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        InterstitialAdManager.interstitialAd = null
        InterstitialAdManager.isInterstitialVisible = false
        activity.showDialog1InHomeFragment(1)
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
    }

    override fun onAdShowedFullScreenContent() {
        val language1 = sharedPreferences.getString("Language_1_Name", "").toString()
        // The dialog opens while the ad is still on screen, so it is already waiting underneath
        // when the ad closes.
        activity.showDialog1InHomeFragment(1)
        InterstitialAdManager.interstitialAd = null
        updateLastAdShownTime()
        Log.d("InterstitialAdManager", "Ad showed full screen content.")
    }
}
