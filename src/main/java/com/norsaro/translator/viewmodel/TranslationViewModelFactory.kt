/*
 * Lets a ViewModelProvider build TranslationViewModel around the given repository; a request for
 * any other class throws IllegalArgumentException.
 */
package com.norsaro.translator.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norsaro.translator.repository.TranslationRepository

class TranslationViewModelFactory(private val repository: TranslationRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself.
        if (modelClass.isAssignableFrom(TranslationViewModel::class.java)) {
            return TranslationViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
