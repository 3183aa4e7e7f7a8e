/*
 * Waits 200 ms, then sends the edited text for online translation into secondCardLanguage.
 */
package com.norsaro.translator.screens

import android.text.Editable
import kotlinx.coroutines.delay

suspend fun translateAfterTextChanged(activity: TextTransalatorActivity, s: Editable) {
    delay(200)
    activity.translateOnline(s.toString(), activity.secondCardLanguage)
}
