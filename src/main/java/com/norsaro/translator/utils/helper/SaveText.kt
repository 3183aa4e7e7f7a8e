/*
 * Holds two process-wide strings: text reads back as a fixed placeholder while it is empty, and
 * the other string has plain get and set functions.
 */
package com.norsaro.translator.utils.helper

object SaveText {

    var text:String=""
    get() {
        return if (field.isEmpty())
            "text Not Found"
        else field

    }

    var tarnslatedText:String=""

    fun getTranslatedText():String{
        return tarnslatedText
    }

    fun setTranslatedText(data:String){
        tarnslatedText=data
    }


}
