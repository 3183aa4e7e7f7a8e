/*
 * Exercises the text translator screen, opened from its main-menu card, against the local
 * web-services server. setUp starts the server on a free port and clears SavedInstancesValueData,
 * which carries the typed text and its translation across screen instances, so each test starts
 * blank. rememberPair writes a language pair before the screen opens, so the screen starts with
 * that pair. Translations come back on other threads, so checks wait through waitFor. Other tests
 * put a delaying proxy in front of the server, take the shared interstitial away, cut the network,
 * or reopen the screen to see what it keeps.
 */
package com.norsaro.translator.text

import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.norsaro.translator.R
import com.norsaro.translator.screens.TextTransalatorActivity
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.norsaro.translator.utils.helper.SavedInstancesValueData
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import services.WebServicesServer
import java.net.InetSocketAddress
import java.net.URL
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TextTranslatorTest {
    private lateinit var server: HttpServer
    /**
     * The application Robolectric created for the running test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = WebServicesServer.startAndSetProperties(0)
        // Clears the text pair the screen restores when it opens, so no test starts with another
        // test's input.
        SavedInstancesValueData.setData("", "")
    }

    @After
    fun tearDown() = server.stop(0)

    /** The pair the user picked earlier (the main menu seeds English/English on an English device). */
    private fun rememberPair(name2: String, code2: String) {
        // Written before the screen opens, so the screen starts with this pair instead of the one
        // the main menu seeds.
        context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE).edit()
            .putString("Language_1_Name", "English").putString("Language_1_Code", "en")
            .putString("Language_2_Name", name2).putString("Language_2_Code", code2).commit()
    }

    private fun open(): ActivityController<TextTransalatorActivity> =
        openFromMenu(R.id.TextTranslatecardView, TextTransalatorActivity::class.java)

    private fun TextTransalatorActivity.typeAndWait(text: String, expected: String) {
        binding.editTextForTranslationText.setText(text)
        // Polls the translation view until it shows the expected text; setting the input alone
        // starts the request.
        waitFor { binding.translationTextView.text.toString() == expected }
    }

    @Test
    fun typedTextShowsItsTranslation() {
        val screen = open().get()
        // Seeded by the main menu on this en-US device: English -> English, so French comes back English.
        assertEquals("English", screen.binding.language2TextViewInHomeFragment.text.toString())
        screen.typeAndWait("bonjour", "hello")
        assertEquals(View.VISIBLE, screen.binding.secondCardView.visibility)
    }

    @Test
    fun aLateReplyForEarlierTextDoesNotReplaceTheCurrentTranslation() {
        rememberPair("German", "de")
        // In front of the replacement server: the reply for "good" is held until "good night" is answered.
        val target = System.getProperty(WebServicesServer.TRANSLATE_URL_PROPERTY)
        val answered = CountDownLatch(1)
        val lateSent = CountDownLatch(1)
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.createContext("/") { exchange ->
            val late = exchange.requestURI.rawQuery.endsWith("q=good")
            // Holds the early request's thread for up to 10 s, until the later one has been
            // answered, so the two replies arrive in reverse order.
            if (late) answered.await(10, TimeUnit.SECONDS)
            // Forwards the same path and query to the real server and relays its bytes back.
            val body = URL(target + exchange.requestURI).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            (if (late) lateSent else answered).countDown()
        }
        // A cached pool lets the held exchange wait while the second one is served. With no
        // executor, both would run on the server's single dispatcher thread and the second would
        // never get through.
        slow.executor = Executors.newCachedThreadPool()
        slow.start()
        // Set before the screen opens, so the screen's translate requests go to the proxy.
        System.setProperty(WebServicesServer.TRANSLATE_URL_PROPERTY, WebServicesServer.baseUrl(slow))
        try {
            val screen = open().get()
            screen.binding.editTextForTranslationText.setText("good")
            // Lets the request for the first text go out, after any debounce, before the second
            // text replaces it.
            idle()
            screen.typeAndWait("good night", "gute Nacht")
            // Waits until the late reply has really been sent, then gives the main looper ten
            // rounds to apply it. The translation must still be the newer one.
            assertTrue(lateSent.await(10, TimeUnit.SECONDS))
            repeat(10) { idle(); Thread.sleep(20) }
            assertEquals("gute Nacht", screen.binding.translationTextView.text.toString())
        } finally {
            slow.stop(0)
        }
    }

    @Test
    fun languageTapDueForAnAdOpensThePickerWhenTheAdIsGone() {
        val screen = open().get()
        // Loads an interstitial into the shared slot; the load callback runs when the looper is
        // idled below.
        InterstitialAd.load(screen, "unit", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) { InterstitialAdManager.interstitialAd = ad }
        })
        // Records an ad as just shown, then advances the looper clock by the capping time so an ad
        // is due again.
        updateLastAdShownTime()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdResources.capping_time.toLong()))
        for (label in listOf(screen.binding.language1TextViewInHomeFragment, screen.binding.language2TextViewInHomeFragment)) {
            assertTrue(InterstitialAdManager.interstitialAd != null)
            // Sets the click counter one below the capping frequency, so this tap is the one that
            // asks for an ad.
            screen.click = AdResources.capping_frequency - 1
            label.performClick()
            // Another screen takes the ad during the second's wait before it shows.
            val ad = InterstitialAdManager.interstitialAd
            // Taking the ad out of the slot during that wait stands for another screen using it.
            // The screen must then open the picker with no ad visible.
            InterstitialAdManager.interstitialAd = null
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.languagesRecyclerView) != null)
            assertFalse(InterstitialAdManager.isInterstitialVisible)
            dialog.dismiss()
            // Puts the ad back so the second label starts from the same state; the slot is cleared
            // after the loop.
            InterstitialAdManager.interstitialAd = ad
        }
        InterstitialAdManager.interstitialAd = null
    }

    /** Opens the picker from [label], searches [query] and taps the first row; returns the dialog. */
    private fun pick(label: TextView, query: String): Dialog {
        label.performClick()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // The search text filters the list, so row 0 is the first match.
        dialog.findViewById<EditText>(R.id.search_view_on_dialog).setText(query)
        val rows = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        // The dialog's list is never laid out in this test, so it is measured and laid out by hand
        // to bind its first row. Without this, findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return dialog
    }

    @Test
    fun pickingLanguagesRelabelsAndLanguage2Retranslates() {
        val screen = open().get()
        // With English on both sides, hello comes back unchanged, and it gives text for the later
        // retranslation.
        screen.typeAndWait("hello", "hello")
        val prefs = context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE)
        pick(screen.binding.language1TextViewInHomeFragment, "fren")
        assertEquals("French", screen.binding.language1TextViewInHomeFragment.text.toString())
        assertEquals("fr", prefs.getString("Language_1_Code", null))

        // Spanish's table code is "es-ES"; the service is asked for "es".
        val dialog = pick(screen.binding.language2TextViewInHomeFragment, "span")
        // Picking language 2 closes the dialog, stores the code and retranslates the existing
        // text, here into hola.
        assertFalse(dialog.isShowing)
        assertEquals("Spanish", screen.binding.language2TextViewInHomeFragment.text.toString())
        assertEquals("es", prefs.getString("Language_2_Code", null))
        waitFor { screen.binding.translationTextView.text.toString() == "hola" }
    }

    @Test
    fun swapExchangesLanguagesAndTexts() {
        rememberPair("German", "de")
        val screen = open().get()
        screen.typeAndWait("hello", "hallo")
        // Swap exchanges the labels at once; the texts change places only after the pause.
        screen.binding.swapLanguagesBtnInHomeFragment.performClick()
        assertEquals("German", screen.binding.language1TextViewInHomeFragment.text.toString())
        assertEquals("English", screen.binding.language2TextViewInHomeFragment.text.toString())
        // After the 2 s "Translating" pause the old translation becomes the input, translated back.
        waitFor { screen.binding.editTextForTranslationText.text.toString() == "hallo" &&
            screen.binding.translationTextView.text.toString() == "hello" }
    }

    @Test
    fun swapWithoutSecondLanguageAsksToChooseFirst() {
        // With an empty second language name, swap opens a dialog asking for one. Its OK button
        // closes the dialog and leaves language 1 unchanged.
        context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE).edit()
            .putString("Language_1_Name", "English").putString("Language_2_Name", "").commit()
        val screen = open().get()
        screen.binding.swapLanguagesBtnInHomeFragment.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<Button>(R.id.btnOkToCancelLanguageSelectDialog).performClick()
        assertFalse(dialog.isShowing)
        assertEquals("English", screen.binding.language1TextViewInHomeFragment.text.toString())
    }

    @Test
    fun speakHandsTranslationToTtsAndStopStopsIt() {
        rememberPair("German", "de")
        val screen = open().get()
        screen.typeAndWait("hello", "hallo")
        screen.binding.volumeBtnCardView2.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("hallo", tts.lastSpokenText)
        // QUEUE_FLUSH means the new utterance replaces whatever was queued before it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, tts.queueMode)
        screen.binding.StopSpeaking.performClick()
        assertTrue(tts.isStopped)
        // Stop switches the buttons back: speak is shown again and stop is hidden.
        assertEquals(View.VISIBLE, screen.binding.volumeBtnCardView2.visibility)
        assertEquals(View.GONE, screen.binding.StopSpeaking.visibility)
    }

    @Test
    fun copyShareClearAndTextsSurviveReopening() {
        rememberPair("German", "de")
        val controller = open()
        val screen = controller.get()
        screen.typeAndWait("good night", "gute Nacht")
        screen.binding.copyContent.performClick()
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("gute Nacht", clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.binding.shareTranslationText.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in its EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("gute Nacht", send.getStringExtra(Intent.EXTRA_TEXT))

        // Destroys the first instance and opens a new one, to show that the texts are kept outside
        // the activity and restored.
        controller.pause().stop().destroy()
        val again = open().get()
        assertEquals("good night", again.binding.editTextForTranslationText.text.toString())
        assertEquals("gute Nacht", again.binding.translationTextView.text.toString())

        again.binding.clearTextBtn.performClick()
        assertEquals("", again.binding.editTextForTranslationText.text.toString())
        assertEquals("", again.binding.translationTextView.text.toString())
        // Clearing also empties the saved copy, so a later reopening starts blank.
        assertEquals("", SavedInstancesValueData.editTextData)
    }

    @Test
    fun noNetworkShowsOfflineDialog() {
        val screen = open().get()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removing the active network and sending the connectivity broadcast makes the screen's
        // receiver notice the loss.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        assertTrue(screen.networkDialog.isShowing)
        screen.networkDialog.findViewById<TextView>(R.id.try_again_btn).performClick()
        // Tapping try again while still offline leaves the dialog showing.
        assertTrue(screen.networkDialog.isShowing)
        assertEquals(listOf(false), screen.internetCheck)
    }
}
