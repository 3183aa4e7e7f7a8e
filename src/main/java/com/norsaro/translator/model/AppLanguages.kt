/*
 * Holds a single language name as a plain data class.
 */
package com.norsaro.translator.model

data class AppLanguages(
    val languageName: String
)
