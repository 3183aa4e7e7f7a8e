/*
 * A process-wide pair of strings, both empty at the start; setData replaces both of them in one
 * call.
 */
package com.norsaro.translator.utils.helper

object SavedInstancesValueData {
    var editTextData: String = ""
    var translatedTextData: String = ""

    fun setData(editTextData: String, translateTextData: String) {
        this.editTextData = editTextData
        this.translatedTextData = translateTextData
    }
}
