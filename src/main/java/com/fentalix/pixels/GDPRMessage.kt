/*
 * Gives ad code a consent step to call before requesting ads. Both calls complete at once, with no
 * user interface.
 */
package com.fentalix.pixels

import android.app.Activity

/**
 * Consent gate in front of every ad request. No consent SDK is bundled, so consent is never
 * required: consentMessageRequest shows nothing and getConsent runs its block at once.
 */
class GDPRMessage(private val activity: Activity) {

    fun consentMessageRequest() {
    }

    fun getConsent(onConsentReady: () -> Unit) {
        onConsentReady()
    }
}
