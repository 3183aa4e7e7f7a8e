/*
 * ViewModel holding the chosen language as LiveData; setLanguage must run on the main thread.
 */
package com.norsaro.translator.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedViewModel : ViewModel() {
    val changeLanguage = MutableLiveData<String>()

    fun setLanguage(language: String) {
        changeLanguage.value = language
    }
}
