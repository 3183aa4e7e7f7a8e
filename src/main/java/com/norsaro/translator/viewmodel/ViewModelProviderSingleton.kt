/*
 * Holds one ViewModelProvider over its own ViewModelStore, backed by a TranslationRepository on a
 * new OkHttpClient, so code outside an activity can share a TranslationViewModel once initialize
 * has run.
 */
package com.norsaro.translator.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.norsaro.translator.repository.TranslationRepository
import okhttp3.OkHttpClient

object ViewModelProviderSingleton {
    private var viewModelProvider: ViewModelProvider? = null
    private var viewModelStore: ViewModelStore = ViewModelStore()

    fun initialize(context: Context) {
        if (viewModelProvider == null) {
            val factory = TranslationViewModelFactory(
                TranslationRepository(OkHttpClient())
            )
            viewModelProvider = ViewModelProvider(viewModelStore, factory)
        }
    }

    fun getTranslationViewModel(): TranslationViewModel {
        // The store caches ViewModels by class, so every call returns the same instance until
        // clear.
        return viewModelProvider?.get(TranslationViewModel::class.java)
            ?: throw IllegalStateException("ViewModelProviderSingleton is not initialized")
    }

    fun clear() {
        // Clearing the store runs onCleared, which cancels viewModelScope work, and initialize
        // must run again before the next get.
        viewModelStore.clear()
        viewModelProvider = null
    }
}
