/*
 * A callback that MovableWidget calls on release with the gesture's last recorded start point.
 */
package com.norsaro.translator.utils.services

interface OnFingerUpListener {
        fun onFingerUp(x: Float, y: Float)
}
