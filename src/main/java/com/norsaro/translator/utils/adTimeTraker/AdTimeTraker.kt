/*
 * Caps interstitials: updateLastAdShownTime stamps each show or skip, and isIntervalElapsed says
 * whether the next one may appear.
 */
package com.norsaro.translator.utils.adTimeTraker

import android.os.SystemClock
import com.norsaro.translator.utils.adManager.AdResources

/**
 * The time (SystemClock.elapsedRealtime, ms) an interstitial was last shown or skipped; null until
 * the first updateLastAdShownTime. It lives in memory only, so every process start begins
 * without it.
 */
private var lastAdShownTime: Long? = null

fun updateLastAdShownTime() {
    lastAdShownTime = SystemClock.elapsedRealtime()
}

/**
 * True when at least AdResources.capping_time ms have passed since updateLastAdShownTime, and
 * before its first call.
 */
fun isIntervalElapsed(): Boolean {
    val last = lastAdShownTime ?: return true
    // elapsedRealtime keeps counting through sleep and ignores changes to the wall clock, so
    // changing the device time neither shortens nor lengthens the wait.
    return SystemClock.elapsedRealtime() - last >= AdResources.capping_time
}
