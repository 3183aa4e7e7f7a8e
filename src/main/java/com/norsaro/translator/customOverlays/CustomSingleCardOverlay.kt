/*
 * Card view for a window overlay, built from custom_layout, that shows a translation with a
 * progress bar. Callers store the source text with setActualText and the result with
 * showTranslatedText, toggle the progress bar and text through the visibility setters, and call
 * textClickListener so a tap on the container opens CustomOverlayScreen with both texts. Any touch
 * outside the card's visible bounds, or at (0,0), takes the card out of the WindowManager through
 * dismissOverlay. Removing it resets CustomFlag.isFlagOn and MovableWidgetService.processedBounds,
 * and the detach that follows stops any text-to-speech still playing.
 */
package com.norsaro.translator.customOverlays

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.norsaro.translator.R
import com.norsaro.translator.screens.CustomOverlayScreen
import com.norsaro.translator.utils.services.CustomFlag
import com.norsaro.translator.utils.services.MovableWidgetService
import com.norsaro.translator.utils.TextToSpeechSingleton

@SuppressLint("ViewConstructor")
class CustomSingleCardOverlay(context: Context): FrameLayout(context)  {
    /**
     * Stays empty until setActualText runs; textClickListener sends it as the ACTUAL_TEXT extra.
     */
    var originalText: String = ""
    var translatedText: String = ""

    init {
        Log.d("VisibleNodePackage", "Cttttttttttttttttt:")
        LayoutInflater.from(context).inflate(R.layout.custom_layout, this, true)
    }

    /**
     * Keeps the text so textClickListener can forward it, and also shows it in the card's
     * TextView.
     */
    fun showTranslatedText(text: String) {
        translatedText = text
        findViewById<TextView>(R.id.textView).text = text
    }

    fun setActualText(text: String) {
        originalText = text
    }

    fun setProgressVisibility(progressVisibility: Int) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = progressVisibility
    }

    fun setTextVisibility(textVisibility: Int) {
        findViewById<TextView>(R.id.textView).visibility = textVisibility
    }

    /**
     * Clears CustomFlag and the processed bounds before removing the view, and removeView leads to
     * onDetachedFromWindow, which stops speech.
     */
    private fun dismissOverlay() {
        Log.d("VisibleNodePackage", "dismissOverlay:")
        CustomFlag.isFlagOn = false
        MovableWidgetService.processedBounds.clear()
        // The WindowManager comes from the view's own context, and removeView expects that this
        // view was added to it.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.removeView(this)
    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only logs; handling is left to FrameLayout.
        val x = event.x // Get the x-coordinate of the touch event

        Log.d("touchCoordinates", "Touch event at event $x")
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops speech only if it is playing, so detaching a silent card does not touch the
        // engine.
        if (TextToSpeechSingleton.textToSpeech.isSpeaking){
            TextToSpeechSingleton.textToSpeech.stop()
        }
        Log.d("isCalled", "onDetachedFromWindow: ")
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            // The touch is treated as the view's local coordinates, which are compared with its
            // visible rectangle below.
            if (ev.pointerCount > 0) {
                val eventX = ev.x
                val eventY = ev.y
                val touchX = eventX.toInt()
                val touchY = eventY.toInt()

                Log.d("touchCoordinates", "Touch event at rawX: $eventX, rawY: $eventY " +
                        "and touchCoordinates is inside ${!isTouchInsideView(this, touchX, touchY)}")

                // A touch outside the card (or at the origin) closes the overlay
                if ((touchX == 0 && touchY == 0) || !isTouchInsideView(this, touchX, touchY)) {
                    dismissOverlay()
                    return true
                }
            }
        } catch (e: IllegalArgumentException) {
            Log.e("touchCoordinates", "Exception in dispatchTouchEvent: ${e.message}")
        }

        // onTouchEvent is tried only when the children and the frame's own dispatch report the
        // event as unhandled.
        return super.dispatchTouchEvent(ev) || onTouchEvent(ev)
    }






    /**
     * Returns false for a null view. As the overlay's root view, this card's global visible rect
     * starts at the window origin: for a 300x150 card that is Rect(0,0,300,150), so a touch at
     * (120,40) is inside, while (320,40) is outside and dismisses the card.
     */
    private fun isTouchInsideView(view: View?, x: Int, y: Int): Boolean {
        if (view != null) {
            val viewRect = Rect()
            view.getGlobalVisibleRect(viewRect)
            Log.d("touchCoordinates", "View bounds: $viewRect")


            return viewRect.contains(x, y)
            }

        return false
    }



    /**
     * The container has no click behaviour until this runs.
     */
    fun textClickListener(){
        findViewById<FrameLayout>(R.id.container).setOnClickListener {
            Log.d("isSpkjmlkklbkb", "textClickListener:${TextToSpeechSingleton.textToSpeech.isSpeaking} ")

                // Speech is stopped first so the old audio does not keep playing over the opened
                // screen.
                if (TextToSpeechSingleton.textToSpeech.isSpeaking){
                    TextToSpeechSingleton.textToSpeech.stop()
                }
                val intent = Intent(context, CustomOverlayScreen::class.java)
                // Needed because the context may not be an Activity, for example a service hosting
                // the overlay.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ACTUAL_TEXT", originalText)
                intent.putExtra("TRANSLATED_TEXT", translatedText)
                context.startActivity(intent)
                // Dismissing after startActivity takes the card off the screen once the full
                // screen has been requested.
                dismissOverlay()
            }
        }
    }
