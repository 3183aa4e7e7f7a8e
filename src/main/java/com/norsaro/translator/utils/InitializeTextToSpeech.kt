/*
 * Starts the shared text-to-speech engine, replacing whatever TextToSpeechSingleton held before.
 */
package com.norsaro.translator.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log

fun initializeTextToSpeech(context: Context) {
    // The engine initializes asynchronously; the callback reports when it is ready.
    TextToSpeechSingleton.textToSpeech = TextToSpeech(context) { status ->
        if (status != TextToSpeech.ERROR) {
            // Only success is logged; on ERROR the failed engine stays stored.
            Log.d("succeSSFULLy", "initializeTextToSpeech: ")
        }
    }
}
