/*
 * A callback that MovableWidget calls during a drag with a computed position, not the raw finger
 * point.
 */
package com.norsaro.translator.utils.services

interface OnFingerMoveListener {
        fun onFingerMove(x: Float, y: Float)
}
