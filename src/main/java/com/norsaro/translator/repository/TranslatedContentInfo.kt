package com.norsaro.translator.repository

import android.graphics.Rect

/**
 * One text found on screen with its translation and the screen bounds it was found at.
 */
data class TranslatedContentInfo(
    val originalText: String,
    val translatedText: String,
    val bounds: Rect
)
