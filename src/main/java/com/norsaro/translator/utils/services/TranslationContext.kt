/*
 * Bundles a node's screen bounds, a view type label and the node itself, where the bounds and the
 * node may be null.
 */
package com.norsaro.translator.utils.services

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo

data class TranslationContext(
    val bounds: Rect?,
    val viewType: String,
    val nodeInfo: AccessibilityNodeInfo?
)
