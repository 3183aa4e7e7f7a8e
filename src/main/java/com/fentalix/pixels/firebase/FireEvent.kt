/*
 * Turns free-form names into valid analytics event names and logs them.
 */
package com.fentalix.pixels.firebase

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

private val notAllowedInEventName = Regex("[^A-Za-z0-9_]")

/**
 * Logs an analytics event with no parameters. Analytics accepts names of at most 40 letters,
 * digits and underscores and drops any other, so the name is trimmed, every other character
 * becomes '_' and the name is cut to 40.
 */
fun fireEvent(name: String) {
    // Example: " Open Camera! " trims to "Open Camera!" and becomes "Open_Camera_". The cut to 40
    // comes after the replacement.
    val eventName = name.trim().replace(notAllowedInEventName, "_").take(40)
    Firebase.analytics.logEvent(eventName, null)
}
