package com.norsaro.translator.utils

import android.content.Context
import android.speech.tts.TextToSpeech

object TextToSpeechSingleton {
    /**
     * Reading before initializeTextToSpeech runs throws UninitializedPropertyAccessException.
     */
    lateinit var textToSpeech: TextToSpeech

    /**
     * Creates the engine on the application context unless a screen already did, so the overlay
     * screens can speak without the voice screen having been opened first.
     */
    fun ensureInitialized(context: Context) {
        if (!::textToSpeech.isInitialized) initializeTextToSpeech(context.applicationContext)
    }

    /** Releases the engine, if one was made, before a screen replaces it with its own. */
    fun shutdown() {
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()
    }
}
