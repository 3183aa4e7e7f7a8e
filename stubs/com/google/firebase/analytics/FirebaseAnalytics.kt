// Stand-in for Firebase Analytics: logEvent records the event in the log (tag FA), and Firebase.analytics is the one instance.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.Firebase

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FA", "Logging event: name=$name, params=$params")
    }
}

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
