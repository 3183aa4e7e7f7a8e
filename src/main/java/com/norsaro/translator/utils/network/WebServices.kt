// The base addresses of the translate and dictionary web services, read from system properties so that runs and tests can point them at a local server.
package com.norsaro.translator.utils.network

import java.net.URLEncoder

/**
 * Each address is read on every use, so a property set after start-up takes effect on the next
 * request. A trailing "/" in the property is dropped. Without the properties the real hosts are used.
 */
object WebServices {
    /**
     * Only the host part is overridden. The request paths under translateUrl and
     * dictionaryEntriesUrl stay fixed, so a substitute server must serve those same paths.
     */
    const val TRANSLATE_URL_PROPERTY = "translator.translate.url"
    const val DICTIONARY_URL_PROPERTY = "translator.dictionary.url"
    /**
     * Used only while the property is unset. translateUrl form-encodes the text, so HELLO WORLD is
     * sent as q=HELLO+WORLD, while targetCode is inserted as given.
     */
    const val DEFAULT_TRANSLATE_URL = "https://translate.googleapis.com"
    /**
     * Whatever base the property gives, lookups go under /api/v2/entries/en/, with the language
     * segment fixed to en.
     */
    const val DEFAULT_DICTIONARY_URL = "https://api.dictionaryapi.dev"

    /** For example "https://translate.googleapis.com"; "/translate_a/single?..." follows it. */
    val translateBaseUrl: String
        get() = System.getProperty(TRANSLATE_URL_PROPERTY, DEFAULT_TRANSLATE_URL).trimEnd('/')

    /** For example "https://api.dictionaryapi.dev"; "/api/v2/entries/en/<word>" follows it. */
    val dictionaryBaseUrl: String
        get() = System.getProperty(DICTIONARY_URL_PROPERTY, DEFAULT_DICTIONARY_URL).trimEnd('/')

    /** The dictionary lookup address without the word: ".../api/v2/entries/en/". */
    val dictionaryEntriesUrl: String
        get() = "$dictionaryBaseUrl/api/v2/entries/en/"

    /** The full translate request for [text] into the language code [targetCode], source detected. */
    fun translateUrl(targetCode: String, text: String): String =
        "$translateBaseUrl/translate_a/single?client=gtx&sl=auto&tl=$targetCode&dt=t&q=" +
            URLEncoder.encode(text, "UTF-8")
}
