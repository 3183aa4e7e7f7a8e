/*
 * A floating image button drawn as a system overlay window. It adds itself to the WindowManager
 * when constructed and follows the finger once a drag goes past a 5 dp threshold. A press that
 * never passes the threshold counts as a tap, and on release a tap opens a CustomOverlayView in a
 * separate window. Each press restores the full size and the default image, and two seconds after
 * release a posted runnable swaps the image and halves the width. Registered listeners receive
 * down, move and up coordinates, and removeWidget detaches the view.
 */
package com.norsaro.translator.utils.services

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Handler
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.WindowManager
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.norsaro.translator.R
import com.norsaro.translator.customOverlays.CustomOverlayView
import com.norsaro.translator.viewmodel.ViewModelProviderSingleton

import kotlin.math.roundToInt
import kotlin.math.sqrt

class MovableWidget(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * The pending shrink runs on the Looper of the thread that constructed the widget.
     */
    private val shrinkHandler = Handler()
    /**
     * The DOWN position inside the view (event.x/y), which serves as the origin for the
     * drag-distance check.
     */
    private var initialTouchX: Float = 0f
    private var initialTouchY: Float = 0f
    /**
     * The last raw screen position recorded at DOWN or at an accepted move; it is later passed to
     * the up listener.
     */
    private var touchStartX: Float = 0f
    private var touchStartY: Float = 0f
    private var windowManager: WindowManager? = null
    /**
     * Assigned only in initWindowManager's not-yet-attached branch; touch handling and resizing
     * read and mutate it.
     */
    private lateinit var params: WindowManager.LayoutParams
    private var customOverlayView: CustomOverlayView? = null


    /**
     * The shrink task is kept so that a new press or release can cancel it before it fires.
     */
    private var shrinkRunnable: Runnable? = null

    private var fingerDownListener: OnFingerDownListener? = null
    private var fingerUpListener: OnFingerUpListener? = null
    private var fingerMoveListener: OnFingerMoveListener? = null

    /**
     * True from DOWN until a move passes the threshold; at UP it decides whether the overlay
     * opens.
     */
    private var isTap: Boolean = false

    private val moveThresholdDp = 5
    /**
     * The threshold in pixels for the current density; for example, 5 dp at density 2.0 gives 10
     * px.
     */
    private val moveThresholdPx = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        moveThresholdDp.toFloat(),
        context.resources.displayMetrics
    )

    init {
        // The widget tries to put itself on screen during construction, so creating one is enough
        // to show it.
        initWindowManager()

        // This default image is the same one that every DOWN and UP restores.
        setImageResource(R.drawable.group_9028)
        clipToOutline = true
    }

    /**
     * Reads densityDpi of the default display, which is used to pick the widget's pixel size.
     */
    private fun getScreenDpi(context: Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager =
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.densityDpi
    }


    fun setOnFingerDownListener(listener: OnFingerDownListener) {
        this.fingerDownListener = listener
    }

    fun setOnFingerUpListener(listener: OnFingerUpListener) {
        this.fingerUpListener = listener
    }

    fun setOnFingerMoveListener(listener: OnFingerMoveListener) {
        this.fingerMoveListener = listener
    }

    private fun initWindowManager() {
        // The view is added only when it has no parent, so it is never added to a window twice.
        if (this.parent == null) {
            Log.d("MovableWidget", "Adding MovableWidget to window manager")
            val screenDpi = getScreenDpi(context)

            // Larger widget on high-resolution screens
            val sizeInPixels : Int = if (screenDpi > DisplayMetrics.DENSITY_XHIGH) 150 else 100

            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The window is 100x100 px up to xhigh density (320 dpi) and 150 px above it; for
            // example, 480 dpi gives 150. TYPE_APPLICATION_OVERLAY needs the draw-over-apps
            // permission, and NOT_FOCUSABLE leaves key focus with the app underneath.
            params = WindowManager.LayoutParams(
                sizeInPixels,
                sizeInPixels,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                // With top-left gravity, params.x and params.y are offsets from the screen's
                // top-left corner.
                gravity = Gravity.START or Gravity.TOP
            }

            params.x = 0
            params.y = 0
            // A rejected window is only logged, so the widget stays unattached and later resizes
            // just log an error.
            try {
                windowManager?.addView(this, params)
                Log.d("MovableWidget", "Adding MovableWidget to window manager")

            } catch (e: WindowManager.BadTokenException) {
                Log.e("MovableWidget", "Failed to add view to window manager: ${e.message}")
            }
        } else {
            Log.d("MovableWidget", "MovableWidget already added to window manager")
        }

    }


    /**
     * Always returns true, so this view consumes the whole gesture. rawX/rawY are screen-absolute,
     * while event.x/y are relative to the view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val touchX = event.rawX.roundToInt()
            val touchY = event.rawY.roundToInt()

            val displayMetrics = DisplayMetrics()

            windowManager?.defaultDisplay?.getMetrics(displayMetrics)

            val widgetWidth = width
            val widgetHeight = height
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isTap = true
                    Log.d("fingerUpFromScreen, ", "onFingerUp: $isTap")
                    // A new press cancels any pending shrink and restores full size before the
                    // down listener is told.
                    shrinkRunnable?.let {
                        shrinkHandler.removeCallbacks(it)
                    }
                    val screenDpi = getScreenDpi(context)

                    // Larger widget on high-resolution screens
                    val sizeInPixels : Int = if (screenDpi > DisplayMetrics.DENSITY_XHIGH) 150 else 100

                    updateWindowManagerSize(sizeInPixels,sizeInPixels)
                    setImageResource(R.drawable.group_9028)
                    fingerDownListener?.onFingerDown(
                        touchX.toFloat(),
                        touchY.toFloat()
                    )
                    // The screen-absolute start is kept for the up listener, and the view-relative
                    // start is kept for measuring drag distance.
                    touchStartX = touchX.toFloat()
                    touchStartY = touchY.toFloat()
                    initialTouchX = event.x
                    initialTouchY = event.y
                }

                // This is the Euclidean distance from the DOWN point in view coordinates; for
                // example, 6 px right and 8 px down gives 10 px.
                MotionEvent.ACTION_MOVE -> {
                    // Check if the finger has moved more than a certain threshold
                    val distance = sqrt(
                        (event.x - initialTouchX) * (event.x - initialTouchX) +
                                (event.y - initialTouchY) * (event.y - initialTouchY)
                    )
                    Log.d(
                        "fingerUpFromScreen, ",
                        "onFingerUp: $isTap and $distance and ${distance > moveThresholdPx}"
                    )
                    // Places the window one width left of the finger and two heights above it; for
                    // example, a finger at (500, 900) with a 100x100 view gives x 400, y 700.
                    val calculateX = ((touchX.toFloat() - widgetWidth))
                    val calculateY = touchY - (widgetHeight + widgetHeight)
                    // Moves within the threshold change nothing, so small jitter still leaves the
                    // press counted as a tap.
                    if (distance > moveThresholdPx) {
                        isTap = false
                        // The listener gets a different point from the window position: 50 px
                        // right of the window x and one height above the finger, so (450, 800) in
                        // the example above.
                        fingerMoveListener?.onFingerMove(
                            (calculateX + 50f),
                            (touchY.toFloat() - widgetHeight)
                        )
                        // The widget shows the dragging image while the window follows the finger.
                        setImageResource(R.drawable.group_9029)
                        params.x = calculateX.toInt()
                        params.y = calculateY
                        windowManager?.updateViewLayout(this, params)

                        touchStartX = touchX.toFloat()
                        touchStartY = touchY.toFloat()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    Log.d("fingerUpFromScreen, ", "onFingerUp: $isTap")
                    if (isTap) {
                        // A tap opens a new wrap-content overlay window after
                        // ViewModelProviderSingleton.initialize runs. NOT_TOUCH_MODAL lets touches
                        // outside the window pass through, and WATCH_OUTSIDE_TOUCH sends them to
                        // it as ACTION_OUTSIDE.
                        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val params = WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                            PixelFormat.TRANSLUCENT
                        )
                        ViewModelProviderSingleton.initialize(context)
                        customOverlayView = CustomOverlayView(context)
                        customOverlayView!!.setClickListener()
                        windowManager.addView(customOverlayView, params)
                    }
                    // Any pending shrink is replaced, so only one shrink is scheduled at a time.
                    shrinkRunnable?.let {
                        shrinkHandler.removeCallbacks(it)
                    }

                    // After 2000 ms without a new press, the widget switches to the shrunk image
                    // and halves the window width based on the view's current size; for example,
                    // 150x150 becomes 75x150.
                    shrinkRunnable = Runnable {
                        Log.d("fingerUpFromScreen, ", "onFingerUp: Donee")
                        setImageResource(R.drawable.group_9031)
                        updateWindowManagerSize(this.width / 2, this.height)
                    }
                    shrinkHandler.postDelayed(shrinkRunnable!!, 2000)
                    // Change the image resource
                    setImageResource(R.drawable.group_9028)
                    // Snaps the widget back to the left edge (x = 0) and keeps its last y.
                    params.x = 0
                    windowManager?.updateViewLayout(this, params)
                    // The up listener receives the last recorded start point, not the release
                    // position.
                    fingerUpListener?.onFingerUp(
                        touchStartX,
                        touchStartY
                    )
                }
            }
        }
        return true
    }

    /**
     * Resizes only when the view is attached; otherwise it just logs, so the call has no effect.
     */
    private fun updateWindowManagerSize(newWidth: Int, newHeight: Int) {
        /** Update WindowManager properties based on your requirements */
        if (isAttachedToWindowManager()) {
            params.width = newWidth
            params.height = newHeight
            windowManager?.updateViewLayout(this, params)
        } else {
            Log.e("MovableWidget", "View is not attached to window manager")
        }
    }

    /**
     * Counts the view as attached when a window manager exists and the root view holds a window
     * token.
     */
    private fun isAttachedToWindowManager(): Boolean {
        return windowManager != null && rootView != null && rootView.windowToken != null
    }

    /**
     * Removing a view that is not attached throws IllegalArgumentException, which is caught and
     * logged.
     */
    fun removeWidget() {
        try {
            windowManager?.removeView(this)
            Log.d("MovableWidget", "Removing MovableWidget from window manager")
        } catch (e: IllegalArgumentException) {
            Log.e("MovableWidget", "Failed to remove view from window manager: ${e.message}")
        }
    }
}
