/*
 * Single-method callback interface whose onClick receives a DrawablePosition value.
 */
package com.mindorks.editdrawabletext

interface onDrawableClickListener {
        fun onClick(target: DrawablePosition)
    }
