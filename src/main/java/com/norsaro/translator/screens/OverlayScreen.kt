/*
 * Shows one of two full-screen instruction layouts and closes on the first tap. The
 * display-over-apps layout appears only when the ACCESSIBILITY_SERVICE extra equals
 * DISPLAY_OVER_APP_SERVICE; a missing extra or any other value gives the accessibility layout.
 */
package com.norsaro.translator.screens

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norsaro.translator.databinding.AccessibilityServiceLayoutBinding
import com.norsaro.translator.databinding.DisplayOverOtherAppLayoutBinding

/**
 * See-through guide shown over the system settings page: extra ACCESSIBILITY_SERVICE is
 * "ACCESSIBILITY_SERVICE" (turn on the accessibility service) or "DISPLAY_OVER_APP_SERVICE"
 * (allow display over other apps). A tap anywhere closes it and leaves the settings page.
 */
class OverlayScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = if (intent.getStringExtra("ACCESSIBILITY_SERVICE") == "DISPLAY_OVER_APP_SERVICE") {
            DisplayOverOtherAppLayoutBinding.inflate(layoutInflater).root
        } else {
            AccessibilityServiceLayoutBinding.inflate(layoutInflater).root
        }
        setContentView(root)
        // The listener sits on the root, so any tap that no child view consumes ends the screen.
        root.setOnClickListener { finish() }
    }
}
