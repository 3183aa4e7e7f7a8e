/*
 * The callback contract through which an on-demand banner load reports its single outcome.
 */
package com.fentalix.pixels.adBannerOnDemand

/**
 * Told once whether the banner requested by loadOnDemandBannerAd(...).load() came or failed.
 */
interface AdBannerOnDemandListeners {
    fun onAdLoaded()
    fun onAdFailedToLoad()
}
