// Stand-in for Google Mobile Ads: the banner and native-ad events; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK class also has onAdClicked and onAdOpened, which are absent here.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }
}
