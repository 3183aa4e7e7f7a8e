/*
 * Waits 500 ms, then sends the changing text for online translation into secondCardLanguage.
 */
package com.norsaro.translator.screens

import kotlinx.coroutines.delay

suspend fun translateOnTextChanged(activity: TextTransalatorActivity, s: CharSequence) {
    delay(500) // Delay before starting the translation
    activity.translateOnline(s.toString(), activity.secondCardLanguage)
}
