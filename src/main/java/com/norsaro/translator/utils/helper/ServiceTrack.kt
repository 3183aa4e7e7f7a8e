/*
 * A process-wide singleton holding one mutable Boolean status flag, initially false.
 */
package com.norsaro.translator.utils.helper

object ServiceTrack {
    var status  = false
}
