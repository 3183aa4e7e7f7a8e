/*
 * A process-wide singleton holding one mutable Int, oneTimeUserConsent, which starts at zero.
 */
package com.norsaro.translator.utils.helper

object oneTimeWarningConsent {
    var oneTimeUserConsent  = 0
}
