/*
 * Starts remote config for the app and tells the caller when the attempt has finished.
 */
package com.fentalix.pixels.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Fetches and activates the remote config, then runs onActivated on the main thread. The block
 * runs after a failed fetch too (with whatever values were active), so the caller never waits
 * forever; it always runs later, never inside this call.
 */
fun InitializeRemoteConfig(onActivated: () -> Unit) {
    // The complete listener fires on success and on failure alike; the task's result is never
    // read.
    FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener {
        onActivated()
    }
}
