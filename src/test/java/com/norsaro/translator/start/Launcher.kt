/*
 * Drives the app under Robolectric from its manifest launcher entry to the screen the splash hands
 * off to. launch resolves the launch intent and builds that activity with start. It then pumps the
 * main looper in 100 ms slices through advance until the splash finishes, and next builds the
 * activity the splash started. Every call works on Robolectric's shared application and main
 * looper, so an intent read by started or next is used up and no later caller sees it.
 */
package com.norsaro.translator.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app the way the launcher does (the manifest's MAIN/LAUNCHER activity) and follows it
 * from screen to screen, driving each activity's lifecycle as the system would.
 */
object Launcher {

    /**
     * A getter, so every access returns the application of the test that is running.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The launcher's intent, resolved by the package manager from the manifest. */
    fun launchIntent(): Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        ?: error("no MAIN/LAUNCHER activity in the manifest")

    /** Runs the main looper's clock on by [ms], letting background work (the ping) report in. */
    fun advance(ms: Long) {
        var left = ms
        // Idles in slices of at most 100 ms, so advance(250) idles 100, then 100, then 50. The 5
        // ms real sleep between slices gives threads off the looper time to post their results
        // before the next slice runs.
        while (left > 0) {
            val step = minOf(left, 100L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(5)
            left -= step
        }
    }

    /** Starts the launcher activity and lets the splash run until it leaves; returns where it lands. */
    fun launch(): ActivityController<out Activity> {
        val splash = start(launchIntent())
        var ms = 0
        // Polls in 100 ms steps of looper time, up to 30 000 ms (300 steps). The check below turns
        // a splash that never finishes into a failure that names the limit.
        while (!splash.get().isFinishing && ms < 30_000) {
            advance(100)
            ms += 100
        }
        check(splash.get().isFinishing) { "the splash did not leave within 30 s" }
        return next(splash)
    }

    /** Creates, starts and resumes the activity the intent names. */
    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<out Activity> {
        // Needs an explicit component: an intent with no component fails here on the !!.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Every activity intent started (by any screen) since the last look, oldest first. */
    fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList().reversed()

    /** Opens the activity [from] started last; [from] is closed first if it finished. */
    fun next(from: ActivityController<out Activity>): ActivityController<out Activity> {
        // Takes the newest started intent, so when a screen starts several activities only the
        // last one is followed.
        val intent = shadowOf(from.get()).nextStartedActivity
            ?: error("${from.get().javaClass.simpleName} started no activity")
        // A finishing screen is torn down first, as the system would do, so its onDestroy work
        // runs before the next screen is built. A screen that is still open is left as it is.
        if (from.get().isFinishing) from.pause().stop().destroy()
        // Runs whatever the teardown posted to the main looper before the next activity is
        // created.
        shadowOf(Looper.getMainLooper()).idle()
        return start(intent)
    }
}
