/*
 * A callback that MovableWidget calls with raw screen coordinates when a press begins.
 */
package com.norsaro.translator.utils.services

interface OnFingerDownListener {
        fun onFingerDown(x: Float, y: Float)
}
