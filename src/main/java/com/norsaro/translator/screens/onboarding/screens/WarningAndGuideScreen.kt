/*
 * Walks the user from a "permission not granted" notice through granting accessibility access and
 * then overlay access, and ends on the next screen. Next opens the system accessibility settings,
 * then a guide screen 100 ms later. onActivityResult tells the returns apart by request code. It
 * then starts the foreground widget service, asks for overlay access, or just moves on. Skip moves
 * on at once, and every path ends in navigateToNewActivity, which finishes this activity.
 */
package com.norsaro.translator.screens.onboarding.screens

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.norsaro.translator.R
import com.norsaro.translator.screens.MainMenuScreen
import com.norsaro.translator.screens.OverlayScreen
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.AdStatus
import com.norsaro.translator.utils.services.MovableWidgetService

class WarningAndGuideScreen : AppCompatActivity() {
     private lateinit var languageList: ArrayList<ConversationLanguage>
     /**
      * Request codes passed to startActivityForResult, and onActivityResult branches on them, so
      * the two values must stay distinct.
      */
     val OVERLAY_PERMISSION_REQUEST_CODE = 101
     val ACCESSIBILITY_PERMISSION_REQUEST_CODE = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warning_and_guide_screen)

        languageList = arrayListOf()
        getLanguages_for_translate_fragment(languageList)

        var spannableString = SpannableString("\uD83D\uDE1F Oops, Permission not granted. If you don't know how to open permissions, follow the tips below.")
        // The colour runs from the first "If" to the end of the text, so only the tips sentence
        // turns light red. The literal must keep that word, because a missing match gives -1 and
        // setSpan rejects a negative start.
        val highlightStart = spannableString.indexOf("If")
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.light_red)),
            highlightStart,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val onBoardingTitle = findViewById<AppCompatTextView>(R.id.text_onboarding_title)

        onBoardingTitle.text = spannableString

        val nextBtn = findViewById<AppCompatButton>(R.id.nextBtnOnboarding)
        val skipBtn = findViewById<AppCompatButton>(R.id.skipBtnOnboarding)

        nextBtn.setOnClickListener {
            AdStatus.isAdDismissed = true
            // The outcome comes back through onActivityResult under
            // ACCESSIBILITY_PERMISSION_REQUEST_CODE.
            requestAccessibilityPermission() // Request accessibility permission

        }
        skipBtn.setOnClickListener {
            AdStatus.isAdDismissed = true
            navigateToNewActivity()


        }
    }

    private fun showPermissionDeniedMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads the system's list of enabled accessibility services and does a plain substring search
     * for serviceName. An unset setting reads as null and so gives false.
     */
    private fun isAccessibilityServiceEnabled(context: Context, serviceName: String): Boolean {
        val enabledServices = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        return enabledServices?.contains(serviceName) ?: false
    }








    /**
     * resultCode is not consulted. Each branch re-reads the actual permission state instead.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from overlay settings, the service starts only if drawing overlays is now allowed,
        // but the user moves on either way.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE ) {
            if (Settings.canDrawOverlays(this)) {
                startForegroundServiceAndAccessibility()
                Log.d("iamEnter", "startForegroundServiceAndAccessibility: ")

            }
           navigateToNewActivity()


        }

        else if (requestCode == ACCESSIBILITY_PERMISSION_REQUEST_CODE) {
            if (isAccessibilityServiceEnabled(this, "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService")) {
                if (Settings.canDrawOverlays(this)) {
                    startForegroundServiceAndAccessibility()
                    navigateToNewActivity()

                }

                else requestOverlayPermission()
            }

            else{
                    showPermissionDeniedMessage("Accessibility permission required")
                    navigateToNewActivity()

                }
        }
    }

    /**
     * If "languageSelectDialog" is false or unset, the user goes to OnBoardingLanguageScreen with
     * "onBoardingScreen" set to true. Otherwise the user goes to MainMenuScreen. Both paths finish
     * this activity, so Back does not return here.
     */
    private fun navigateToNewActivity() {


        Log.d("whsakhgjgbdjhc jgvfg", "navigateToNewActivity:yyty ")
        if (!getSharedPreferences("languageSelectDialog", MODE_PRIVATE).getBoolean("languageSelectDialog", false)) {
            Log.d("whsakhgjgbdjhc jgvfg", "navigateToNewActivity:yytyfffffffffffff ")
            val nextIntent = Intent(this@WarningAndGuideScreen, OnBoardingLanguageScreen::class.java)
            nextIntent.putExtra("onBoardingScreen",true)
            startActivity(nextIntent)
            finish()
        } else{
            Log.d("whsakhgjgbdjhc jgvfg", "navigateToNewActivity:yy333333333333333333333333333ty ")

            val nextIntent = Intent(this@WarningAndGuideScreen, MainMenuScreen::class.java)
            startActivity(nextIntent)
            finish()
        }

    }

    private fun requestOverlayPermission() {
        // The "package:" URI opens the overlay setting for this app alone rather than the list of
        // all apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)

        // Show the guide overlay on top of the settings screen
        Handler()
            .postDelayed(
                {
                    val intent: Intent = Intent(this, OverlayScreen::class.java).putExtra(
                        "ACCESSIBILITY_SERVICE",
                        "DISPLAY_OVER_APP_SERVICE"
                    )
                    startActivity(intent)
                },
                100
            )
    }

    private fun requestAccessibilityPermission() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        startActivityForResult(intent, ACCESSIBILITY_PERMISSION_REQUEST_CODE)

        // Show the guide overlay on top of the settings screen
        Handler()
            .postDelayed(
                {
                    val intent: Intent = Intent(this, OverlayScreen::class.java).putExtra(
                        "ACCESSIBILITY_SERVICE",
                        "ACCESSIBILITY_SERVICE"
                    )
                    startActivity(intent)
                },
                100
            )    }

    /**
     * ContextCompat.startForegroundService calls startForegroundService on API 26 and up, where
     * the service must then call startForeground within a few seconds. Below that it calls plain
     * startService.
     */
    private fun startForegroundServiceAndAccessibility() {

        // Start foreground service
        val serviceIntent = Intent(this, MovableWidgetService::class.java)
        ContextCompat.startForegroundService(this, serviceIntent)
    }
    /**
     * Compares serviceClass's name with the component class of each entry from getRunningServices.
     * On API 26 and up that call lists only this app's own services.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {


        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }


}
