/*
 * A process-wide singleton holding one mutable Boolean flag, isAdDismissed, initially false.
 */
package com.norsaro.translator.utils.helper

object AdStatus {
        var isAdDismissed = false
}
