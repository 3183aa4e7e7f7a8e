/*
 * Translates the texts now on screen and lays translated cards over them. On attach it reads the
 * screen content, skips bounds already covered and asks the shared view model to translate into
 * the saved target language. The LiveData observer then receives the result, adds one card window
 * per new text, can speak them and removes this view. MovableWidgetService.processedBounds is
 * shared state that keeps the same text from getting two cards across openings. Removal detaches
 * the observer, so later results no longer reach this instance.
 */
package com.norsaro.translator.customOverlays

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.Observer
import com.norsaro.translator.R
import com.norsaro.translator.repository.TranslatedContentInfo
import com.norsaro.translator.utils.helper.DetectedLanguange
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import com.norsaro.translator.utils.services.MovableWidgetService
import com.norsaro.translator.viewmodel.ViewModelProviderSingleton
import com.norsaro.translator.utils.TextToSpeechSingleton
import java.util.Locale

/**
 * The overlay the bubble opens: a progress view that, once on screen, has the texts the
 * accessibility service reads translated into the widget's language, places one
 * CustomSingleCardOverlay per text at its bounds, and removes itself.
 */
@SuppressLint("ViewConstructor")
class CustomOverlayView(context: Context) : FrameLayout(context) {
    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val viewModel = ViewModelProviderSingleton.getTranslationViewModel()
    private val prefs = context.getSharedPreferences("Translate_Language_Preference", Context.MODE_PRIVATE)
    /**
     * Null values are ignored, so clearing the result shows no cards.
     */
    private val observer = Observer<List<TranslatedContentInfo>?> { translated ->
        if (translated != null) showCards(translated)
    }

    init {
        // Only a spinner shows until the translation arrives.
        addView(ProgressBar(context))
    }

    /** A tap on the overlay closes it without showing cards. */
    fun setClickListener() {
        setOnClickListener { dismiss() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A null service instance yields an empty list, which takes the not-found path below.
        val contentList = LanguageTranslatorAccessibilityService.instance?.collectScreenContent().orEmpty()
            .filter { it.bounds !in MovableWidgetService.processedBounds }
        if (contentList.isEmpty()) {
            Toast.makeText(context, R.string.NotFound, Toast.LENGTH_SHORT).show()
            // The removal is posted so that it runs after the attach callback returns.
            post { dismiss() }
            return
        }
        // Stored for HorizontalListViewRv, which highlights this name. "English" and "en" are the
        // defaults when nothing has been chosen.
        DetectedLanguange.targetLanguage = prefs.getString("Language_2_Name", "English")!!
        // Cleared before observing, because observeForever delivers the current value at once, and
        // that would otherwise be an old result.
        viewModel.clearTranslatedText()
        viewModel.translatedText.observeForever(observer)
        viewModel.translateText(contentList, prefs.getString("Language_2_Code", "en")!!)
    }

    override fun onDetachedFromWindow() {
        // observeForever is not tied to a lifecycle, so only this removal stops delivery.
        viewModel.translatedText.removeObserver(observer)
        super.onDetachedFromWindow()
    }

    private fun showCards(translated: List<TranslatedContentInfo>) {
        // A set's add is false for bounds that already hold a card, so no text gets two cards.
        val shown = translated.filter { MovableWidgetService.processedBounds.add(it.bounds) }
        shown.forEach { info ->
            val card = CustomSingleCardOverlay(context)
            card.setActualText(info.originalText)
            card.showTranslatedText(info.translatedText)
            card.setProgressVisibility(View.GONE)
            card.setTextVisibility(View.VISIBLE)
            card.textClickListener()
            // Sized to the text's width and placed at its top-left corner: bounds
            // (40,300)-(680,360) give a card 640 px wide at x 40, y 300. The flags make it neither
            // focusable nor touch-modal, so keys and touches outside the card still reach the app
            // beneath.
            windowManager.addView(card, WindowManager.LayoutParams(
                info.bounds.width(),
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                        WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                PixelFormat.TRANSLUCENT
            ).apply {
                // TOP or START makes x and y offsets from the screen's top-left corner.
                gravity = Gravity.TOP or Gravity.START
                x = info.bounds.left
                y = info.bounds.top
            })
        }
        // The "speech" mode of the widget screen reads the translations out as well.
        if (shown.isNotEmpty() && context.getSharedPreferences("widget_state_remember", Context.MODE_PRIVATE)
                .getString("widget_state_selection", "default") == "speech") {
            TextToSpeechSingleton.textToSpeech.language = Locale.forLanguageTag(prefs.getString("Language_2_Code", "en")!!)
            // All new translations are read as one utterance, one per line. QUEUE_FLUSH cuts off
            // earlier speech.
            TextToSpeechSingleton.textToSpeech.speak(shown.joinToString("\n") { it.translatedText }, TextToSpeech.QUEUE_FLUSH, null, "overlay")
        }
        // The overlay goes once the cards are placed; each card stays as its own window.
        dismiss()
    }

    private fun dismiss() {
        // The guard makes a second call, such as a tap after the cards were shown or a posted
        // dismiss, do nothing.
        if (isAttachedToWindow) windowManager.removeView(this)
    }
}
