/*
 * Foreground service that owns the single floating MovableWidget and the companion set
 * processedBounds. onCreate makes sure the text-to-speech engine exists. Each start command posts
 * the ongoing notification and creates the widget only when none is held, and onDestroy removes
 * the widget and empties the set.
 */
package com.norsaro.translator.utils.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.norsaro.translator.R
import com.norsaro.translator.utils.TextToSpeechSingleton

/**
 * Foreground service that keeps the draggable MovableWidget on screen. Repeated start commands
 * keep the one bubble; stopping the service removes it.
 */
class MovableWidgetService : Service() {
    private var movableWidget: MovableWidget? = null

    companion object {
        private const val CHANNEL_ID = "movable_widget"
        private const val NOTIFICATION_ID = 1

        /** Bounds of the texts whose cards are on screen; cleared when the cards close. */
        val processedBounds = mutableSetOf<Rect>()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        TextToSpeechSingleton.ensureInitialized(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Runs on every start, before the widget exists; reusing NOTIFICATION_ID replaces the
        // notification rather than adding a second one.
        startForeground(NOTIFICATION_ID, createNotification())
        if (movableWidget == null) {
            movableWidget = MovableWidget(this, null)
        }
        // When the system kills the service it recreates it, and this method may then run with a
        // null intent, which is not read here.
        return START_STICKY
    }

    override fun onDestroy() {
        movableWidget?.removeWidget()
        movableWidget = null
        // processedBounds lives in the companion and outlives this instance, so it is emptied
        // here; otherwise the next start would begin with this run's bounds.
        processedBounds.clear()
        super.onDestroy()
    }

    private fun createNotification(): Notification {
        // Channels exist from API 26; creating one whose id is already registered does not add a
        // second.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, getString(R.string.widget), NotificationManager.IMPORTANCE_LOW)
            getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string._8226_read_and_translate_text_on_your_device_screen))
            .setOngoing(true)
            .build()
    }
}
