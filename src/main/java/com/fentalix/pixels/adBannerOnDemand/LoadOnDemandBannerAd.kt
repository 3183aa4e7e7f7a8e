/*
 * Loads one banner ad into a caller's FrameLayout on request. The two top-level functions only
 * build an OnDemandBannerAd. Options are set through its chained setters, and load() must come
 * last because it reads them once. load() clears the container, can show a placeholder shimmer,
 * creates a new AdView and swaps it in on success. request() adds the collapsible extra when the
 * type asks for it.
 */
package com.fentalix.pixels.adBannerOnDemand

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fentalix.pixels.enums.BannerAdType
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * Starts a banner request for container. Nothing is requested until load() is called on the
 * returned builder.
 */
fun loadOnDemandBannerAd(
    activity: Activity,
    container: FrameLayout,
    adUnitId: String,
    bannerAdType: BannerAdType
): OnDemandBannerAd = OnDemandBannerAd(activity, container, adUnitId, bannerAdType)

/**
 * The same request, for callers inside an Activity. Its JVM name differs, since on the JVM both
 * functions take the same parameters.
 */
@JvmName("loadOnDemandBannerAdHere")
fun Activity.loadOnDemandBannerAd(
    container: FrameLayout,
    adUnitId: String,
    bannerAdType: BannerAdType
): OnDemandBannerAd = OnDemandBannerAd(this, container, adUnitId, bannerAdType)

/**
 * Builder and loader in one: the setters return this for chaining, and only load() does any work.
 * The internal constructor means outside callers go through loadOnDemandBannerAd.
 */
class OnDemandBannerAd internal constructor(
    private val activity: Activity,
    private val container: FrameLayout,
    private val adUnitId: String,
    private val bannerAdType: BannerAdType
) {
    private var shimmerEffect = false
    // Null means load() reports to no one; the ad still shows on success.
    private var listeners: AdBannerOnDemandListeners? = null

    /**
     * With true, a grey shimmering strip fills the container until the banner comes or fails.
     */
    fun enableShimmerEffect(enable: Boolean): OnDemandBannerAd {
        shimmerEffect = enable
        return this
    }

    fun adListeners(listeners: AdBannerOnDemandListeners): OnDemandBannerAd {
        this.listeners = listeners
        return this
    }

    /**
     * Whatever the container held is replaced: first by the shimmer (if enabled), then by the
     * banner once it has loaded. After a failure the container is left empty.
     */
    fun load() {
        // Clearing first keeps old content or an earlier banner from sitting beside the shimmer.
        container.removeAllViews()
        // Null when shimmer is off, so the stopShimmer calls below are skipped.
        val shimmer = if (shimmerEffect) addShimmer() else null
        val adView = AdView(activity)
        adView.adUnitId = adUnitId
        // The size is always BANNER; a collapsible banner differs only by the extras request()
        // adds.
        adView.adSize = AdSize.BANNER
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmer?.stopShimmer()
                // Removes the shimmer so that the AdView becomes the container's only child.
                container.removeAllViews()
                container.addView(adView)
                listeners?.onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                shimmer?.stopShimmer()
                container.removeAllViews()
                listeners?.onAdFailedToLoad()
            }
        }
        // A fresh request is built for each load, so bannerAdType is read at this point.
        adView.loadAd(request())
    }

    private fun request(): AdRequest {
        val builder = AdRequest.Builder()
        if (bannerAdType == BannerAdType.CollapsibleBanner) {
            val extras = Bundle()
            // A network extra for the AdMob adapter that asks for a collapsible banner anchored at
            // the bottom. The Banner type sends a plain request.
            extras.putString("collapsible", "bottom")
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
        return builder.build()
    }

    private fun addShimmer(): ShimmerFrameLayout {
        // 50 dp is converted to pixels. At density 2.75 that is 137.5, which is truncated to 137.
        val height = (50 * activity.resources.displayMetrics.density).toInt()
        val shimmer = ShimmerFrameLayout(activity)
        val strip = View(activity)
        // The hex literal does not fit in an Int, so Kotlin types it as Long; toInt keeps the same
        // 32 ARGB bits.
        strip.setBackgroundColor(0xFFE0E0E0.toInt())
        shimmer.addView(strip, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        container.addView(shimmer)
        shimmer.startShimmer()
        return shimmer
    }
}
