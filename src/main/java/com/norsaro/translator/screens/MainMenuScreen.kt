/*
 * Runs the app's main menu: five cards each open a feature screen, and when isIntervalElapsed()
 * returns true and an interstitial is held in InterstitialAdManager, the click first shows a
 * loading overlay, then opens the screen and shows that ad. onCreate wires the ad observers, back
 * handling and card clicks, seeds default language pairs into three preference files on first run,
 * and registers a connectivity receiver that onDestroy removes again. onResume binds a cached
 * native ad or hides its container, records the widget state when both services run, and requests
 * permissions once after an ad dismissal. A back press starts an in-app review request and shows
 * an exit dialog.
 */
package com.norsaro.translator.screens

import android.Manifest
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.helper.AdStatus
import com.norsaro.translator.utils.helper.ScreenMovingTracker
import com.norsaro.translator.utils.network.NetworkStatusReceiver
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import com.norsaro.translator.utils.services.MovableWidgetService

import java.util.Locale

/**
 * Also acts as an AdLoadListener, so AdManager can push a freshly loaded native ad into this
 * screen through onAdLoaded while it stays registered.
 */
class MainMenuScreen : AppCompatActivity(),AdLoadListener{

    /**
     * Kept as a field, not an inline lambda, so onDestroy can pass the same instance to
     * removeObserver; it is assigned in onCreate before any observe call uses it.
     */
    private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>

    companion object{
        // Name of the preference file that onCreate reads the saved app language code from.
        const val LANGUAGE_PREFERENCE_KEY="APP_LANGUAGE_PREFERENCE"
        const val LANGUAGE_PREFERENCE_VALUE_KEY="LANGUAGE_PREFERENCE_VALUE"
    }

    private var adContainerView: FrameLayout? = null
    /**
     * Index into languages; the default 7 is the position of English in that array (Afrikaans is
     * 0, Dutch is 6, English is 7).
     */
    private var checkedItem = 7
    /**
     * Preference file and key under which onCreate reads checkedItem.
     */
    private val PREFS_NAME = "MyPrefs"
    private val SELECTED_LANGUAGE_KEY = "selected_language"
    private var customToggleButton:ToggleButton?=null
    /**
     * One instance for the activity's lifetime, because unregisterReceiver in onDestroy must
     * receive the same object that registerReceiver got.
     */
    private var networkChangeReceiver = NetworkStatusReceiver()

    /**
     * Filled in onCreate before the system locale is matched against it; lateinit, so reading it
     * earlier throws.
     */
    private lateinit var languages: Array<Language>



    /**
     * Enabled from creation, so back never finishes this screen directly; each press builds a new
     * exit dialog instead.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) { // true means that this callback is enabled by default
            override fun handleOnBackPressed() {
                // The review request runs asynchronously, so the exit dialog below appears right
                // away whatever the review outcome.
                showRateApp()
                val dialog = Dialog(this@MainMenuScreen)
                dialog.setContentView(R.layout.new_ui_custom_exit_dialog)
                val window = dialog.window
                if (window != null) {
                    // A transparent window background leaves only the dialog layout's own drawing
                    // visible instead of the default dialog frame.
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val yesBtn = dialog.findViewById<TextView>(R.id.yes_btn)
                // finishAffinity finishes this activity together with the activities below it in
                // the task that share its affinity, so "yes" leaves the app's screens rather than
                // returning to one.
                yesBtn.setOnClickListener { finishAffinity() }
                val noBtn = dialog.findViewById<TextView>(R.id.no_btn)
                noBtn.setOnClickListener { dialog.dismiss() }
                dialog.create()
                dialog.show()
            }
        }

    /**
     * Order matters here: the layout must be set before any findViewById, and the ad observer must
     * be built before it is passed to observe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("functionIsCalling", "onCreate: ")
        val prefs =
            getSharedPreferences(LANGUAGE_PREFERENCE_KEY, MODE_PRIVATE)
        val systemLocale = Locale.getDefault()
        // The saved code is only written to the log in this method; nothing below branches on it.
        val savedLanguageCode = prefs.getString(LANGUAGE_PREFERENCE_VALUE_KEY, "")?:"en"
        setContentView(R.layout.activity_main_menu_screen)
        Log.d("defaultLanguageCode", "onCreate: $savedLanguageCode ")


        // Every state InterstitialAdManager publishes is routed to handleAdLoadState, which
        // updates AD_STATUS_OK and the last-shown time.
        adLoadObserver = Observer{ adLoadState ->
            handleAdLoadState(adLoadState)
        }

        // Observing with this activity as lifecycle owner means updates arrive only while it is at
        // least started.
        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


        // Flags 0 ask only for basic package data; the versionCode goes into every analytics event
        // name below, so for versionCode 12 the first event is "RV_12_MainMenuScreen".
        val packageInfoUsage = packageManager?.getPackageInfo(packageName, 0)
        fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen")

        // Lets AdManager call onAdLoaded on this activity; onDestroy unregisters it so a destroyed
        // screen is not called back.
        AdManager.registerAdLoadListener(this)

        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)




        // Each card runs the same three-way choice: if the interval has not elapsed it navigates
        // at once; if it has but no interstitial is held it navigates and restarts the interval;
        // otherwise it attaches callbacks, shows the overlay, and after a delay navigates and
        // shows the ad.
        findViewById<CardView>(R.id.TextTranslatecardView).setOnClickListener {
            fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen_textCardClicked")

            Log.d(
                "isIdsAvailable",
                "handleNetworkConnected: ${AdResources.capping_time} ${AdResources.capping_frequency}  ${isIntervalElapsed()}"
            )
            // When this returns false the screen opens directly and the last-shown time is left
            // unchanged, so the next click checks the same interval again.
            if (isIntervalElapsed()) {
                // The long native ad is cleared on both ad paths, before it is known whether an
                // interstitial is available.
                AdManager.clearLongNativeAd(this)
                if (InterstitialAdManager.interstitialAd != null) {

                    // The callback must be attached before show() so every full-screen event
                    // reaches it; all three handlers clear InterstitialAdManager.interstitialAd,
                    // so until something sets it again later clicks take the no-interstitial
                    // branch.
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Handle dismissal of the ad here
                            override fun onAdDismissedFullScreenContent() {
                                // showCounter grows only on dismissal, not when showing fails or
                                // starts, so it counts completed views.
                                InterstitialAdManager.showCounter++
                                InterstitialAdManager.isInterstitialVisible = false
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                // A new interstitial is requested only after a dismissal; the
                                // failure and shown handlers do not preload.
                                InterstitialAdManager.preloadAd(this@MainMenuScreen)
                                updateLastAdShownTime()
                            }

                            // Handle failure in showing the ad here
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // On a failed show the reference is cleared and the time recorded,
                                // so the interval restarts even though no ad was seen.
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${adError.message}"
                                )
                            }

                            // Handle what to do when the ad is shown
                            override fun onAdShowedFullScreenContent() {
                                // The reference is dropped as soon as the ad appears, so a second
                                // click during the ad cannot show this same object again.
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad showed full screen content."
                                )
                            }
                        }


                    // The overlay covers the menu for the 1000 ms before the ad; both the overlay
                    // and the delayed work run on the main thread.
                    findViewById<RelativeLayout>(R.id.rl_loading_animation)
                        .visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation)
                            .visibility = View.GONE
                        // Navigation is started before show(this), and show is given this menu
                        // activity, not the newly started screen.
                        navigateToNewActivity(TextTransalatorActivity::class.java)
                        // Show the interstitial ad
                        InterstitialAdManager.isInterstitialVisible = true

                        // The safe call skips showing if the reference was cleared during the
                        // delay; the target screen has been started either way.
                        InterstitialAdManager.interstitialAd?.show(this)
                    }, 1000)
                }else{

                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                        navigateToNewActivity(TextTransalatorActivity::class.java)

                    // With no interstitial held, the last-shown time is still updated, so the
                    // interval restarts and the following clicks navigate without an ad until it
                    // elapses again.
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                navigateToNewActivity(TextTransalatorActivity::class.java)
            }
        }

        // Same three-way flow as the text card, opening WidgetScreen after a 1000 ms overlay when
        // an interstitial is held.
        findViewById<CardView>(R.id.widgetCardView).setOnClickListener {

            fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen_widgetCardClicked")

            if (isIntervalElapsed()) {
                AdManager.clearLongNativeAd(this)
                if (InterstitialAdManager.interstitialAd != null) {

                    // Same callback set as the text card: every handler clears the stored
                    // interstitial and records the time, and only dismissal counts a view and
                    // preloads another.
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Handle dismissal of the ad here
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                InterstitialAdManager.showCounter++
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                InterstitialAdManager.preloadAd(this@MainMenuScreen)
                                updateLastAdShownTime()
                            }

                            // Handle failure in showing the ad here
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${adError.message}"
                                )
                            }

                            // Handle what to do when the ad is shown
                            override fun onAdShowedFullScreenContent() {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad showed full screen content."
                                )
                            }
                        }


                    findViewById<RelativeLayout>(R.id.rl_loading_animation)
                        .visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation)
                            .visibility = View.GONE
                        navigateToNewActivity(WidgetScreen::class.java)
                        // Show the interstitial ad
                        InterstitialAdManager.isInterstitialVisible = true

                        InterstitialAdManager.interstitialAd?.show(this)
                    }, 1000)
                }else{

                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    navigateToNewActivity(WidgetScreen::class.java)

                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                navigateToNewActivity(WidgetScreen::class.java)
            }
        }

        // Same three-way flow as the text card, opening DictionaryScreen after a 1000 ms overlay
        // when an interstitial is held.
        findViewById<CardView>(R.id.dictionaryCardView).setOnClickListener {

            fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen_dictionaryCardClicked")

            if (isIntervalElapsed()) {
                AdManager.clearLongNativeAd(this)
                if (InterstitialAdManager.interstitialAd != null) {

                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Handle dismissal of the ad here
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                InterstitialAdManager.showCounter++
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                InterstitialAdManager.preloadAd(this@MainMenuScreen)
                                updateLastAdShownTime()
                            }

                            // Handle failure in showing the ad here
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${adError.message}"
                                )
                            }

                            // Handle what to do when the ad is shown
                            override fun onAdShowedFullScreenContent() {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad showed full screen content."
                                )
                            }
                        }


                    findViewById<RelativeLayout>(R.id.rl_loading_animation)
                        .visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation)
                            .visibility = View.GONE
                        navigateToNewActivity(DictionaryScreen::class.java)
                        // Show the interstitial ad
                        InterstitialAdManager.isInterstitialVisible = true

                        InterstitialAdManager.interstitialAd?.show(this)
                    }, 1000)
                }else{

                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    navigateToNewActivity(DictionaryScreen::class.java)

                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                navigateToNewActivity(DictionaryScreen::class.java)
            }
        }

        // Same three-way flow as the text card, opening OCRTranslationScreen after a 1000 ms
        // overlay when an interstitial is held.
        findViewById<CardView>(R.id.OCRCardView).setOnClickListener {

            fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen_OCRCardClicked")

            if (isIntervalElapsed()) {
                AdManager.clearLongNativeAd(this)
                if (InterstitialAdManager.interstitialAd != null) {

                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Handle dismissal of the ad here
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                InterstitialAdManager.showCounter++
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                InterstitialAdManager.preloadAd(this@MainMenuScreen)
                                updateLastAdShownTime()
                            }

                            // Handle failure in showing the ad here
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${adError.message}"
                                )
                            }

                            // Handle what to do when the ad is shown
                            override fun onAdShowedFullScreenContent() {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad showed full screen content."
                                )
                            }
                        }


                    findViewById<RelativeLayout>(R.id.rl_loading_animation)
                        .visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation)
                            .visibility = View.GONE
                        navigateToNewActivity(OCRTranslationScreen::class.java)
                        // Show the interstitial ad
                        InterstitialAdManager.isInterstitialVisible = true

                        InterstitialAdManager.interstitialAd?.show(this)
                    }, 1000)
                }else{

                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    navigateToNewActivity(OCRTranslationScreen::class.java)

                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                navigateToNewActivity(OCRTranslationScreen::class.java)
            }
        }

        // Same three-way flow as the text card, opening VoiceTranslationScreen when an
        // interstitial is held.
        findViewById<CardView>(R.id.voiceCardView).setOnClickListener {

            fireEvent("RV_"+packageInfoUsage?.versionCode+"_MainMenuScreen_voiceCardClicked")

            if (isIntervalElapsed()) {
                AdManager.clearLongNativeAd(this)
                if (InterstitialAdManager.interstitialAd != null) {

                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            // Handle dismissal of the ad here
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                InterstitialAdManager.showCounter++
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. ${InterstitialAdManager.showCounter}"
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                InterstitialAdManager.preloadAd(this@MainMenuScreen)
                                updateLastAdShownTime()
                            }

                            // Handle failure in showing the ad here
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${adError.message}"
                                )
                            }

                            // Handle what to do when the ad is shown
                            override fun onAdShowedFullScreenContent() {
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad showed full screen content."
                                )
                            }
                        }


                    findViewById<RelativeLayout>(R.id.rl_loading_animation)
                        .visibility = View.VISIBLE
                    // This card waits 500 ms before navigating and showing the ad, half the 1000
                    // ms the other four cards use.
                    Handler(Looper.getMainLooper()).postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation)
                            .visibility = View.GONE
                        navigateToNewActivity(VoiceTranslationScreen::class.java)
                        // Show the interstitial ad
                        InterstitialAdManager.isInterstitialVisible = true

                        InterstitialAdManager.interstitialAd?.show(this)
                    }, 500)
                }else{

                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    navigateToNewActivity(VoiceTranslationScreen::class.java)

                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                navigateToNewActivity(VoiceTranslationScreen::class.java)
            }
        }

        Log.d("screenChangeCode", "onCreate: hello 120 ${savedLanguageCode}")

        val settings: SharedPreferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        // Falls back to 7, English's index in languages, when nothing was saved in MyPrefs.
        checkedItem = settings.getInt(SELECTED_LANGUAGE_KEY, 7) // Default to English


        // Registered in onCreate, so the receiver stays active while the screen is in the
        // background and is removed only in onDestroy.
        registerNetworkBroadcastReceiver()


        // Editors are taken for all three files, but each one is applied only when its file still
        // lacks a default.
        val sharedPreferencesUsageTranslate = getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE)
        val editorUsageTranslate = sharedPreferencesUsageTranslate.edit()

        val sharedPreferencesUsageChat = getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", MODE_PRIVATE)
        val editorUsageChat = sharedPreferencesUsageChat.edit()

        val sharedPreferencesUsageOCR = getSharedPreferences("OCR_LANGUAGE_PREFERENCE", MODE_PRIVATE)
        val editorUsageOCR = sharedPreferencesUsageOCR.edit()


        // Codes are matched by exact string equality with Locale.getDefault().language, so only
        // these 28 codes can seed the second language; the array order also gives checkedItem its
        // meaning.
        languages = arrayOf(
            Language("Afrikaans", "af"),
            Language("Arabic", "ar"),
            Language("Bengali", "bn"),
            Language("Chinese", "zh"),
            Language("Czech", "cs"),
            Language("Danish", "da"),
            Language("Dutch", "nl"),
            Language("English", "en"),
            Language("Finnish", "fi"),
            Language("German", "de"),
            Language("Hindi", "hi"),
            Language("Indonesian", "in"),
            Language("Italian", "it"),
            Language("Japanese", "ja"),
            Language("Korean", "ko"),
            Language("Malay", "ms"),
            Language("Persian", "fa"),
            Language("Polish", "pl"),
            Language("Portuguese", "pt"),
            Language("Russian", "ru"),
            Language("Spanish", "es"),
            Language("Swedish", "sv"),
            Language("Tamil", "ta"),
            Language("Thai", "th"),
            Language("Turkish", "tr"),
            Language("Ukranian", "uk"),
            Language("Urdu", "ur"),
            Language("Vietnamese", "vi"))



        // For Translate screen (both languages)
        val systemLanguage = languages.find { it.code == systemLocale.language }
        // When the device language is not in languages, for example "fr", neither the translate
        // nor the chat defaults are written; the OCR default below is still seeded.
        if (systemLanguage != null) {
            // Check if Language_1 is not already set
            if (sharedPreferencesUsageTranslate.getString("Language_1_Name", null) == null) {
                editorUsageTranslate.putString("Language_1_Name", "English")
                editorUsageTranslate.putString("Language_1_Code", "en")
                editorUsageTranslate.putString("Language_2_Name", systemLanguage.name)
                editorUsageTranslate.putString("Language_2_Code", systemLanguage.code)
                editorUsageTranslate.apply()
            }

            // For Chat screen (both languages)
            if (sharedPreferencesUsageChat.getString("CHAT_FIRST_LANGUAGE_NAME", null) == null) {
                editorUsageChat.putString("CHAT_FIRST_LANGUAGE_NAME", "English")
                editorUsageChat.putString("CHAT_FIRST_LANGUAGE_CODE", "en")
                editorUsageChat.putString("CHAT_FIRST_LANGUAGE_VOICE_CODE", "en")
                editorUsageChat.putString("CHAT_SECOND_LANGUAGE_NAME", systemLanguage.name)
                editorUsageChat.putString("CHAT_SECOND_LANGUAGE_CODE", systemLanguage.code)
                editorUsageChat.putString("CHAT_SECOND_LANGUAGE_VOICE_CODE", systemLanguage.code)
                editorUsageChat.apply()
            }
        }


        // Seeded whatever the device language is, and only when the first OCR name is missing; the
        // model code uses the three-letter "eng" while the language code uses "en".
        if (sharedPreferencesUsageOCR.getString("OCR_FIRST_LANGUAGE_NAME", null) == null) {
            editorUsageOCR.putString("OCR_FIRST_LANGUAGE_NAME", "English")
            editorUsageOCR.putString("OCR_FIRST_LANGUAGE_CODE", "en")
            editorUsageOCR.putString("OCR_FIRST_LANGUAGE_MODEL_CODE", "eng")
            editorUsageOCR.apply()
        }

        findViewById<ImageView>(R.id.drawerBtn).setOnClickListener {
            startActivity(Intent(this, DrawerScreen::class.java))
        }

        Log.d("customDialog", "onCreate: 250")

    }


    /**
     * Binds a NativeAd to the given view: the asset views are located by id first, then filled,
     * then the ad is attached. The layout must contain ad_headline, ad_body, ad_call_to_action and
     * ad_app_icon with the cast types, or the casts throw.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        // Made visible explicitly because onResume sets this container to GONE when no ad is
        // available.
        adView.visibility = View.VISIBLE

        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)

// Set other ad assets.
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction

// These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)

// Check if icon is not null, then display otherwise hide
        if (nativeAd.icon?.drawable == null) {
            (adView.iconView as ImageView).visibility = View.GONE
        } else {
            (adView.iconView as ImageView).visibility = View.VISIBLE
        }

// Assign native ad object to the native view.
        adView.setNativeAd(nativeAd)

    }


    /**
     * Translates each interstitial state into the shared AD_STATUS_OK flag and the last-shown
     * time; every state not matched below is only logged.
     */
    private fun handleAdLoadState(adLoadState: InterstitialAdManager.AdLoadState) {
        // Handle the ad load state
        // Update UI or perform actions based on the ad load state
        if (adLoadState is InterstitialAdManager.AdLoadState.Loaded){
            // Ad loaded
            Log.d("SplashActivity", "Ad loaded $adLoadState ")
            // Update your UI or perform any actions when the ad is loaded
            AD_STATUS_OK = true
        } else if (adLoadState is InterstitialAdManager.AdLoadState.Failed) {
            // Failed to load ad
            AD_STATUS_OK = false
            // The Failed state carries the load error, whose message is logged here.
            Log.d("SplashActivity", "Failed to load ad: ${adLoadState.error.message}")
            // Handle the failure and update your UI accordingly
        } else if (adLoadState == InterstitialAdManager.AdLoadState.Dismissed) {
            // Ad dismissed,
            updateLastAdShownTime()
            Log.d("SplashActivity", "Ad dismissed")
            // Handle what to do when the ad is dismissed
        } else {
            Log.d("SplashActivity", "Unknown state")
        }
    }

    /**
     * Starts the target with no intent flags, so this menu stays on the back stack beneath it.
     */
    private fun navigateToNewActivity(targetActivity: Class<out AppCompatActivity>) {
        val intent = Intent(this, targetActivity)
        startActivity(intent)
    }


    /**
     * Asks Play for review information and launches the review flow only if that request succeeds;
     * a failed task is ignored, and exceptions thrown while creating the manager or the request
     * are caught and printed.
     */
    private fun showRateApp() {
        try {
            val reviewManager = ReviewManagerFactory.create(this)
            val request = reviewManager.requestReviewFlow()

            request.addOnCompleteListener { task: Task<ReviewInfo?> ->
                if (task.isSuccessful) {
                    Log.d("valueOfTask", "showRateApp: ${task.result}")
                    val reviewInfo = task.result
                    val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                    // The completion listener is empty, so nothing waits for or reacts to the
                    // review UI.
                    flow.addOnCompleteListener { _: Task<Void?> -> }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns true when a permission request was issued and false when all three permissions are
     * already held.
     */
    private fun getAllPermissions(): Boolean {
        val permissionsRequired = mutableListOf<String>()
        // If any one of the three permissions is missing, all three are requested together,
        // including those already granted.
        if (!hasPermissions()) {
            permissionsRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionsRequired.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionsRequired.add(Manifest.permission.CAMERA)
        }

        if (permissionsRequired.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissionsRequired.toTypedArray(),
                10000 // Request code
            )

            return true
        }
        return false
    }

    /**
     * Requires all three permissions; a single denied one, for example CAMERA, makes it return
     * false.
     */
    private fun hasPermissions(): Boolean {
        return ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shows a toast based only on the first grant result for request codes 5000 and 7000; an empty
     * result array counts as denied, and any other code shows nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            5000 -> { // Camera permission request code
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Camera permission granted
                    Toast.makeText(this, "Camera Permission Granted", Toast.LENGTH_LONG).show()
                } else {
                    // Camera permission denied
                    Toast.makeText(this, "Camera Permission Denied", Toast.LENGTH_LONG).show()
                }
            }

            7000 -> { // Storage permission request code
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage permission granted
                    Toast.makeText(this, "Storage Permission Granted", Toast.LENGTH_LONG).show()
                } else {
                    // Storage permission denied
                    Toast.makeText(this, "Storage Permission Denied", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Display name stored in the preference files, paired with the code compared against the
     * device locale.
     */
    data class Language(val name: String, val code: String)


    /**
     * Compares the fully qualified class name with the class name of each running service's
     * component; Integer.MAX_VALUE asks for no limit on the list length.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        /**
         * On recent Android versions this call reports only the caller's own services, which
         * covers both classes checked here since they belong to this app.
         */
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Only MovableWidgetService is started; on Android 8.0 and later a service started this way
     * must call startForeground soon after it starts.
     */
    private fun startForegroundServiceAndAccessibility() {
        ContextCompat.startForegroundService(this, Intent(this, MovableWidgetService::class.java))
    }



    /**
     * Runs on every return to the menu, so the native ad, the widget state and the pending
     * permission check are refreshed after each screen or ad closes.
     */
    override fun onResume() {
        super.onResume()


        // The small native ad is preferred; the regular one is used only when no small ad is
        // cached.
        val nativeAd: NativeAd? =
            if (AdManager.smallNativeAd != null) {
                Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
                AdManager.smallNativeAd
            } else {
                Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
                AdManager.nativeAd
            }
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()$nativeAd")
        // An ad is bound only when one exists and AdResources.mainNativeAdShown is true; an ad
        // with the flag false still leaves the container hidden.
        if (nativeAd != null && AdResources.mainNativeAdShown) {
            Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
            populateNativeAdView(nativeAd, findViewById(R.id.adViewContainer))
        }else {

                findViewById<NativeAdView>(R.id.adViewContainer).visibility =
                    View.GONE
        }



        Log.d("valueOfCounter", "onResume:${ScreenMovingTracker.countScreen}")







        val sharedPreferencesWidget = getSharedPreferences("widget_state_remember", MODE_PRIVATE)

        // Check if the service is running
        if (isServiceRunning(MovableWidgetService::class.java)
            && isServiceRunning(LanguageTranslatorAccessibilityService::class.java)
        ) {
            // If the service is running, switch to checked state
            startForegroundServiceAndAccessibility()


            val editor = sharedPreferencesWidget.edit()
            editor.putBoolean("widget_state", true)
            editor.apply()

        }


        // One-shot flag: it is cleared before requesting permissions, so one dismissal leads to at
        // most one permission request here.
        if (AdStatus.isAdDismissed){
            Log.d("getAllPermissionsgi", "onResume: ")
            AdStatus.isAdDismissed = false
            getAllPermissions()
        }

    }




    /**
     * CONNECTIVITY_ACTION is received here only through a runtime registration on this context.
     */
    private fun registerNetworkBroadcastReceiver() {
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        registerReceiver(networkChangeReceiver, filter)
    }


    private fun unregisterNetworkBroadcastReceiver() {

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so the exception is caught and printed rather than crashing onDestroy.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Undoes the onCreate registrations so neither the singletons nor the system keep calling into
     * a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        unregisterNetworkBroadcastReceiver()
        // Removing the observer and the listener here balances the calls in onCreate.
        InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
        AdManager.unregisterAdLoadListener(this)
    }

    /**
     * Called by AdManager when a native ad finishes loading; unlike onResume it binds the ad
     * without checking mainNativeAdShown and makes the container visible.
     */
    override fun onAdLoaded(ad: NativeAd) {
        Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:outcoming ad ")
        Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
        populateNativeAdView(ad, findViewById(R.id.adViewContainer))
    }
}
