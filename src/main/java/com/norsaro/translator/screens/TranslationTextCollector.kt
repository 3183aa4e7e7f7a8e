package com.norsaro.translator.screens

import android.text.method.ScrollingMovementMethod
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emitted string replaces the whole translation (null, an unreadable reply, empties it), and
 * the movement method is set again so long results scroll.
 */
class TranslationTextCollector(private val activity: TextTransalatorActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        activity.binding.translationTextView.text = value
        activity.binding.translationTextView.movementMethod = ScrollingMovementMethod()
    }
}
