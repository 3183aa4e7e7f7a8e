/*
 * Shows the original text and its translation, both passed in through the intent, and lets the
 * user pick another target language, listen to the translation, copy it, or close the screen.
 * Tapping a language sends the original text to a web translation endpoint on a background
 * coroutine. The parsed result is emitted into a shared flow, and a collector started in onCreate
 * writes it into the translation view on the main thread. The static
 * LanguageCodeRecognizer.languageCode links these paths: it starts from a saved preference, is
 * replaced after each successful translation, and sets the speech locale. The close button,
 * onPause (unless an open ad is showing) and onDestroy each stop speech and reset
 * PreviousBounds.previousBounds and DetectedLanguange.detectedOneTime.
 */
package com.norsaro.translator.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.norsaro.translator.R
import com.norsaro.translator.adapter.HorizontalListViewRv
import com.norsaro.translator.adapter.OnItemClickListener
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.DetectedLanguange
import com.norsaro.translator.utils.helper.LanguageCodeRecognizer
import com.norsaro.translator.utils.helper.PreviousBounds
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import com.norsaro.translator.utils.TextToSpeechSingleton

/**
 * Views are kept in nullable fields that onCreate fills, and the click listeners reach them with
 * !!. They hold views only after setContentView and the findViewById calls have run.
 */
class CustomOverlayScreen : AppCompatActivity() {
    var languageName : TextView? = null
    var actualText : TextView? = null
    var translatedTextView : TextView? = null
    private lateinit var languageList : ArrayList<ConversationLanguage>
    var speakerBtn : View? = null
    var stopBtn : View? = null
    /**
     * Carries finished translations from the network coroutine to the UI collector. With no
     * replay, a value emitted while nobody collects is lost, so the collector must start in
     * onCreate, before any language can be tapped.
     */
    private val translationFlow = MutableSharedFlow<String?>()
    private var circularProgressIndicator : CircularProgressIndicator? = null
    private var recyclerView : RecyclerView? = null
    private var adapter : HorizontalListViewRv? = null
    var i=0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.custom_overlay_screen_activity)
        // Makes sure the shared engine exists before any listener below reads
        // TextToSpeechSingleton.textToSpeech.
        TextToSpeechSingleton.ensureInitialized(this)
        setupTranslationFlow()
        Log.d("hipmeloDear", "onCreate: i am here to request a custom overlay ")
        // An exception while finding views or wiring listeners is caught and logged at the end of
        // onCreate. The screen then stays open with only the steps done so far in effect.
        try {
            actualText = findViewById(R.id.textviewData)
            translatedTextView = findViewById(R.id.textviewData2)
            circularProgressIndicator = findViewById(R.id.material_progress_indicator)
            languageName = findViewById(R.id.language_text_view)
            // Both texts come from intent extras. A missing extra gives null, which shows as empty
            // text.
            actualText!!.text =  intent.getStringExtra("ACTUAL_TEXT")
            translatedTextView!!.text = intent.getStringExtra("TRANSLATED_TEXT")
            languageList = ArrayList<ConversationLanguage>()
            // Fills languageList in place, and both the adapter and the scroll loop below read
            // this same list.
            getLanguages_for_translate_fragment(languageList)
            speakerBtn = findViewById(R.id.volume_btn_card_view_2)
            stopBtn = findViewById(R.id.StopSpeaking)
            recyclerView = findViewById(R.id.recyclerView)

            // The starting speech language is the saved second-language code, or "en" when none is
            // stored. A later successful translation overwrites it.
            LanguageCodeRecognizer.languageCode = this@CustomOverlayScreen.getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE).getString("Language_2_Code", "en")!!
            recyclerView?.layoutManager =
                LinearLayoutManager(this@CustomOverlayScreen, RecyclerView.HORIZONTAL, false)
            // A tap stops any speech under way and restores the speak button. It then translates
            // the original text, not the current translation, into the tapped language, so
            // switching languages several times always starts from the same source. An empty
            // source skips the request.
            adapter = HorizontalListViewRv(languageList, object : OnItemClickListener {
                override fun onItemClick(language: ConversationLanguage) {
                    try {
                        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                            speakerBtn!!.visibility = View.VISIBLE
                            stopBtn!!.visibility = View.GONE
                            TextToSpeechSingleton.textToSpeech.stop()
                        }
                        val text = actualText!!.text
                        if (text.isNotEmpty()) {
                            translateAndUpdateUI(language.languageCode, text.toString())
                        }
                    } catch (e: Exception) {
                        Log.e("MyService", "Error in translateAndUpdateUI", e)
                    }
                }
            })
            // Scroll to the first language that matches the detected target language
            for (index in 0 until languageList.size) {
                println("languageList ${languageList[index].languageName}  && ${DetectedLanguange.targetLanguage}")
                // Matching is by display name, not by code: the first equal name wins and the loop
                // stops. With no match, the list stays at its first item.
                if (languageList[index].languageName == DetectedLanguange.targetLanguage) {
                    val layManager = recyclerView?.layoutManager as LinearLayoutManager
                    layManager.scrollToPosition(index)
                    break
                }
            }
            // Copies whatever the translation view shows at tap time, since textviewData2 is the
            // same view as translatedTextView.
            findViewById<ImageView>(R.id.copy_content).setOnClickListener {
                Log.d(
                    "clickedMeBreo",
                    "spokenText : ${findViewById<TextView>(R.id.textviewData2).text}  "
                )
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "label",
                    findViewById<TextView>(R.id.textviewData2).text.toString()
                )
                clipboard.setPrimaryClip(clip)
                android.widget.Toast.makeText(
                    this,
                    R.string.CopiedToClipboard,
                    android.widget.Toast.LENGTH_LONG
                ).show()
            }
            recyclerView?.adapter = adapter

            // The utterance id passed to speak is the language code, and the callbacks below
            // ignore it. QUEUE_FLUSH drops anything still queued on the shared engine.
            speakerBtn!!.setOnClickListener {
                // Any non-empty text is spoken; only an empty view reaches the toast.
                if (translatedTextView!!.text.isNotEmpty() || !translatedTextView!!.text.isBlank()) {
                    val handler = Handler(Looper.getMainLooper())
                    Log.d("bjhfufy", "onCreate118: ${LanguageCodeRecognizer.languageCode} ")
                    // The locale comes from LanguageCodeRecognizer.languageCode; for example, "fr"
                    // gives Locale.forLanguageTag("fr"). It therefore follows the last successful
                    // translation, or the saved preference if none has succeeded yet.
                    TextToSpeechSingleton.textToSpeech.language = Locale.forLanguageTag(LanguageCodeRecognizer.languageCode)
                    Log.d(
                        "helloDear",
                        "configExpandedBubble:cliccccccccccccc${LanguageCodeRecognizer.languageCode} "
                    )
                    TextToSpeechSingleton.textToSpeech.speak(
                        translatedTextView!!.text.toString(),
                        TextToSpeech.QUEUE_FLUSH,
                        null,
                        LanguageCodeRecognizer.languageCode
                    )
                    Log.d(
                        "helloDear",
                        "configExpandedBubble:cliccccccccccccc${translatedTextView!!.text} "
                    )
                    // The listener is set again on every tap, replacing the previous one on the
                    // shared engine. Its callbacks run off the main thread, so each posts its
                    // button changes through the main-looper handler.
                    TextToSpeechSingleton.textToSpeech.setOnUtteranceProgressListener(object :
                        UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {
                            Log.d("bjhfufy", "onCreate139: ${LanguageCodeRecognizer.languageCode} ")
                            Log.d(
                                "helloDear",
                                "configExpandedBubble:cliccccccccccccciiiiiiiiiiiiinnnnnnnnnnn${translatedTextView!!.text} "
                            )
                            handler.post {
                                speakerBtn!!.visibility = View.GONE
                                stopBtn!!.visibility = View.VISIBLE
                            }
                        }

                        override fun onDone(utteranceId: String?) {
                            Log.d("bjhfufy", "onCreate152: ${LanguageCodeRecognizer.languageCode} ")
                            handler.post {
                                speakerBtn!!.visibility = View.VISIBLE
                                stopBtn!!.visibility = View.GONE
                            }
                        }

                        // Errors are only logged; the buttons keep their current state.
                        override fun onError(utteranceId: String?) {
                            Log.e("speakTranslatedText", "Speech error")
                        }
                    })
                } else {
                    android.widget.Toast.makeText(
                        this,
                        R.string.NoTextToSpeak,
                        android.widget.Toast.LENGTH_LONG
                    ).show()
                }
            }
            // Acts only while speech is playing, and swaps the buttons back directly here.
            stopBtn!!.setOnClickListener {
                if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                    speakerBtn!!.visibility = View.VISIBLE
                    stopBtn!!.visibility = View.GONE
                    TextToSpeechSingleton.textToSpeech.stop()
                }
            }
            // Stops speech, clears the shared PreviousBounds.previousBounds and detectedOneTime
            // values, then ends the screen. finish() only schedules the end, so the flag reset
            // after it still runs. The density read is only logged.
            findViewById<View>(R.id.btn).setOnClickListener {
                val density = resources.displayMetrics.density
                Log.d("screenDensity", "configExpandedBubble:$density ")
                if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                    speakerBtn!!.visibility = View.VISIBLE
                    stopBtn!!.visibility = View.GONE
                    TextToSpeechSingleton.textToSpeech.stop()
                }
                PreviousBounds.previousBounds = null
                finish()
                DetectedLanguange.detectedOneTime = false

            }
        } catch (e: Exception) {
            Log.e("MyService", "Error in configExpandedBubble", e)
        }

    }

    /**
     * Reads the response as a JSON array whose first element is an array of segments; each segment
     * is an array whose first element is a piece of translated text. For
     * [[["Hola","Hello"],["mundo","world"]]] it appends Hola and mundo, each followed by a
     * newline, and trimming leaves the two joined by one newline. Segments that are not non-empty
     * arrays are skipped. Any parse failure prints the stack trace and returns null.
     */
    private fun extractTranslatedText(responseBody: String?): String? {
        return try {
            val jsonArray = JSONArray(responseBody)
            val translatedTextArray = jsonArray.optJSONArray(0)
            val translatedText = StringBuilder()

            // Loop through the translated text array
            if (translatedTextArray != null) {
                for (i in 0 until translatedTextArray.length()) {
                    val textSegment = translatedTextArray.optJSONArray(i)
                    Log.d("value1", "extractTranslatedText: $textSegment ")
                    if (textSegment != null && textSegment.length() > 0) {
                        val part = textSegment.optString(0)
                        Log.d("value1", "text: $part ")
                        if (part != null) {
                            translatedText.append(part).append("\n")  // Append translated text
                        }
                    }
                }
            }
            translatedText.toString().trim()  // Return the full translated text
        } catch (e: Exception) {
            e.printStackTrace()
            null  // Return null if there's an error
        }
    }

    /**
     * Builds a GET request for the given target code with automatic source detection and runs it
     * on the IO dispatcher. A translation reaches the screen only through translationFlow, while
     * errors are shown as toasts after switching to Main.
     */
    private fun translateAndUpdateUI(
        clickedLanguage: String,
        text: String
    ) {
        // A new OkHttpClient is built on each tap, so no client state carries over between
        // requests.
        val client = OkHttpClient()

        // Encodes the text as a query value so spaces and symbols cannot break the URL. For
        // example, how are you? becomes how+are+you%3F.
        val encodedWord = URLEncoder.encode(text, "UTF-8")

        // URL for the Google Translate endpoint, source language detected automatically
        val url =
            "${com.norsaro.translator.utils.network.WebServices.translateBaseUrl}/translate_a/single?client=gtx&sl=auto&tl=$clickedLanguage&dt=t&q=$encodedWord"

        val request = Request.Builder()
            .url(url)
            .build()

        // Tied to the screen: closing it cancels a request still on its way
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = withContext(Dispatchers.IO) {
                    client.newCall(request).execute()
                }

                if (response.isSuccessful) {
                    // The speech language changes only on success, so the speaker uses the code of
                    // the translation last received. A failed request keeps the previous code.
                    LanguageCodeRecognizer.languageCode = clickedLanguage
                    val responseBody = response.body?.string()
                    // Extract translated text from response
                    val translatedText = extractTranslatedText(responseBody)
                    // Suspends until the main-thread collector takes the value, which is null when
                    // parsing failed.
                    translationFlow.emit(translatedText)
                } else {
                    // A non-success response shows its HTTP code and body text in a toast. The
                    // toast is shown on Main because toasts need the UI thread.
                    val errorMessage = "Translation error: ${response.code} - ${response.body?.string()}"
                    withContext(Dispatchers.Main) {
                        android.widget.Toast.makeText(this@CustomOverlayScreen, errorMessage, android.widget.Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    android.widget.Toast.makeText(this@CustomOverlayScreen, R.string.ooooppss_network_not_available, android.widget.Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Collects on the main dispatcher, so the TextView is only touched from the UI thread; the
     * collector ends with the screen.
     */
    private fun setupTranslationFlow() {
        // Launch a coroutine that collects new translations and updates the UI
        lifecycleScope.launch {
            // Runs for as long as the screen's lifecycle scope and writes each value, null
            // included, into the translation view.
            translationFlow.collect { translatedText ->
                // Update the UI on the main thread whenever a new translation is emitted
                translatedTextView!!.text = translatedText
            }
        }
    }

    /**
     * Leaving the screen closes it with the same cleanup as the close button, unless
     * AppOpenAdManager.isOpenAdShow is true. In that case, an open ad shown on top does not end
     * it.
     */
    override fun onPause() {
        super.onPause()
        if (!AppOpenAdManager.isOpenAdShow) {
            if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                speakerBtn?.visibility = View.VISIBLE
                stopBtn?.visibility = View.GONE
                TextToSpeechSingleton.textToSpeech.stop()
            }
            PreviousBounds.previousBounds = null
            finish()
            DetectedLanguange.detectedOneTime = false
        }
    }

    /**
     * Repeats the cleanup so speech stops and the shared values reset however the screen ends.
     * Views are reached with ?. here because onCreate may have stopped before assigning them.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
            speakerBtn?.visibility = View.VISIBLE
            stopBtn?.visibility = View.GONE
            TextToSpeechSingleton.textToSpeech.stop()
        }
        // The shared engine lets go of this screen's speak/stop buttons.
        TextToSpeechSingleton.textToSpeech.setOnUtteranceProgressListener(null)
        PreviousBounds.previousBounds = null
        finish()
        DetectedLanguange.detectedOneTime = false
    }

}
