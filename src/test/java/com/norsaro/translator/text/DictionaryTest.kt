/*
 * Drives the dictionary screen, opened from its main-menu card, against the local web-services
 * server. That server is started on a free port before each test and stopped after it. Searches go
 * through the search action of the autocomplete field. Answers arrive on network threads, so each
 * check waits with waitFor, which keeps idling the main looper until the screen shows the result
 * or 10 s pass. The tests cover prefix suggestions, a found word with its pronunciation, an
 * unknown word and a blank query.
 */
package com.norsaro.translator.text

import android.view.View
import android.view.inputmethod.EditorInfo
import com.android.volley.NetworkDispatcher
import com.norsaro.translator.R
import com.norsaro.translator.screens.DictionaryScreen
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import services.WebServicesServer

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    /**
     * Set in setUp, so each test gets a server of its own.
     */
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        server = WebServicesServer.startAndSetProperties(0)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun open(): DictionaryScreen =
        openFromMenu(R.id.dictionaryCardView, DictionaryScreen::class.java).get()

    /**
     * Setting the text and then firing IME_ACTION_SEARCH copies what a keyboard's search key does,
     * and the screen's editor-action listener starts the lookup.
     */
    private fun DictionaryScreen.search(word: String) {
        binding.autoCompleteTextView.setText(word)
        binding.autoCompleteTextView.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun typedPrefixOffersMatchingWords() {
        val screen = open()
        val field = screen.binding.autoCompleteTextView
        // Reads the adapter's current contents, which change each time a filter result is
        // published.
        fun offered() = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        // Key by key, as a user types: the debounce and the adapter's filter run between keys.
        fun type(keys: String) = keys.forEach { field.append(it.toString()); idle(); Thread.sleep(100); idle() }
        // One letter offers five words. Adding i narrows them to the five li words listed, in that
        // order, and clearing then typing tr gives the tr set.
        type("l")
        waitFor { offered().size == 5 }
        type("i")
        waitFor { offered() == listOf("library", "life", "light", "like", "listen") }
        field.setText("")
        type("tr")
        waitFor { offered() == listOf("train", "translate", "travel", "tree", "true") }
    }

    /**
     * Volley's network worker threads are NetworkDispatcher instances, so this collects the live
     * dispatcher threads.
     */
    private fun dispatchers() = Thread.getAllStackTraces().keys.filter { it is NetworkDispatcher }.toSet()

    @Test
    fun knownWordShowsEntryAndIsPronounced() {
        val screen = open()
        // Taken before the searches, so only threads this screen starts are counted.
        val before = dispatchers()
        screen.search("cat")
        waitFor { screen.binding.wordSearched.text.toString() == "cat" }
        screen.search("dog")
        waitFor { screen.binding.wordSearched.text.toString() == "dog" }
        // The two searches share one request queue and its four network threads.
        assertEquals(4, (dispatchers() - before).size)
        // The fields now hold the entry for dog, the later search, which replaced cat.
        assertEquals("/dɒɡ/", screen.binding.phoneticOfSearchedWord.text.toString())
        assertEquals("noun", screen.binding.partOfSpeech.text.toString())
        assertEquals("A domesticated carnivorous mammal kept as a pet or for work.", screen.binding.definition.text.toString())
        assertEquals("The dog barked at the postman.", screen.binding.examples.text.toString())

        assertEquals(View.VISIBLE, screen.binding.wordPronounciationBtn.visibility)
        screen.binding.wordPronounciationBtn.performClick()
        // The shadow records the text handed to the last TextToSpeech instance.
        assertEquals("dog", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun unknownWordShowsNotFoundDialog() {
        val screen = open()
        screen.search("qwertyuiop")
        // The screen holds the not-found dialog, and the wait ends once the server's reply has
        // made it show.
        waitFor { screen.alertDialog!!.isShowing }
    }

    @Test
    fun emptyFieldShowsItsMessage() {
        val screen = open()
        // A query of only spaces counts as empty: the toast appears at once and the not-found
        // dialog stays hidden.
        screen.search("   ")
        assertEquals(screen.getString(R.string.field_are_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(!screen.alertDialog!!.isShowing)
    }
}
