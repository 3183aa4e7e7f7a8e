/*
 * Pairs two languages, each given by display name and code.
 */
package com.norsaro.translator.model

data class ConversationModel (
    val firstLanguageName: String,
    val secondLanguageName: String,
    val firstLanguageCode: String,
    val secondLanguageCode: String,
)
