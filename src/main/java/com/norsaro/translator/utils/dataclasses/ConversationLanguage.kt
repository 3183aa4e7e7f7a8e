/*
 * Groups a language's Int flag, display name, voice code and language code.
 */
package com.norsaro.translator.utils.dataclasses

data class ConversationLanguage(

    val languageFlag: Int,
    val languageName: String,
    val languageVoiceCode: String,
    val languageCode: String
)
