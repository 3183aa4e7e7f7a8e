/*
 * Lists languages in a dialog; tapping a row sends the text currently shown in OCRTranslatedText
 * to a translate endpoint, with the row's code as the target and the source detected
 * automatically. The request runs on an IO coroutine, extractTranslatedText flattens the JSON
 * reply to plain text, and the result is emitted into translationFlow. A collector started from
 * init on the main thread writes each emitted value back into the same text view, so the
 * translation replaces the shown text in place. When pos is 2, a tap also copies the row's name
 * and code into the screen's language labels, closes the dialog and stops any speech.
 */
package com.norsaro.translator.adapter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.norsaro.translator.R
import com.norsaro.translator.databinding.ActivityOcrtranslationScreenBinding
import com.norsaro.translator.databinding.CustomLanguageDialogBinding
import com.norsaro.translator.utils.dataclasses.ConversationLanguage

import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

class OCRTranslateAdapter(
    val context: Context,
    private val list: ArrayList<ConversationLanguage>,
    private var pos: Int,
    private var dialog: Dialog,
    var binding:ActivityOcrtranslationScreenBinding,
    private var textToSpeech: TextToSpeech
) :
    RecyclerView.Adapter<OCRTranslateAdapter.ViewHolder>() {

    /**
     * Has no replay or buffer, so a value emitted while no collector is subscribed is dropped, and
     * emit waits until the collector has taken the value.
     */
    private val translationFlow = MutableSharedFlow<String?>()

    init {
        // Initialize the translation Flow
        setupTranslationFlow()
    }
    class ViewHolder(val binding: CustomLanguageDialogBinding) :
        RecyclerView.ViewHolder(binding.root) {

        }
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CustomLanguageDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside apply, languageName and languageFlag are the row's views, while binding resolves
        // to the adapter's screen binding, not the row's.
        holder.binding.apply {
            languageName.text = list[position].languageName
            languageFlag.setImageResource(list[position].languageFlag)

            holder.itemView.setOnClickListener{
                val lan = list[position].languageCode
                val word = binding.OCRTranslatedText.text

                // A row whose code equals this text gets a toast instead of a request; the pos
                // check below runs either way.
                if (lan != "Undetermined Language"){
                    translateAndUpdateUI(list[position].languageCode, word.toString())
                } else {
                    Toast.makeText(context, "Select other Language", Toast.LENGTH_SHORT).show()
                }
                if (pos == 2) {
                    Log.d("which LAnguuage", "onCreate:$lan ")
                    Log.d("which LAnguuage", "onCreate:$word ")
                    Log.d("which LAnguuage", "lan143:$lan ")

                    binding.languageTextView.text = list[position].languageName
                    binding.languageTextViewCode.text = list[position].languageCode
                    dialog.cancel()
                    //Stop Text to Speech
                    try {
                        if (textToSpeech.isSpeaking) {
                            textToSpeech.stop()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    private fun translateAndUpdateUI(langTo: String, word: String) {
        Log.d("whatHabkfpeoie", "word: $word ")
        val client = OkHttpClient()
        // For example, "hello world" is sent as q=hello+world, since URLEncoder encodes spaces as
        // plus signs.
        val encodedText = URLEncoder.encode(word, "UTF-8")
        val url = "${com.norsaro.translator.utils.network.WebServices.translateBaseUrl}/translate_a/single?client=gtx&sl=auto&tl=$langTo&dt=t&q=$encodedText"
        val request = Request.Builder()
            .url(url)
            .build()
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    client.newCall(request).execute()
                }
                // On a non-success status nothing is emitted, so the shown text stays unchanged; a
                // toast tells the user, as it does for a network failure.
                if (response.isSuccessful) {
                    val responseBody = response.body?.string()
                    Log.d("whatHabkfpeoie", "beforeExtracted: $responseBody ")
                    val extractedText = extractTranslatedText(responseBody)
                    Log.d("whatHabkfpeoie", "After extracted translatedText: $extractedText ")
                    // A null from extractTranslatedText is emitted too, and the text view then
                    // shows empty text.
                    translationFlow.emit(extractedText)
                } else {
                    // The body is read only to consume and close it; the toast shows the HTTP
                    // status code.
                    response.body?.string()
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, "Translation error: ${response.code}", Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(context, R.string.ooooppss_network_not_available, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    private fun extractTranslatedText(responseBody: String?): String? = try {
        // The first element of the reply is an array of segments, and each segment's first element
        // is one piece of translated text.
        val jsonArray = JSONArray(responseBody).optJSONArray(0)
        val sb = StringBuilder()
        jsonArray?.let {
            for (i in 0 until it.length()) {
                val value = it.optJSONArray(i)
                Log.d("value1", "extractTranslatedText: $value ")
                if (value != null && value.length() > 0) {
                    val text = value.optString(0)
                    Log.d("value1", "text: $text ")
                    if (text != null) {
                        sb.append(text).append("\n")
                    }
                }
            }
        }
        // For example, [[["Hola","Hello"],["mundo","world"]]] gives "Hola\nmundo"; trim removes
        // the trailing newline and any outer whitespace.
        sb.toString().trim()
    } catch (e: Exception) {
        e.printStackTrace()
        // Any parsing failure, including a null or non-JSON body, yields null.
        null
    }
    private fun setupTranslationFlow() {
        val mainScope = CoroutineScope(Dispatchers.Main)
        // Runs on the main dispatcher, so each emitted value is written into OCRTranslatedText on
        // the UI thread, as touching views requires.
        mainScope.launch {
            translationFlow.collect { translatedText ->
                binding.OCRTranslatedText.text = translatedText
            }
        }
    }
}
