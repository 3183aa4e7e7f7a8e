/*
 * Drives VoiceTranslationScreen under Robolectric through its speech, language and clear controls,
 * and checks both what the list shows and what the conversation store holds. setUp starts a
 * WebServicesServer and seeds the chat language preferences to English and German. tearDown stops
 * the server and discards the process-wide database, so no rows leak between tests. Speech input
 * is faked by answering the recogniser activity the screen starts. Stored rows and list updates
 * arrive asynchronously, so checks go through waitUntil, which keeps draining the paused main
 * looper until a condition holds.
 */
package com.norsaro.translator.voice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.R
import com.norsaro.translator.adapter.ConversationRecyclerAdapter
import com.norsaro.translator.model.ChatModel
import com.norsaro.translator.model.LTDatabase
import com.norsaro.translator.screens.VoiceTranslationScreen
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import services.WebServicesServer
import com.norsaro.translator.utils.TextToSpeechSingleton

@RunWith(RobolectricTestRunner::class)
class VoiceTranslationScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The screen reads its two chat languages from this file; tests seed it here and read back
     * what the language picker and the swap button write.
     */
    private val prefs = app.getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // A fresh server for each test; tearDown stops it with no grace delay.
        server = WebServicesServer.startAndSetProperties(0)
        // commit writes synchronously, so the seeded pair is in place before openScreen builds the
        // activity.
        prefs.edit().putString("CHAT_FIRST_LANGUAGE_NAME", "English").putString("CHAT_FIRST_LANGUAGE_CODE", "en")
            .putString("CHAT_FIRST_LANGUAGE_VOICE_CODE", "en").putString("CHAT_SECOND_LANGUAGE_NAME", "German")
            .putString("CHAT_SECOND_LANGUAGE_CODE", "de").putString("CHAT_SECOND_LANGUAGE_VOICE_CODE", "de").commit()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // The app keeps one database per process; each test gets a fresh one.
        LTDatabase.getDatabase(app).close()
        // A null receiver makes set write a static field; clearing it after close means a later
        // getDatabase call does not find the closed instance stored there.
        LTDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    // As MainMenuScreen's voice card starts it.
    private fun openScreen() =
        Robolectric.buildActivity(VoiceTranslationScreen::class.java, Intent(app, VoiceTranslationScreen::class.java))
            .setup().get()

    /**
     * Each pass runs everything due on the paused main looper, so posted LiveData results and
     * adapter updates land, then sleeps 20 ms for background threads. After 250 passes (about 5 s
     * of sleeping) the final check fails the test with "timed out".
     */
    private fun waitUntil(condition: () -> Boolean) {
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun chats(screen: VoiceTranslationScreen) = screen.binding.recyclerViewChats

    /**
     * Forces a layout pass so the RecyclerView binds its rows. A MeasureSpec of 0 is UNSPECIFIED,
     * and 1000x4000 is tall enough for the few rows used here; an unbound position gives null and
     * !! throws.
     */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /**
     * Clicks the given microphone button, asserts it launched the speech recogniser for a result,
     * and answers with two candidates, phrase and phrase followed by "?". The first test's stored
     * spoken text shows that the screen keeps the first candidate.
     */
    private fun speakAndRecognise(screen: VoiceTranslationScreen, fab: Int, phrase: String) {
        screen.findViewById<android.view.View>(fab).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, started.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase, "$phrase?"))
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    /**
     * Reads the store through its LiveData query. observeForever needs no lifecycle, waitUntil
     * idles the main looper until the first emission, and the observer is then removed so later
     * calls start clean.
     */
    private fun storedRows(): List<ChatModel> {
        var rows: List<ChatModel>? = null
        val data = LTDatabase.getDatabase(app).ConversationDAO().getData()
        val observer = Observer<List<ChatModel>> { rows = it }
        data.observeForever(observer)
        waitUntil { rows != null }
        data.removeObserver(observer)
        return rows!!
    }

    @Test
    fun spokenPhrasesAreTranslatedStoredAndShownAgain() {
        val screen = openScreen()
        speakAndRecognise(screen, R.id.left_chat_fab, "hello")
        // Each phrase must reach the list before the next is spoken, so the two rows are stored in
        // a known order.
        waitUntil { chats(screen).adapter?.itemCount == 1 }
        speakAndRecognise(screen, R.id.right_chat_fab, "danke")
        waitUntil { chats(screen).adapter?.itemCount == 2 }

        // The store reads newest first, with each side's two languages.
        val rows = storedRows()
        // Left phrases go from the first language to the second (hello to hallo), right ones the
        // other way (danke to thank you).
        assertEquals(listOf("danke" to "thank you", "hello" to "hallo"), rows.map { it.spokenText to it.translatedText })
        // viewType records the side: 2 for the right button, 1 for the left.
        assertEquals(listOf(2, 1), rows.map { it.viewType })
        assertEquals(listOf("English" to "German", "English" to "German"), rows.map { it.lang1 to it.lang2 })

        // A second instance over the same database must rebuild the list from storage alone.
        val reopened = openScreen()
        waitUntil { chats(reopened).adapter?.itemCount == 2 }
        // Newest first, so position 0 holds the right-hand danke row and position 1 the left-hand
        // hello row.
        val right = row(chats(reopened), 0) as ConversationRecyclerAdapter.RightViewHolder
        val left = row(chats(reopened), 1) as ConversationRecyclerAdapter.LeftViewHolder
        assertEquals("thank you", right.binding.textTranslation.text.toString())
        assertEquals("hallo", left.binding.textTranslation.text.toString())
        assertEquals("hello", left.binding.textSpoken.text.toString())
    }

    @Test
    fun pickLanguageTwoThenSwap() {
        val screen = openScreen()
        screen.binding.language2TextViewInHomeFragment.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The search box filters the list, and "spani" leaves Spanish at position 0.
        dialog.findViewById<EditText>(R.id.search_view_on_dialog).setText("spani")
        val languages = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        row(languages, 0).itemView.performClick()

        assertFalse(dialog.isShowing)
        assertEquals("Spanish", screen.binding.language2TextViewInHomeFragment.text.toString())
        assertEquals("Spanish", prefs.getString("CHAT_SECOND_LANGUAGE_NAME", null))
        assertTrue(prefs.getString("CHAT_SECOND_LANGUAGE_CODE", "")!!.startsWith("es"))
        assertTrue(prefs.getString("CHAT_SECOND_LANGUAGE_VOICE_CODE", "")!!.startsWith("es"))
        // The position written is 0, the index of the clicked row in the filtered list.
        assertEquals(0, prefs.getInt("CHAT_SECOND_LANGUAGE_POSITION", -1))

        // Swapping exchanges both sides' names and codes, in the views and in the preferences.
        screen.binding.swapLanguagesBtnInHomeFragment.performClick()
        assertEquals("Spanish", screen.binding.language1TextViewInHomeFragment.text.toString())
        assertEquals("English", screen.binding.language2TextViewInHomeFragment.text.toString())
        assertEquals("Spanish", prefs.getString("CHAT_FIRST_LANGUAGE_NAME", null))
        assertEquals("en", prefs.getString("CHAT_SECOND_LANGUAGE_CODE", null))

        // Clear on the empty conversation deletes nothing; the next left-hand phrase is stored under the swapped pair.
        screen.binding.clearBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        speakAndRecognise(screen, R.id.left_chat_fab, "buenas noches amigo")
        waitUntil { chats(screen).adapter?.itemCount == 1 }
        // Exactly one row: the clear left nothing behind, and the phrase was stored once,
        // translated from Spanish into English.
        assertEquals(listOf(Triple("good night friend", "Spanish", "English")), storedRows().map { Triple(it.translatedText, it.lang1, it.lang2) })
    }

    @Test
    fun speakARowThenDeleteTheSelectedOne() {
        // Room refuses queries on the main thread by default, and the test body runs on it. The
        // rows are therefore inserted on a worker thread, which is joined before the screen opens.
        Thread {
            val dao = LTDatabase.getDatabase(app).ConversationDAO()
            // hello goes in first as a left row (viewType 1) and danke second as a right row, so
            // danke is the newest.
            dao.insertData(ChatModel("hello", "hallo", 1, "English", "German"))
            dao.insertData(ChatModel("danke", "thank you", 2, "English", "German"))
        }.apply { start(); join() }
        val screen = openScreen()
        waitUntil { chats(screen).adapter?.itemCount == 2 }

        val left = row(chats(screen), 1) as ConversationRecyclerAdapter.LeftViewHolder
        // The speak button reads the row's translated text, not the spoken one.
        left.binding.speakBtnInConversation.performClick()
        assertEquals("hallo", shadowOf(TextToSpeechSingleton.textToSpeech).lastSpokenText)

        // A long press selects the newest row, danke, and the confirmed clear then deletes only
        // that selection.
        row(chats(screen), 0).itemView.performLongClick()
        screen.binding.clearBtn.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.yes_btn).performClick()
        // The list drops the row at once, while the store's delete is polled for.
        assertEquals(1, chats(screen).adapter!!.itemCount)
        waitUntil { storedRows().map { it.spokenText } == listOf("hello") }
    }
}
