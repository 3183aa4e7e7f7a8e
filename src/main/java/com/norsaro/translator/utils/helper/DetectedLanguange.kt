/*
 * A process-wide singleton with four mutable fields: two empty strings, a zero index and a false
 * flag.
 */
package com.norsaro.translator.utils.helper

object DetectedLanguange {
    var detectedLanguageName = ""
    var targetLanguage = ""
    var positionitem = 0
    var detectedOneTime = false
}
