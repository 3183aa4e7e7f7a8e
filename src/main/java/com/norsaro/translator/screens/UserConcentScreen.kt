package com.norsaro.translator.screens

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import com.norsaro.translator.R
import com.norsaro.translator.screens.onboarding.screens.OnBoardingLanguageScreen
import com.norsaro.translator.screens.onboarding.screens.WarningAndGuideScreen
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.AdStatus
import com.norsaro.translator.utils.services.MovableWidgetService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("NAME_SHADOWING")
class UserConcentScreen : AppCompatActivity() {

    /**
     * These codes route results in onActivityResult, so they must stay distinct.
     */
    val OVERLAY_PERMISSION_REQUEST_CODE = 101
    val ACCESSIBILITY_PERMISSION_REQUEST_CODE = 102
    private lateinit var languageList: ArrayList<ConversationLanguage>

    // Called when the activity is being created.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_concent_screen)

        languageList = ArrayList()
        getLanguages_for_translate_fragment(languageList)
        // Setting the description text for the onboarding screen.
        val descriptionSent = SpannableString("Language Translator needs an \"Accessibility Service\" to get text anywhere on screen in order to run screen translating from other apps. To provide translate service Language Translator needs Accessibility Service to read text when you using other apps. We respect your privacy and we ensure you that we do not collect or store any  of your private data. We need your consent to proceed further.")
        // The span below relies on fixed offsets into this exact text. Index 29 is the opening
        // quote and the end index 51 is exclusive, so the bold covers the quote and "Accessibility
        // Service" but not the closing quote. Any edit to the wording means recounting both
        // numbers.

        // Bold the quoted "Accessibility Service" in the description.
        descriptionSent.setSpan(
            StyleSpan(Typeface.BOLD),
            29,
            51,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val descriptionTextView =
            findViewById<AppCompatTextView>(R.id.text_onboarding_description)
        descriptionTextView.text = descriptionSent

        // Reference to the "Next" and "Skip" buttons on the onboarding screen.
        val nextBtnOnBoarding = findViewById<AppCompatButton>(R.id.nextBtnOnboarding)
        val skipBtnOnBoarding = findViewById<AppCompatButton>(R.id.skipBtnOnboarding)
        nextBtnOnBoarding.setOnClickListener {
            AdStatus.isAdDismissed = true
            requestAccessibilityPermission()
        }
        skipBtnOnBoarding.setOnClickListener {
            AdStatus.isAdDismissed = true
            navigateToNewActivity()

        }

    }

    private fun showPermissionDeniedMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Method that checks whether the specified accessibility service is enabled or not.
     * @param context a [Context] object representing the current context
     * @param serviceName the fully-qualified class name of the accessibility service to check for
     * @return true if the specified accessibility service is enabled, false otherwise
     */
    private fun isAccessibilityServiceEnabled(context: Context, serviceName: String): Boolean {
        // Get the list of enabled accessibility services from system settings
        val enabledServices = Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        // Check if the specified service is enabled
        return enabledServices?.contains(serviceName) == true
    }

    /**
     * A method that handles the result from starting an [Activity] for a permission request.
     * After the overlay permission request it starts the foreground service if the permission
     * was granted and navigates to a new activity.
     * After the accessibility permission request it either continues with the overlay permission,
     * navigates to a new activity, or navigates to the warning and guide screen.
     * @param requestCode an identifying code for the [Activity]
     * @param resultCode the result code returned by the [Activity]
     * @param data an `Intent` that may contain result data to pass back to the originating [Activity]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Navigation happens whether or not the overlay permission was granted. Only the
        // foreground service depends on the grant.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            if (Settings.canDrawOverlays(this)) {
                // Start the Foreground Service and enable the Accessibility Service
                startForegroundServiceAndAccessibility()
                Log.d("iamEnter", "startForegroundServiceAndAccessibility: ")
            }
            navigateToNewActivity()
        } else if (requestCode == ACCESSIBILITY_PERMISSION_REQUEST_CODE) {
            // The setting is a colon-separated list of enabled service components, or null when
            // none are enabled. This is a substring check, so the name must match the service's
            // fully qualified class name exactly.
            if (isAccessibilityServiceEnabled(
                    this,
                    "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService"
                )
            ) {
                // When overlay access is still missing, the user is sent to request it. That
                // result comes back through the overlay branch above, which then navigates.
                if (Settings.canDrawOverlays(this)) {
                    // Draw over other apps is enabled, navigate to the main activity
                    startForegroundServiceAndAccessibility()
                    navigateToNewActivity()
                } else {
                    // Draw over other apps is disabled, guide the user to enable it
                    requestOverlayPermission()
                }
            } else {
                // Without accessibility, the user goes to the guide screen. finish() removes this
                // screen from the back stack.
                startActivity(Intent(this, WarningAndGuideScreen::class.java))
                finish()
            }
        }
    }

    /**
     * This method sets the application's language based on the user's preference.
     * It retrieves the user's language preference from shared preferences and uses it to set
     * the application's locale.
     * If an exception occurs during the process, it logs the exception message.
     */
    private fun setLanguage() {
        try {
            // Falls back to "en" when no language has been saved yet.
            val languagePreference =
                getSharedPreferences("APP_LANGUAGE_PREFERENCE", MODE_PRIVATE)
                    .getString("LANGUAGE_PREFERENCE_VALUE", "en")
            Log.d("nekdjhbfiicngib8     8", "setLanguage:${languagePreference} ")
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val newLocale = LocaleListCompat.forLanguageTags(languagePreference)
                    // setApplicationLocales is applied on the main thread. It can recreate running
                    // activities to apply the new locale.
                    withContext(Dispatchers.Main) {
                        AppCompatDelegate.setApplicationLocales(newLocale)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("setLanguage", e.message.toString())
        }
    }

    /**
     * Navigates to the new activity based on the user's current state.
     */

    private fun navigateToNewActivity() {
        Log.d("whsakhgjgbdjhc jgvfg", "navigateToNewActivity:yyty ")
        val dialogPref = getSharedPreferences("languageSelectDialog", MODE_PRIVATE)
        // A missing flag reads as false, so the language selection screen is shown first until the
        // flag is set.
        val dialogStatus = dialogPref.getBoolean("languageSelectDialog", false)
        if (!dialogStatus) {
            Log.d("whsakhgjgbdjhc jgvfg", "navigateToNewActivity:yytyfffffffffffff ")
            val intent = Intent(this, OnBoardingLanguageScreen::class.java)
            intent.putExtra(
                "onBoardingScreen",
                true
            )
            startActivity(intent)
            // Finishing keeps the back button from returning to this consent screen.
            finish()
        } else {
            Log.d(
                "whsakhgjgbdjhc jgvfg",
                "navigateToNewActivity:yy333333333333333333333333333ty "
            )

            startActivity(Intent(this, MainMenuScreen::class.java))
            // Same as above: finishing keeps this screen out of the back stack.
            finish()
        }
    }

    /**
     * Starts an activity to request the user to grant the overlay permission.
     * Use an intent with the action "ACTION_MANAGE_OVERLAY_PERMISSION" to request
     * the overlay permission. Start an activity with  the intent to provide the
     * overlay permission screen. Once the permission is granted or denied, the
     * onActivityResult() method will be called to know the result.
     * After navigate the  overlay screen after 100ms
     * @see OverlayScreen
     */
    private fun requestOverlayPermission() {
        // The result arrives in onActivityResult under OVERLAY_PERMISSION_REQUEST_CODE.
        startActivityForResult(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:$packageName")
            ), OVERLAY_PERMISSION_REQUEST_CODE
        )
        // The no-argument Handler binds to the calling thread's looper, the main thread here.
        // OverlayScreen is started 100 ms after the Settings screen, so it opens after it. The
        // extra value tells OverlayScreen which of the two requests it belongs to.
        val handler = Handler()
        handler.postDelayed({
            val intent = Intent(this, OverlayScreen::class.java)
            intent.putExtra("ACCESSIBILITY_SERVICE", "DISPLAY_OVER_APP_SERVICE")
            startActivity(intent)
        }, 100)
    }

    /**
     * Request for the Accessibility Service permission.
     * Navigates the user to the Accessibility Service settings page to enable it and
     * launches the Overlay Screen Activity after a delay of 100 milliseconds.
     */
    private fun requestAccessibilityPermission() {
        startActivityForResult(
            Intent(
                Settings.ACTION_ACCESSIBILITY_SETTINGS
            ), ACCESSIBILITY_PERMISSION_REQUEST_CODE
        )
        val handler = Handler()
        // Same 100 ms follow-up as the overlay request, with the accessibility value in the extra.
        handler.postDelayed({
            val intent = Intent(this, OverlayScreen::class.java)
            intent.putExtra("ACCESSIBILITY_SERVICE", "ACCESSIBILITY_SERVICE")
            startActivity(intent)
        }, 100)
    }

    /**
     * This method starts the MovableWidgetService as a foreground service with an intent.
     */
    private fun startForegroundServiceAndAccessibility() {
        // Start the Foreground Service
        val serviceIntent = Intent(this, MovableWidgetService::class.java)
        // On Android 8.0 and later this calls startForegroundService. The service must then call
        // startForeground within a few seconds, or the system stops it.
        ContextCompat.startForegroundService(this, serviceIntent)
    }

    /**
     * Checks if a service with the given class name is currently running on the device
     *
     * @param serviceClass the class of the service to check
     * @return true if the service with the given class name is running, false otherwise
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE puts no limit on the list size. On Android 8.0 and later the list
        // holds only this app's own services, which is enough for checking its own classes.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}
