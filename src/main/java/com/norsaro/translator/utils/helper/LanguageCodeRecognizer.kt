/*
 * A process-wide singleton holding one mutable language code, which starts as "en-US".
 */
package com.norsaro.translator.utils.helper

object LanguageCodeRecognizer {
    var languageCode = "en-US"
}
