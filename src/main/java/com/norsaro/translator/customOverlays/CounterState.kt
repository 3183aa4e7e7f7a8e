/*
 * Process-wide mutable singleton holding a counter and an original/translated text pair.
 */
package com.norsaro.translator.customOverlays

object CounterState {
    var counter: Int = 0
    var actualText: String? = null
    var translatedText: String? = null

}
