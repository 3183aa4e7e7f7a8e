/*
 * A process-wide singleton holding one nullable Rect, which stays null until a caller assigns it.
 */
package com.norsaro.translator.utils.helper

import android.graphics.Rect

object PreviousBounds {
    var previousBounds: Rect? = null
}
