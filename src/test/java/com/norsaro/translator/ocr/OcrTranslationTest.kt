/*
 * Drives the OCR screen end to end: a rendered HELLO WORLD image is recognised, German is picked
 * in the language dialog, and the shown text becomes the translation. A WebServicesServer runs for
 * the test's duration and is stopped in finally, even when an assertion fails.
 */
package com.norsaro.translator.ocr

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norsaro.translator.R
import com.norsaro.translator.screens.OCRTranslationScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import services.WebServicesServer

/** The OCR screen recognises the words of an image and translates them into the picked language. */
@RunWith(RobolectricTestRunner::class)
class OcrTranslationTest {
    @get:Rule val tmp = TemporaryFolder()
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun recognisesTheImageTextAndTranslatesItIntoThePickedLanguage() {
        val server = WebServicesServer.startAndSetProperties(0)
        try {
            val image = renderText(tmp.newFile("sign.png"), "HELLO WORLD")
            // As OCRGalleryActivity opens it after a crop.
            val intent = Intent(app, OCRTranslationScreen::class.java)
                .putExtra("VISION_TEXT", "visionText.text").putExtra("IMAGE_PATH", image.path)
            val screen = Robolectric.buildActivity(OCRTranslationScreen::class.java, intent).setup().get()
            val text = screen.binding.OCRTranslatedText
            // Recognition finishes asynchronously; the progress indicator is expected to be hidden
            // once the text appears.
            waitFor("the recognised text") { text.text.isNotEmpty() }
            assertEquals("HELLO WORLD", text.text.toString())
            assertEquals(View.GONE, screen.binding.materialProgressIndicator.visibility)

            screen.binding.LangConv.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // Typing into the search box filters the list, and German matches exactly one entry.
            dialog.findViewById<EditText>(R.id.search_view_on_dialog).setText("German")
            val languages = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
            assertEquals(1, languages.adapter!!.itemCount)
            row(languages, 0).performClick()

            // The wait ends as soon as the text differs from the recognised one, so the next line
            // checks the exact translation.
            waitFor("the translation") { text.text.toString() != "HELLO WORLD" }
            assertEquals("HALLO WELT", text.text.toString())
            assertEquals("German", screen.binding.languageTextView.text.toString())
            // Picking a language also closes the dialog.
            assertEquals(false, dialog.isShowing)
        } finally {
            server.stop(0)
        }
    }
}
