/*
 * Keeps the latest package name in a process-wide LiveData that savePackageName writes through
 * setValue and currentPackageName exposes read-only, so observers are notified only when the name
 * actually changes.
 */
package com.norsaro.translator.utils.services

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object PackageNameSaveManager {
    private val _currentPackageName = MutableLiveData<String>()

    fun savePackageName(packageName: String) {
        try {

            if (_currentPackageName.value != packageName) {
                _currentPackageName.value = packageName

            }
        } catch (e: Exception) {
            Log.e("LanguageTranslatorAccessibilityService", "Error in saveVisibleNodes", e)
        }
    }

    val currentPackageName: LiveData<String>
        get() = _currentPackageName
}
