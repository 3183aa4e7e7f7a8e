/*
 * A process-wide counter: outside code can read it, but it changes only through increment or
 * reset.
 */
package com.norsaro.translator.utils.helper

object AdCounterManager {

    var adCounter = 0
        private set

    fun incrementAdCounter() {
        adCounter++
    }

    fun resetAdCounter() {
        adCounter = 0
    }
}
