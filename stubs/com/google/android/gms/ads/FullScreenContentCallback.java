// Stand-in for Google Mobile Ads: the events of a full-screen (interstitial) ad; every method does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * The SDK class also has onAdClicked and onAdImpression, which are absent here.
 */
public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
