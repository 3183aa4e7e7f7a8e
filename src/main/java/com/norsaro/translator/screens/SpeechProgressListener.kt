package com.norsaro.translator.screens

import android.os.Handler
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View

/**
 * TextToSpeech calls these methods off the main thread, so the button swaps and the colouring are
 * posted to the handler.
 */
class SpeechProgressListener(
    private val handler: Handler,
    private val activity: TextTransalatorActivity
) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
        handler.post {
            activity.binding.volumeBtnCardView2.visibility = View.GONE
            activity.binding.StopSpeaking.visibility = View.VISIBLE
        }
    }

    override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
        handler.post {
            activity.updateTextColor(start, end)
        }
    }

    override fun onDone(utteranceId: String?) {
        handler.post {
            activity.resetTextColor()
            activity.binding.volumeBtnCardView2.visibility = View.VISIBLE
            activity.binding.StopSpeaking.visibility = View.GONE
        }
    }

    /**
     * Errors are logged, and the buttons and colouring go back as in onDone.
     */
    @Deprecated("Deprecated in Java")
    override fun onError(utteranceId: String?) {
        Log.e("speakTranslatedText", "Speech error")
        onDone(utteranceId)
    }
}
