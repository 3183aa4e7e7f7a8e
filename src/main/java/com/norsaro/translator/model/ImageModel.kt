/*
 * Describes one image by its id, name and path string.
 */
package com.norsaro.translator.model

data class ImageModel(
    val id: String,
    val name: String,
    val path: String
)
