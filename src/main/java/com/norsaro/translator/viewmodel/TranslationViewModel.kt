/*
 * Sends content lists through the repository on viewModelScope and publishes both the translated
 * list and an in-progress flag as LiveData for observers.
 */
package com.norsaro.translator.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norsaro.translator.repository.TranslatedContentInfo
import com.norsaro.translator.repository.TranslationRepository
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import kotlinx.coroutines.launch

class TranslationViewModel(private val repository: TranslationRepository) : ViewModel() {
    private val _translatedText = MutableLiveData<List<TranslatedContentInfo>>()
    val translatedText: LiveData<List<TranslatedContentInfo>> = _translatedText
    private val _translationInProgress = MutableLiveData<Boolean>()
    val translationInProgress: LiveData<Boolean> = _translationInProgress

    /**
     * Each call launches its own coroutine, so if calls overlap, each one posts its own result and
     * the last to finish is what observers keep.
     */
    fun translateText(contentList: List<LanguageTranslatorAccessibilityService.ContentInfo>, targetLanguage: String) {
        viewModelScope.launch {
            // The flag is set before the suspending repository call and cleared only after the
            // result is posted, so observers see true for the whole request.
            _translationInProgress.value = true
            val translated = repository.translateText(contentList, targetLanguage)
            _translatedText.value = translated
            _translationInProgress.value = false
        }
    }

    // Clears the translated text and resets the progress flag
    fun clearTranslatedText() {
        // Observers of translatedText receive null here rather than an empty list.
        _translatedText.value = null
        _translationInProgress.value = false
    }
}
