/*
 * Distinguishes the two in-app update modes a caller may choose between.
 */
package com.fentalix.pixels.enums

/**
 * The kind of in-app update discontinueInAppUpdate is about: one the user may postpone, or one
 * that blocks the app until it is installed.
 */
enum class UpdateType {
    Flexible,
    Immediate
}
