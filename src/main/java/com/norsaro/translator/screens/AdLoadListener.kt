package com.norsaro.translator.screens

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Told by AdManager each time a native ad has loaded.
 */
interface AdLoadListener {
    fun onAdLoaded(ad: NativeAd)
}
