/*
 * Tests WidgetScreen's widget switch, its permission flow and its language and mode choices. It
 * also tests the floating bubble of MovableWidgetService, which on a tap reads other apps' text
 * through LanguageTranslatorAccessibilityService and shows a translated card over each text.
 * Windows the app adds are found through Robolectric's window manager shadow, and the
 * accessibility window tree is built by hand from AccessibilityNodeInfo nodes. A WebServicesServer
 * runs for every test, and a bubble service started by a helper is kept so teardown can destroy
 * it. Timing is driven by idle, which advances the paused main looper's clock, and by waitFor,
 * which also gives background work real time.
 */
package com.norsaro.translator.widget

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityWindowInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.R
import com.norsaro.translator.customOverlays.CustomOverlayView
import com.norsaro.translator.customOverlays.CustomSingleCardOverlay
import com.norsaro.translator.screens.CustomOverlayScreen
import com.norsaro.translator.screens.OverlayScreen
import com.norsaro.translator.screens.WidgetScreen
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import com.norsaro.translator.utils.services.MovableWidget
import com.norsaro.translator.utils.services.MovableWidgetService
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import services.WebServicesServer
import com.norsaro.translator.utils.TextToSpeechSingleton
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: HttpServer
    /**
     * Null unless a test used tapBubbleOverScreen; the first test builds its own controller and
     * destroys that itself.
     */
    private var widgetService: ServiceController<MovableWidgetService>? = null

    @Before
    fun startServer() {
        server = WebServicesServer.startAndSetProperties(0)
    }

    @After
    fun stopServer() {
        // Destroying the bubble service removes its windows; tests that started none skip this.
        widgetService?.destroy()
        server.stop(0)
    }

    /**
     * idleFor moves the paused main looper's clock forward by duration and runs every task due in
     * that span; the default is two seconds.
     */
    private fun idle(duration: Duration = Duration.ofSeconds(2)) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    private fun grant(accessibility: Boolean, overlay: Boolean) {
        // Writes this app's service into the secure list of enabled accessibility services, or
        // empties the list, and sets what Settings.canDrawOverlays returns. The permission test
        // calls this again midway to stand for the user granting each permission.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            if (accessibility) "com.norsaro.translator/com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService" else "")
        ShadowSettings.setCanDrawOverlays(overlay)
    }

    /** WidgetScreen as the main menu's widget card opens it, with the services its onResume stops drained. */
    private fun openWidgetScreen(): WidgetScreen {
        val screen = Robolectric.buildActivity(WidgetScreen::class.java, Intent(app, WidgetScreen::class.java)).setup().get()
        // Both queues are emptied so that later nextStartedService and nextStoppedService calls
        // see only what the test triggers; the loop body is empty because popping is the work.
        shadowOf(screen.application).clearStartedServices()
        while (shadowOf(screen.application).nextStoppedService != null) Unit
        return screen
    }

    /**
     * Pops every pending started-for-result intent until the shadow returns null, so each call
     * sees only activities started since the previous call.
     */
    private fun startedActivities(screen: Activity) = generateSequence { shadowOf(screen).nextStartedActivityForResult }.toList()

    /**
     * Every view added through the window manager, which is how the bubble and card overlays are
     * found.
     */
    private fun windowViews(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE)).views

    /**
     * Visible to the user and given screen bounds; the cards are placed from these bounds.
     */
    private fun textNode(text: String, bounds: Rect) = AccessibilityNodeInfo.obtain().apply {
        this.text = text
        isVisibleToUser = true
        setBoundsInScreen(bounds)
    }

    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 10 s of wall time. Each pass advances the looper 100 ms and sleeps 20 ms
        // so background threads can progress, and the assert fails if the deadline passed first.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            idle(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** Another app's window holding [texts], the bubble running, a tap on it; returns the cards. */
    private fun tapBubbleOverScreen(vararg texts: Pair<String, Rect>): List<CustomSingleCardOverlay> {
        // Sets the target language to French, so cards read, for example, bonjour for hello.
        app.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE).edit()
            .putString("Language_2_Name", "French").putString("Language_2_Code", "fr").commit()
        // The foreign window is one root from another package, with one child node per text.
        val root = AccessibilityNodeInfo.obtain().apply { packageName = "com.example.chat" }
        texts.forEach { (text, bounds) -> shadowOf(root).addChild(textNode(text, bounds)) }
        val window = AccessibilityWindowInfo.obtain()
        shadowOf(window).setRoot(root)
        // This app's own windows (bubble, cards) are not translated.
        val ownWindow = AccessibilityWindowInfo.obtain()
        // Its "hello" node would otherwise add a card, so the card count each test waits for also
        // checks that this window is skipped.
        shadowOf(ownWindow).setRoot(textNode("hello", Rect(0, 0, 100, 100)).apply { packageName = app.packageName })
        val accessibility = Robolectric.buildService(LanguageTranslatorAccessibilityService::class.java).create().get()
        // setWindows fixes what the service's getWindows returns, with the app's own window listed
        // first.
        shadowOf(accessibility).setWindows(listOf(ownWindow, window))

        // Started with startId 1 and stored so stopServer destroys it.
        widgetService = Robolectric.buildService(MovableWidgetService::class.java, Intent(app, MovableWidgetService::class.java))
            .create().startCommand(0, 1)
        // Lets the service add its bubble before tapBubble looks it up.
        idle()
        return tapBubble(texts.size)
    }

    private fun tapBubble(cards: Int): List<CustomSingleCardOverlay> {
        // single() also asserts that exactly one bubble window exists.
        val bubble = windowViews().filterIsInstance<MovableWidget>().single()
        val time = SystemClock.uptimeMillis()
        // DOWN at (10,10) and UP at the same point 50 ms later make a tap, not a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Cards appear only after their translations arrive, so their count is polled.
        waitFor { windowViews().filterIsInstance<CustomSingleCardOverlay>().size == cards }
        return windowViews().filterIsInstance<CustomSingleCardOverlay>()
    }

    @Test
    fun widgetSwitchStartsTheBubbleServiceAndStopsIt() {
        grant(accessibility = true, overlay = true)
        val screen = openWidgetScreen()

        screen.findViewById<View>(R.id.widget_btn_off).performClick()
        idle()
        // The click starts the service through the application; the test then runs the service
        // itself from the same intent.
        val started = shadowOf(screen.application).nextStartedService
        assertEquals(MovableWidgetService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(MovableWidgetService::class.java, started).create().startCommand(0, 1)
        // A second start command (startId 2) must still leave a single bubble.
        service.startCommand(0, 2)
        assertEquals(1, windowViews().count { it is MovableWidget })
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.widget_btn_on).visibility)

        screen.findViewById<View>(R.id.widget_btn_on).performClick()
        idle()
        // Turning the switch off stops the service, and destroying it by hand must then remove the
        // bubble window.
        assertEquals(MovableWidgetService::class.java.name, shadowOf(screen.application).nextStoppedService.component!!.className)
        service.destroy()
        assertTrue(windowViews().none { it is MovableWidget })
    }

    @Test
    fun widgetSwitchWithoutPermissionsLeadsThroughBothPermissions() {
        grant(accessibility = false, overlay = false)
        val screen = openWidgetScreen()

        screen.findViewById<View>(R.id.widget_btn_off).performClick()
        idle()
        // With both permissions missing, the switch opens the bottom sheet instead of starting the
        // service.
        val sheet = screen.supportFragmentManager.findFragmentByTag("BottomSheetFragment") as DialogFragment
        sheet.dialog!!.findViewById<View>(R.id.btnAccept).performClick()
        // Accepting launches accessibility settings for a result and OverlayScreen alongside it.
        val started = startedActivities(screen)
        val settings = started.single { it.intent.action == Settings.ACTION_ACCESSIBILITY_SETTINGS }
        assertTrue(started.any { it.intent.component?.className == OverlayScreen::class.java.name })

        grant(accessibility = true, overlay = false)
        // The result is RESULT_CANCELED, yet the flow moves on because the setting is now on, so
        // the permission decides, not the result code.
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // With accessibility granted but not overlay, the next request is the overlay permission
        // screen.
        val overlay = startedActivities(screen).single { it.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }

        grant(accessibility = true, overlay = true)
        shadowOf(screen).receiveResult(overlay.intent, Activity.RESULT_CANCELED, null)
        // With both granted, the same cancelled result now ends in the bubble service being
        // started.
        assertEquals(MovableWidgetService::class.java.name, shadowOf(screen.application).nextStartedService.component!!.className)
    }

    @Test
    fun widgetLanguageAndModeAreStored() {
        val screen = openWidgetScreen()
        screen.findViewById<View>(R.id.language2_text_view_in_home_fragment).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        // "Spani" leaves Spanish at position 0. The exact measure specs give the list a real size
        // so that row binds.
        dialog.findViewById<EditText>(R.id.search_view_on_dialog).setText("Spani")
        val list = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val prefs = screen.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE)
        assertEquals("Spanish", prefs.getString("Language_2_Name", null))
        assertEquals("es", prefs.getString("Language_2_Code", null))
        assertEquals("Spanish", screen.findViewById<TextView>(R.id.language2_text_view_in_home_fragment).text.toString())

        // The mode lives in its own preferences file: "speech" for the speech option and "default"
        // for the simple one.
        val mode = screen.getSharedPreferences("widget_state_remember", Context.MODE_PRIVATE)
        screen.findViewById<View>(R.id.language_text_view_speech).performClick()
        idle()
        assertEquals("speech", mode.getString("widget_state_selection", null))
        screen.findViewById<View>(R.id.language_text_view_simple).performClick()
        idle()
        assertEquals("default", mode.getString("widget_state_selection", null))
    }

    @Test
    fun tappingTheBubbleShowsATranslatedCardAtEachText() {
        // Cards are keyed by originalText, the source text each card was made for.
        val cards = tapBubbleOverScreen("hello" to Rect(20, 300, 420, 360), "thank you" to Rect(20, 500, 420, 560)).associateBy { it.originalText }

        assertEquals("bonjour", cards.getValue("hello").findViewById<TextView>(R.id.textView).text.toString())
        assertEquals("merci", cards.getValue("thank you").findViewById<TextView>(R.id.textView).text.toString())
        val params = cards.getValue("thank you").layoutParams as WindowManager.LayoutParams
        // The card sits at the text's left and top (20 and 500) and is as wide as its bounds: 420
        // - 20 = 400.
        assertEquals(listOf(20, 500, 400), listOf(params.x, params.y, params.width))
        // Only single-text cards appear; no CustomOverlayView window is added.
        assertTrue(windowViews().none { it is CustomOverlayView })
    }

    @Test
    fun tappingACardOpensTheOverlayScreenToRetranslateSpeakCopyAndClose() {
        val card = tapBubbleOverScreen("hello" to Rect(20, 300, 420, 360)).single()
        // Clicking the card's container starts CustomOverlayScreen from the application context
        // and removes that card's window.
        card.findViewById<FrameLayout>(R.id.container).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CustomOverlayScreen::class.java.name, intent.component!!.className)
        assertTrue(windowViews().none { it === card })

        // Built from the captured intent, which carries both the source text and its translation.
        val screen = Robolectric.buildActivity(CustomOverlayScreen::class.java, intent).setup().get()
        val translated = screen.findViewById<TextView>(R.id.textviewData2)
        assertEquals("hello", screen.findViewById<TextView>(R.id.textviewData).text.toString())
        assertEquals("bonjour", translated.text.toString())

        // A row wide enough to lay out every language.
        val languages = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView binds only the rows inside its bounds. At 100000 px wide every language
        // item becomes a child and can be searched by its label.
        languages.measure(View.MeasureSpec.makeMeasureSpec(100_000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        languages.layout(0, 0, 100_000, 200)
        (0 until languages.childCount).map { languages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.horizontal_language_textview).text == "Spanish" }.performClick()
        // Picking Spanish retranslates the original hello, and hola arrives asynchronously.
        waitFor { translated.text.toString() == "hola" }

        val tts = TextToSpeechSingleton.textToSpeech
        // The shared TextToSpeech is told that its init succeeded before the volume button is
        // pressed.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        screen.findViewById<View>(R.id.volume_btn_card_view_2).performClick()
        assertEquals("hola", shadowOf(tts).lastSpokenText)

        // Copy puts the current translation, hola, on the clipboard.
        screen.findViewById<View>(R.id.copy_content).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("hola", clipboard.primaryClip!!.getItemAt(0).text.toString())

        screen.findViewById<View>(R.id.btn).performClick()
        assertTrue(screen.isFinishing)

        // The same one-text screen: a second tap on the bubble shows its card again.
        assertEquals("hello", tapBubble(1).single().originalText)
    }
}
