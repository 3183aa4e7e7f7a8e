/*
 * A process-wide singleton holding one mutable Boolean state flag, initially false.
 */
package com.norsaro.translator.utils.helper

object widgetTracker {
    var state = false
}
