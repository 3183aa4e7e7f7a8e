/*
 * Shows a 15-second progress countdown while it checks connectivity, gathers consent, copies
 * Firebase Remote Config values into AdResources and preloads an interstitial, then routes the
 * user on. Each onResume pings hosts off the main thread. It then enters handleNetworkConnected
 * (consent, config, ad preload) or handleNetworkDisconnected (a short run in 25% steps). The
 * CountDownTimer polls InterstitialAdManager.interstitialAd every second, showing an ad as soon as
 * one exists, and otherwise onFinish navigates. remainingTime carries the countdown across pauses
 * and recreation, and navigateBasedOnIntroStatus picks the next screen from a one-time flag.
 */
package com.norsaro.translator.splash

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.fentalix.pixels.GDPRMessage
import com.fentalix.pixels.firebase.InitializeRemoteConfig
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.screens.MainMenuScreen
import com.norsaro.translator.screens.UserConcentScreen
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.helper.AdStatus

import java.io.IOException
import java.net.InetAddress

/**
 * Timeout for each isReachable call in checkNetworkWithPing. With both default hosts unreachable,
 * the check can take about 10 seconds before it falls to the disconnected path.
 */
private const val PING_TIMEOUT_MS = 5000
private const val PING_HOST = "www.google.com"
/**
 * Written only by handleAdLoadState: true after Loaded and false after Failed, while other states
 * leave it unchanged.
 */
internal var AD_STATUS_OK = false
/**
 * Comma-separated addresses to ping in place of the public DNS ones, for runs on a local network.
 */
internal const val PING_HOSTS_PROPERTY = "translator.ping.hosts"

class SplashScreen : AppCompatActivity() {
    var countDownTimer: CountDownTimer? = null
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Lazy, so the instance is first obtained when the init block below touches it during
     * construction.
     */
    internal val firebaseRemoteConfig: FirebaseRemoteConfig by lazy { FirebaseRemoteConfig.getInstance() }
    /**
     * A minimum fetch interval of 0 treats cached values as always stale, so each fetchAndActivate
     * in check() asks for fresh values.
     */
    private val configSettings by lazy {
        FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0).build()
    }

    lateinit var progressBar: ProgressBar
    lateinit var progressText: TextView


    /**
     * Runs during construction, before onCreate, so the settings are requested before check()
     * issues its fetch.
     */
    init {
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
    }

    private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Starts the Remote Config fetch early. The completion listener only logs, and the values
        // are read later inside handleNetworkConnected.
        check()


        adLoadObserver = Observer { adLoadState ->
            handleAdLoadState(adLoadState)
        }

        // With this activity as lifecycle owner, states arrive only while it is started, and the
        // latest state is delivered when it becomes active.
        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

        // After recreation, the countdown resumes from the saved remaining time instead of the
        // full 15000 ms.
        if (savedInstanceState != null) {
            remainingTime = savedInstanceState.getLong("remainingTime")
        }

        InterstitialAdManager.isInterstitialVisible = true

        progressBar = findViewById(R.id.progressBar)
        progressText = findViewById(R.id.progressText)
        progressText.text = "0%"

        // This sets countDownTimer, so the first onResume sees it as non-null and does not start a
        // second timer.
        startCountdown(remainingTime)

        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        findViewById<TextView>(R.id.versionName).text = "version: ${pInfo.versionName}"

        fireEvent("RV_${pInfo.versionCode}_Splash_Activity_Total ")

    }

    /**
     * Dismissed is compared by equality, while Loaded and Failed are matched by type. Any other
     * state is only logged.
     */
    private fun handleAdLoadState(adLoadState: InterstitialAdManager.AdLoadState) {
        when (adLoadState) {

            is InterstitialAdManager.AdLoadState.Loaded -> {
                // Ad is ready to be shown
                Log.d("SplashActivity", "Ad loaded $adLoadState ")
                AD_STATUS_OK = true
            }

            is InterstitialAdManager.AdLoadState.Failed -> {
                // Handle ad load failure
                AD_STATUS_OK = false
                val error = adLoadState.error
                Log.d("SplashActivity", "Failed to load ad: ${error.message}")
            }

            InterstitialAdManager.AdLoadState.Dismissed -> {
                updateLastAdShownTime()
                // Handle ad dismissal
                Log.d("SplashActivity", "Ad dismissed")
            }

            else -> {
                Log.d("SplashActivity", "Unknown state")
                // Handle unknown state
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate so that a configuration change keeps the countdown
        // position.
        outState.putLong("remainingTime", remainingTime)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen repeats the network check and
        // whichever follow-up flow it leads to.
        checkNetworkWithPing()
        Log.d("abcd", "onResume: ${countDownTimer == null}")
        // onPause cancels and nulls the timer, so this restarts it from remainingTime.
        if (countDownTimer == null) {
            startCountdown(remainingTime)
        }
    }

    private fun check() {
        Log.d("abcd", "call ")
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this) {
            Log.d("abcd", "force")
        }
    }

    private fun checkNetworkWithPing() {
        val connectivityManager = getSystemService(ConnectivityManager::class.java)
        val activeNetwork = connectivityManager.activeNetworkInfo

        Log.d("networkCallCheck", "checkNetworkWithPing: 63")

        // With no active connected network, the ping is skipped and the disconnected path starts
        // at once.
        if (activeNetwork != null && activeNetwork.isConnected) {
            // Device has a network connection, now perform a ping test
            Log.d("networkCallCheck", "checkNetworkWithPing: 66")
            // isReachable blocks, so the pings run off the main thread, and both handlers switch
            // back with runOnUiThread.
            AsyncTask.execute {
                try {
                    // The property value is split on commas as is, with no trimming. Hosts are
                    // tried in order, and the first reachable one ends the loop.
                    val ipAddresses = System.getProperty(PING_HOSTS_PROPERTY)?.split(",") ?: listOf("8.8.8.8", "1.1.1.1")
                    for (ipAddress in ipAddresses) {
                        val address = InetAddress.getByName(ipAddress)
                        if (address.isReachable(PING_TIMEOUT_MS)) {
                            Log.d("networkCallCheck", "checkNetworkWithPing: 71")
                            handleNetworkConnected()
                            return@execute
                        }
                    }
                    Log.d("networkCallCheck", "checkNetworkWithPing: 75")
                    handleNetworkDisconnected()
                } catch (e: IOException) {
                    Log.d("networkCallCheck", "checkNetworkWithPing: 80")
                    handleNetworkDisconnected()
                }
            }
        } else {
            Log.d("networkCallCheck", "checkNetworkWithPing: 86")
            handleNetworkDisconnected()
        }
    }

    private fun handleNetworkConnected() {
        runOnUiThread {
            val pInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            val versionCode: Int? = pInfo.versionCode // Gets the versionCode
            fireEvent("RV_${versionCode}_Splash_Activity_Internet_Connected")
            Log.d("iamherererere", "handleNetworkConnected: ")
            // Consent comes first. Config values are copied and the interstitial is initialized
            // and preloaded only inside the getConsent callback.
            val gdprMessage = GDPRMessage(this@SplashScreen)
            gdprMessage.consentMessageRequest()
            gdprMessage.getConsent {
                // Copies Remote Config keys into the shared AdResources fields. A key that was
                // never set yields the Remote Config static default for its type.
                InitializeRemoteConfig {
                    //to initialize admanager
                    AdResources.splashScreenId = firebaseRemoteConfig.getString("splash_interstitial_ad_id")
                    AdResources.interstitialAdId = firebaseRemoteConfig.getString("interstitial_ad_id")
                    AdResources.mainNativeAdId = firebaseRemoteConfig.getString("main_native_ad_id")
                    AdResources.mainNativeAdShown = firebaseRemoteConfig.getBoolean("main_native_ad_show")
                    AdResources.appOpenAdId = firebaseRemoteConfig.getString("app_open_ad_id")
                    AdResources.appOpenAdShown = firebaseRemoteConfig.getBoolean("app_open_ad_show")
                    AdResources.bannerDrawerAdShown = firebaseRemoteConfig.getBoolean("banner_drawer_ad_show")
                    AdResources.bannerDrawerAdId = firebaseRemoteConfig.getString("banner_drawer_ad_id")
                    AdResources.widgetNativeAdShown = firebaseRemoteConfig.getBoolean("widget_native_ad_show")
                    AdResources.languageNativeAdShown = firebaseRemoteConfig.getBoolean("language_native_ad_show")
                    AdResources.onBoardingScreenAdId = firebaseRemoteConfig.getString("on_boarding_native_ad_id")

                    AdResources.bannerMainMenuScreen = firebaseRemoteConfig.getString("banner_text_ad_id")
                    AdResources.bannerMainMenuScreenAdShown = firebaseRemoteConfig.getBoolean("banner_text_ad_show")
                    AdResources.bannerDictionaryScreen = firebaseRemoteConfig.getString("banner_dictionary_ad_id")
                    AdResources.bannerDictionaryScreenAdShown = firebaseRemoteConfig.getBoolean("banner_dictionary_ad_show")

                    AdResources.bannerVoiceTranslationScreen = firebaseRemoteConfig.getString("banner_voice_ad_id")
                    AdResources.bannerVoiceTranslationScreenAdShown = firebaseRemoteConfig.getBoolean("banner_voice_ad_show")
                    AdResources.bannerOCRTranslationScreen = firebaseRemoteConfig.getString("banner_ocr_ad_id")
                    AdResources.bannerOCRTranslationScreenAdShown = firebaseRemoteConfig.getBoolean("banner_ocr_ad_show")

                    // Capping values arrive as strings and are parsed here. toInt throws
                    // NumberFormatException for any text that is not a whole number, and nothing
                    // here catches it.
                    AdResources.capping_time = firebaseRemoteConfig.getString("capping_time").toInt()
                    AdResources.capping_frequency = firebaseRemoteConfig.getString("capping_frequency").toInt()

                    AdResources.wholeAdShow = firebaseRemoteConfig.getBoolean("whole_ad_show")
                    AdResources.bannerAdShow = firebaseRemoteConfig.getBoolean("whole_banner_show")
                    AdResources.widgetScreenNativeToBanner = firebaseRemoteConfig.getBoolean("widget_native_to_banner_swap")
                    AdResources.languageScreenNativeToBanner = firebaseRemoteConfig.getBoolean("language_native_to_banner_swap")

                    AdResources.voiceBannerToNative = firebaseRemoteConfig.getBoolean("voice_banner_to_native_swap")
                    AdResources.textBannerToNative = firebaseRemoteConfig.getBoolean("Text_banner_to_native_swap")
                    AdResources.dictionaryBannerToNative = firebaseRemoteConfig.getBoolean("dictionary_banner_to_native_swap")
                    AdResources.drawerBannerToNative = firebaseRemoteConfig.getBoolean("drawer_banner_to_native_swap")
                    AdResources.OCRBannerToNative = firebaseRemoteConfig.getBoolean("OCR_banner_to_native_swap")

                    AdResources.wholeInterstitialShow = firebaseRemoteConfig.getBoolean("whole_interstial_show")
                    AdResources.wholeNativeShow = firebaseRemoteConfig.getBoolean("whole_native_show")

                    Log.d("isIdsAvailable", "handleNetworkConnected: ${AdResources.capping_time} ${AdResources.wholeNativeShow}")
                }

                // Takes the splash and general interstitial ids from AdResources and starts
                // loading. Load results reach handleAdLoadState through the observer, and the ad
                // itself is polled in onTick.
                InterstitialAdManager.initialize(AdResources.splashScreenId, AdResources.interstitialAdId)
                InterstitialAdManager.preloadAd(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
    }

    var countdownHandler: Handler? = null
    private var countdownRunnable: Runnable? = null
    private var isForceUpdateRequired = false

    /**
     * Offline path: no ad is loaded, so a Handler steps the bar by 25% and navigates at 100. The
     * first run is posted with no delay, so the bar reads 25% at once and reaches 100% after three
     * more one-second steps (50, 75, 100).
     */
    private fun handleNetworkDisconnected() {
        runOnUiThread {
            val pInfo: PackageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            val versionCode: Int? = pInfo.versionCode // Gets the versionCode
            fireEvent("RV_${versionCode}_Splash_Activity_Internet_Disconnected")
            var currentProgress = 0
            countdownHandler = Handler(Looper.getMainLooper())
            countdownRunnable = object : Runnable {
                override fun run() {
                    currentProgress += 25
                    progressBar.progress = currentProgress
                    progressText.text = "$currentProgress%"
                    // The >= 100 test ends the run after exactly four steps.
                    // navigateBasedOnIntroStatus reads the intro flag itself to choose the next
                    // screen.
                    if (currentProgress >= 100) {
                        countdownHandler?.removeCallbacks(this)
                        val prefs = getSharedPreferences("ONE_TIME_INTRO_INTRO", MODE_PRIVATE)
                        val introShown = prefs.getBoolean("ONE_Time_Show", false)
                        if (!introShown) {
                            Log.d("hereAreThe", "handleNetworkDisconnected: 87")
                            navigateBasedOnIntroStatus()
                        } else {
                            Log.d("hereAreThe", "handleNetworkDisconnected: 90")
                            navigateBasedOnIntroStatus()
                        }
                    } else {
                        countdownHandler?.postDelayed(this, 1000) // Continue the countdown
                    }
                }
            }
            countdownHandler?.post(countdownRunnable as Runnable)
        }
    }

    /**
     * Milliseconds left on the splash countdown. onTick keeps it current so that onPause, onResume
     * and onSaveInstanceState can carry it over.
     */
    var remainingTime: Long = 15000

    private fun startCountdown(startTime: Long) {
        // Ticks every 1000 ms. After a restart the timer covers only startTime, but progress is
        // still measured against the full 15000 ms.
        countDownTimer = object : CountDownTimer(startTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                Log.d("djsdjhksdhks", "onTick: $millisUntilFinished ::: ${InterstitialAdManager.interstitialAd != null}")
                remainingTime = millisUntilFinished

                // Calculate progress based on remaining and total time
                val totalTime = 15000
                // Progress is the elapsed share of 15 seconds. With 12000 ms left, (15000 - 12000)
                // * 100 / 15000 = 20, so the bar shows 20%.
                val progress = ((totalTime - remainingTime) * 100 / totalTime).toInt()

                // Update the ProgressBar and TextView
                progressBar.progress = progress
                progressText.text = "$progress%"

                Log.d("abcd", remainingTime.toString())

                // The first tick that finds a loaded interstitial ends the wait early and forces
                // the bar to 100%.
                if (InterstitialAdManager.interstitialAd != null) {
                    progressBar.progress = 100
                    progressText.text = "100%"
                    // Every callback clears InterstitialAdManager.interstitialAd, so the same ad
                    // object is not shown twice. Only dismissal preloads a replacement.
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            AdStatus.isAdDismissed = true
                            InterstitialAdManager.isInterstitialVisible = false
                            Log.d("InterstitialAdManager", "Ad was dismissed.")
                            InterstitialAdManager.interstitialAd = null
                            updateLastAdShownTime()
                            InterstitialAdManager.preloadAd(this@SplashScreen)

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            InterstitialAdManager.interstitialAd = null
                            AdStatus.isAdDismissed = true
                            updateLastAdShownTime()
                            Log.d("InterstitialAdManager", "Ad failed to show: ${adError.message}")
                        }

                        override fun onAdShowedFullScreenContent() {
                            InterstitialAdManager.interstitialAd = null
                            updateLastAdShownTime()
                            Log.d("InterstitialAdManager", "Ad showed full screen content.")
                        }
                    }

                    // Posted so that it runs after this onTick returns. It navigates, cancels the
                    // timer so no further tick or onFinish fires, and then shows the ad.
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigateBasedOnIntroStatus()
                        InterstitialAdManager.isInterstitialVisible = true
                        countDownTimer?.cancel()
                        InterstitialAdManager.interstitialAd?.show(this@SplashScreen)
                    }, 0)
                }
            }

            // Reached only if no tick found an ad before the countdown ran out. An ad that became
            // available after the last tick is still shown here.
            override fun onFinish() {
                Log.d("djsdjhksdhks", "onFinish: ")
                if (InterstitialAdManager.interstitialAd != null) {
                    navigateBasedOnIntroStatus()
                    InterstitialAdManager.interstitialAd?.show(this@SplashScreen)
                } else {
                    navigateBasedOnIntroStatus()
                }
            }
        }.start()
    }

    /**
     * Stops the timer while the screen is hidden. remainingTime keeps the last tick's value for
     * onResume to restart from.
     */
    override fun onPause() {
        super.onPause()
        Log.d("abcd", "onPause: ${countDownTimer == null}")
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null // Reset timer
            Log.d("abcd", "onPause:$countDownTimer ")
        }

    }

    /**
     * First run (flag false or unset): AdManager gets the onboarding and main native ids, and
     * navigateToNewActivity opens UserConcentScreen. Later runs pass the main native id for both
     * slots and open MainMenuScreen.
     */
    internal fun navigateBasedOnIntroStatus() {
        val prefs = getSharedPreferences("ONE_TIME_INTRO_INTRO", MODE_PRIVATE)
        val introShown = prefs.getBoolean("ONE_Time_Show", false)

        if (!introShown) {
            Log.d("iamherererere", "onAdFailedToLoad: 1465")

            AdManager.initialize(this, AdResources.onBoardingScreenAdId, AdResources.mainNativeAdId)
            AdManager.loadAd(this)

            navigateToNewActivity()
        } else {

            AdManager.initialize(this, AdResources.mainNativeAdId, AdResources.mainNativeAdId)
            AdManager.loadAd(this)
            updateLastAdShownTime()

            Log.d("iamherererere", "onAdFailedToLoad: 14268")

            navigateToMainActivity()
        }
    }


    /**
     * Sets the one-time flag before leaving, so every later launch takes the MainMenuScreen branch
     * of navigateBasedOnIntroStatus. apply() writes asynchronously, and finish() removes the
     * splash from the back stack.
     */
    private fun navigateToNewActivity() {
        updateLastAdShownTime()
        val prefs = getSharedPreferences("ONE_TIME_INTRO_INTRO", MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putBoolean("ONE_Time_Show", true)
        editor.apply()
        val intent = Intent(this, UserConcentScreen::class.java)
        startActivity(intent)
        finish()
    }

    private fun navigateToMainActivity() {
        updateLastAdShownTime()
        val intent = Intent(this, MainMenuScreen::class.java)
        startActivity(intent)
        finish()
    }
}
