/*
 * A process-wide singleton holding one mutable Boolean flag, isFlagOn, initially false.
 */
package com.norsaro.translator.utils.services

object CustomFlag {
        var isFlagOn:Boolean=false
}
