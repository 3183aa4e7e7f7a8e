package unnamed

import android.speech.tts.TextToSpeech

object TextToSpeechSingleton {
    /**
     * Reading before initializeTextToSpeech runs throws UninitializedPropertyAccessException.
     */
    lateinit var textToSpeech: TextToSpeech

}
