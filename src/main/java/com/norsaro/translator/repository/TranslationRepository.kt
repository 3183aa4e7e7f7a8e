package com.norsaro.translator.repository

import android.util.Log
import com.norsaro.translator.utils.network.WebServices
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray

/**
 * Translates the texts collected from the screen through the translate service, one request a
 * text, off the main thread.
 */
class TranslationRepository(private val client: OkHttpClient) {

    /**
     * Returns one entry per text that was translated, in the order given. A text whose request
     * fails is left out.
     */
    suspend fun translateText(
        contentList: List<LanguageTranslatorAccessibilityService.ContentInfo>,
        targetLanguage: String
    ): List<TranslatedContentInfo> = withContext(Dispatchers.IO) {
        contentList.mapNotNull { content ->
            try {
                val request = Request.Builder().url(WebServices.translateUrl(targetLanguage, content.text)).build()
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    if (response.isSuccessful && body != null) {
                        TranslatedContentInfo(content.text, extractTranslatedText(body), content.bounds)
                    } else null
                }
            } catch (e: Exception) {
                Log.e("TranslationRepository", "translateText: ${e.message}")
                null
            }
        }
    }

    /**
     * Joins the first string of each segment of [[["Hola. ","Hello. "],["Adiós","Bye"]], ...].
     */
    private fun extractTranslatedText(responseBody: String): String {
        val segments = JSONArray(responseBody).getJSONArray(0)
        return (0 until segments.length()).joinToString("") { segments.getJSONArray(it).optString(0) }.trim()
    }
}
