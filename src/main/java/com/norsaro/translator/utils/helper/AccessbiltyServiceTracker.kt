/*
 * A process-wide singleton holding one mutable Boolean flag, initially false.
 */
package com.norsaro.translator.utils.helper

object AccessbiltyServiceTracker {
    var isServiceRunning=false
}
