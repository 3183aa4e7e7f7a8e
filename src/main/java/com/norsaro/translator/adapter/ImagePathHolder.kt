/*
 * The callback through which the image grid reports the path of the picked file.
 */
package com.norsaro.translator.adapter

/**
 * Receives the path of the image tapped in the gallery grid.
 */
interface ImagePathHolder {
    fun setImagePath(path: String)
}
