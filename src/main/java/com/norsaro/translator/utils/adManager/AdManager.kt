/*
 * Keeps one native ad loaded at a time, the ad unit to request next, and listeners that receive
 * each new ad. initialize must run before loadAd, because loadAd dereferences the unit with !!. A
 * request goes out only while both global native flags in AdResources are on. Each loaded ad
 * destroys and replaces the previous one and is passed to every listener. The first successful
 * load moves the unit from the onboarding id to the activity id.
 */
package com.norsaro.translator.utils.adManager

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.norsaro.translator.screens.AdLoadListener

object AdManager {
    private var currentAdUnitId: String? = null
    /**
     * Readable from Java as nativeAd() through the JvmName, but only this object assigns it.
     */
    var nativeAd: NativeAd? = null
        @JvmName("nativeAd") get
        private set
    private var nativeSmallAd: NativeAd? = null
    val smallNativeAd: NativeAd? @JvmName("smallNativeAd") get() = nativeSmallAd

    /**
     * Becomes true on an impression or a failed load, and clearLongNativeAd reads it to decide
     * whether a new ad is due.
     */
    private var adImpression: Boolean = false
    private var adSmallImpression: Boolean = false

    private var onBoardingNativeId: String = ""
    private var nativeActivityId: String = ""
    const val TAG = "AdManagerrrrrrrrrrr"

    /**
     * Listeners stay here until unregistered, and each one is called on every loaded ad.
     */
    private val adLoadListeners: MutableList<AdLoadListener> = mutableListOf()

    fun initialize(context: Context, onBoardingNativeId: String, nativeActivityId: String) {
        this.onBoardingNativeId = onBoardingNativeId
        this.nativeActivityId = nativeActivityId
        // The first request uses the onboarding unit. onAdLoaded switches to nativeActivityId
        // after the first success.
        currentAdUnitId = onBoardingNativeId
    }

    fun setAdImpression(status: Boolean) {
        adImpression = status
    }

    private fun getAdImpression(): Boolean {
        return adImpression
    }

    fun loadAd(context: Context) {
        Log.d(TAG, "loadLongNativeAd:request ${AdResources.wholeAdShow} ")

        if (AdResources.wholeAdShow && AdResources.wholeNativeShow) {
            // Throws if initialize has not run, since currentAdUnitId starts as null.
            val unitId = currentAdUnitId!!

            val adLoader: AdLoader = AdLoader.Builder(context, unitId)
                .forNativeAd { ad: NativeAd ->
                    // The ad it replaces is released.
                    nativeAd?.destroy()
                    nativeAd = ad
                    notifyAdLoaded(ad)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        super.onAdFailedToLoad(adError)
                        Log.d(TAG, "onLongAdFailedToLoad ")
                        // A failure is marked like an impression, so the next clearLongNativeAd
                        // call sends a new request.
                        adImpression = true
                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        Log.d(TAG, "long ad impression  ")
                        adImpression = true
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Log.d(TAG, "long ad loaded $currentAdUnitId  ")
                        // The switch happens once. Later loads keep nativeActivityId.
                        if (currentAdUnitId == onBoardingNativeId) {
                            currentAdUnitId = nativeActivityId
                        }
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        // Closing the ad starts a new load right away, without waiting for
                        // clearLongNativeAd.
                        loadAd(context)
                    }

                })
                .build()

            // Load the long native ad with the designated unit ID
            val adRequest = AdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }
    }

    /**
     * Reloads only after the current ad was shown or failed. The flag is reset once the request is
     * sent, not when it completes.
     */
    fun clearLongNativeAd(context: Context) {
        if (getAdImpression()) {
            loadAd(context)
            setAdImpression(false)
        }
    }

    fun getSmallNativeAd(): NativeAd? {
        return nativeSmallAd
    }

    fun getNativeAd(): NativeAd? = nativeAd

    fun registerAdLoadListener(listener: AdLoadListener) {
        adLoadListeners.add(listener)
    }

    fun unregisterAdLoadListener(listener: AdLoadListener) {
        adLoadListeners.remove(listener)
    }

    private fun notifyAdLoaded(ad: NativeAd) {
        // Listeners are called in the order they were registered.
        for (listener in adLoadListeners) {
            listener.onAdLoaded(ad)
        }
    }
}
