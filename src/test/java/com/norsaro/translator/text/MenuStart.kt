/*
 * Helpers shared by the text tests. openFromMenu builds a fresh main menu, taps a card and builds
 * the target screen from the exact intent the card started, so the extras the card set reach the
 * screen. idle and waitFor advance the main looper, and waitFor also sleeps in real time so
 * replies from server threads can arrive.
 */
package com.norsaro.translator.text

import android.app.Activity
import android.os.Looper
import com.norsaro.translator.screens.MainMenuScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Taps a main-menu card and starts the screen it opens with the Intent the card built. */
fun <T : Activity> openFromMenu(cardId: Int, screen: Class<T>): ActivityController<T> {
    val menu = Robolectric.buildActivity(MainMenuScreen::class.java).setup().get()
    // The idle after the click lets posted work, such as a delayed start, run before the started
    // intent is read.
    menu.findViewById<android.view.View>(cardId).performClick()
    idle()
    val intent = shadowOf(menu).nextStartedActivity
    assertEquals(screen.name, intent.component?.className)
    return Robolectric.buildActivity(screen, intent).setup()
}

/** Runs the main looper's due and delayed tasks (debounces, posted replies). */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

/** Idles until [done] holds: the replies come from the replacement server on other threads. */
fun waitFor(done: () -> Boolean) {
    // The deadline uses wall-clock time, not looper time, because the server threads run in real
    // time. Each round idles 600 ms of looper time and sleeps 20 ms.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        idle()
        Thread.sleep(20)
    }
    // Checks once more after the loop, so a timeout fails with this message instead of passing
    // silently.
    assertTrue("condition not met in 10 s", done())
}
