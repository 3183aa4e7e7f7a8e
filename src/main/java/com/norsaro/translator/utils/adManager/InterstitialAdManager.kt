/*
 * Keeps one loaded interstitial ad in this shared object and publishes each load result through
 * adLoadState. initialize must run first: it stores both unit ids and makes the splash id current.
 * The first load result, success or failure, switches later loads to the rest id. A splash failure
 * also starts a load with the rest id at once.
 */
package com.norsaro.translator.utils.adManager

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

object InterstitialAdManager {

    private var splashAdUnitId: String? = null
    private var restAdUnitId: String? = null
    private var currentAdUnitId: String? = null
    var interstitialAd: InterstitialAd? = null
        /**
         * Renaming the JVM getter keeps it from clashing with getInterstitialAd below, since both
         * would otherwise compile to getInterstitialAd().
         */
        @JvmName("interstitialAd") get
    fun getInterstitialAd(): InterstitialAd? = interstitialAd
    var loadCounter = 0
    var showCounter = 0
    var isInterstitialVisible = false

    fun initialize(splashAdUnitId: String, restAdUnitId: String) {
        Log.d("InterstitialAdManager", "initialize: splashAdUnitId = $splashAdUnitId, restAdUnitId = $restAdUnitId")
        this.splashAdUnitId = splashAdUnitId
        this.restAdUnitId = restAdUnitId
        this.currentAdUnitId = splashAdUnitId
    }

    private val _adLoadState = MutableLiveData<AdLoadState>()
    /**
     * The callbacks use postValue, so observers get values on the main thread, and posts made
     * before dispatch can merge into the last one.
     */
    val adLoadState: LiveData<AdLoadState> get() = _adLoadState

    sealed class AdLoadState {
        data class Loaded(val interstitialAd: InterstitialAd) : AdLoadState()
        data class Failed(val error: LoadAdError) : AdLoadState()
        data object Dismissed : AdLoadState()
    }

    fun preloadAd(context: Context) {
        if (currentAdUnitId == null) {
            Log.e("InterstitialAdManager", "currentAdUnitId is null. Ensure initialize() is called before preloadAd().")
            return
        }
        Log.d("InterstitialAdManager", "preloadAd: currentAdUnitId = $currentAdUnitId")
        // A held ad blocks new requests, so another load happens only after interstitialAd is set
        // back to null.
        if (interstitialAd == null && AdResources.wholeAdShow && AdResources.wholeInterstitialShow) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(context, currentAdUnitId!!, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    loadCounter += 1
                    Log.d("InterstitialAdManager", "Ad loaded: currentAdUnitId = $currentAdUnitId, counter = $loadCounter")
                    interstitialAd = ad
                    _adLoadState.postValue(AdLoadState.Loaded(ad))

                    // Switch to the rest ad unit ID after loading the splash ad
                    if (currentAdUnitId == splashAdUnitId) {
                        currentAdUnitId = restAdUnitId
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    _adLoadState.postValue(AdLoadState.Failed(adError))
                    Log.e("InterstitialAdManager", "Failed to load ad: ${adError.message}")

                    // Switch to the rest ad unit ID after a splash ad failure
                    if (currentAdUnitId == splashAdUnitId) {
                        currentAdUnitId = restAdUnitId
                        // After the switch the current id no longer equals the splash id, so a
                        // failure of this retry does not recurse again unless both ids are equal.
                        preloadAd(context) // Retry with the rest ad unit ID
                    }
                }
            })
        }
    }
}
