/*
 * A process-wide singleton holding a Boolean flag, initially false, and an Int counter, initially
 * zero.
 */
package com.norsaro.translator.utils.helper

object ScreenMovingTracker {
    var isShowing: Boolean = false
    var countScreen = 0
}
