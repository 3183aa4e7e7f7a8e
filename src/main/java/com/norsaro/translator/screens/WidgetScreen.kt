/*
 * Runs the screen that switches the MovableWidgetService widget on or off, stores a default or
 * speech mode, and opens a language picker, with interstitial, native and banner ads placed around
 * those actions. onCreate reads two preference files, picks a native ad or a banner, and wires the
 * mode and language buttons. onResume compares the stored widget state with whether both services
 * are actually running, then rebinds the on and off buttons. The mode, language and widget buttons
 * share the click counter and the isIntervalElapsed check. When both allow it and an interstitial
 * is loaded, a one-second loader runs and the button's action moves into an ad callback. Turning
 * the widget on needs accessibility and overlay permission, and the consent dialog, settings
 * requests 101 and 102 and onActivityResult chain those grants until MovableWidgetService is
 * started.
 */
package com.norsaro.translator.screens

import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.fentalix.pixels.adBannerOnDemand.loadOnDemandBannerAd
import com.fentalix.pixels.enums.BannerAdType
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.adapter.WidgetAdapterRv
import com.norsaro.translator.databinding.ActivityWidgetScreenBinding
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.ServiceTrack
import com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
import com.norsaro.translator.utils.services.MovableWidgetService
import java.util.Locale

/**
 * Implements AdLoadListener so that AdManager, once onCreate calls registerAdLoadListener(this),
 * can pass a newly loaded native ad to onAdLoaded. The fields below belong to one activity
 * instance. The interstitial object, its visibility flag and showCounter live on
 * InterstitialAdManager and are shared with other screens.
 */
class WidgetScreen : AppCompatActivity(), AdLoadListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every later use
     * refers to that same view tree, including the instance passed to each WidgetAdapterRv.
     */
    val binding by lazy { ActivityWidgetScreenBinding.inflate(layoutInflater) }
    /**
     * Assigned only by filterListInConversationFragment1, so it holds the latest filtered adapter,
     * not the unfiltered one that openDialog1 installs.
     */
    private lateinit var languageAdapter: WidgetAdapterRv
    /**
     * Points at the RecyclerView of the most recently opened picker dialog. openDialog1 must run
     * before filterListInConversationFragment1 reads it, or the lateinit access throws.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Filled once in onCreate. The picker shows it unfiltered, and the search filter walks it in
     * order, so its order is the order in which matches appear.
     */
    private lateinit var conversationLanguageList: ArrayList<ConversationLanguage>
    private var btnState = false
    var flag = false
    /**
     * Tap counter shared by the default, speech, language, widget-on and widget-off buttons; the
     * back callback never reads or changes it. It returns to 0 only inside those buttons'
     * onAdDismissedFullScreenContent callbacks, so without a dismissed ad it keeps growing across
     * all five buttons.
     */
    private var click = 0

    /**
     * Kept as a field so that onDestroy can remove exactly this observer from the shared
     * adLoadState.
     */
    private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The observer only records load results through handleAdLoadState and never shows an ad
        // itself.
        adLoadObserver = Observer { state ->
            handleAdLoadState(state)
        }
        // Registered with this activity as lifecycle owner, so delivery follows the activity's
        // lifecycle; onDestroy also removes it explicitly.
        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

        AdManager.registerAdLoadListener(this)

        //******************************************************* ads logic for smallNativeAd and largeNativeAd

        // first checking if smallNativeAd is present and use that and if not present , use normal nativeAd
        val availableAd = if (AdManager.getSmallNativeAd() != null) {
            Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
            AdManager.getSmallNativeAd()
        } else {
            Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
            AdManager.nativeAd
        }
        // availableAd is the cached small native ad when getSmallNativeAd() returns one, otherwise
        // AdManager.nativeAd, which may itself be null; a null here always sends onCreate into the
        // banner branch below.
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()$availableAd")

        // The native slot is used only when an ad exists and both widgetNativeAdShown and
        // widgetScreenNativeToBanner are true. Example: with both flags true and a cached small
        // native ad, the banner container is hidden and displayAd fills the native view with that
        // ad.
        if (availableAd != null && AdResources.widgetNativeAdShown && AdResources.widgetScreenNativeToBanner) {
            binding.adViewContainer.visibility = View.GONE

            displayAd(availableAd)
        } else {
            binding.nativeAdView.visibility = View.GONE
            binding.adViewContainer.visibility = View.VISIBLE

            // A collapsible banner is loaded only when widgetNativeAdShown is true and
            // widgetScreenNativeToBanner is false. Other cases that reach here, such as both flags
            // true with no cached native ad, or widgetNativeAdShown false, leave the container
            // visible with nothing loaded into it by this code. onAdLoaded can still fill the
            // native view later.
            if (AdResources.widgetNativeAdShown && !AdResources.widgetScreenNativeToBanner) {


                // Loads into adViewContainer with bannerDrawerAdId and the collapsible banner
                // type; the shimmer effect is switched on before load() is called on the returned
                // builder.
                loadOnDemandBannerAd(
                    this@WidgetScreen,
                    binding.adViewContainer,
                    AdResources.bannerDrawerAdId,
                    BannerAdType.CollapsibleBanner
                )
                    .enableShimmerEffect(true)
                    .load()
            }
        }


        //**************************************************

        //firebase event
        val packageInfo = packageManager?.getPackageInfo(packageName, 0)
        // Event names embed the app's versionCode, so versionCode 12 gives
        // RV_12_WidgetScreen_Opened. If packageManager is null, packageInfo is null and the
        // template writes null in that slot; the button events below use the same prefix.
        val event = "RV_${packageInfo?.versionCode}_WidgetScreen_Opened"
        fireEvent(event)

        // onBackPressedCallback is a property initializer, so it already exists when this line
        // runs. Registering it with this activity as owner makes it intercept system back while
        // the activity is alive.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        // The toolbar back button calls the same handler directly, so both back routes share one
        // interstitial and finish path.
        binding.backButton.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }


        //language translator
        val languagePrefs =
            getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE)


        conversationLanguageList = ArrayList()
        // Fills the passed list in place. This must happen before any picker dialog opens, because
        // openDialog1 and the filter both read conversationLanguageList.
        getLanguages_for_translate_fragment(conversationLanguageList)

        // Falls back to English when no Language_2_Name has been saved; the text is shown on the
        // button that opens the picker.
        val language2Name = languagePrefs.getString("Language_2_Name", "English")
        binding.language2TextViewInHomeFragment.text = language2Name
        // This file holds the two keys this screen uses: widget_state, the last known on/off state
        // as a boolean, and widget_state_selection, which the handlers below set to either default
        // or speech.
        val sharedPrefs = this.getSharedPreferences("widget_state_remember", Context.MODE_PRIVATE)
        var btnState = sharedPrefs.getBoolean("widget_state", false)


        // Stores widget_state_selection=default and restyles the two mode buttons. If an
        // interstitial is due and loaded, the store and restyle run only in
        // onAdDismissedFullScreenContent, so an ad that fails to show leaves the previous mode in
        // place. Every other path applies them at once.
        binding.languageTextViewSimple.setOnClickListener {

            fireEvent("RV_${packageInfo?.versionCode}_WidgetScreen_language_default")
            // Counted before the interval check, so taps made while the interval is still running
            // bring the next ad closer.
            click++
            if (isIntervalElapsed()) {
                // Example with capping_frequency 3 and the interval elapsed: taps one and two
                // leave click at 1 and 2 and take the plain path below, and tap three reaches the
                // interstitial attempt with click at 3.
                if (click >= AdResources.capping_frequency) {

                    // Show the interstitial ad
                    if (InterstitialAdManager.interstitialAd != null) {

                        // The callback is set on the shared interstitial object before show().
                        // Whichever screen set it last decides what happens on dismiss, and here
                        // dismissal resets click and applies the default mode.
                        InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    InterstitialAdManager.isInterstitialVisible = false

                                    click = 0
                                    val editor = sharedPrefs.edit()
                                    editor.putString("widget_state_selection", "default")
                                    editor.apply()
                                    // Selected style is overlay_bg_btn with white text, and
                                    // unselected is oberlay_bg_border with grey #808080. Every
                                    // path that changes the mode, and the startup code below,
                                    // applies this same pair of styles.
                                    binding.languageTextViewSimple.setBackgroundResource(R.drawable.overlay_bg_btn)
                                    binding.languageTextViewSimple.setTextColor(
                                        ContextCompat.getColor(
                                            this@WidgetScreen,
                                            R.color.white
                                        )
                                    )
                                    binding.languageTextViewSpeech.setBackgroundResource(R.drawable.oberlay_bg_border)
                                    binding.languageTextViewSpeech.setTextColor(Color.parseColor("#808080"))

                                    // In this screen only a dismissal raises showCounter; a
                                    // failure to show does not.
                                    InterstitialAdManager.showCounter++
                                    Log.d(
                                        "InterstitialAdManager", "Ad was dismissed. ${
                                            InterstitialAdManager.showCounter
                                        }"
                                    )
                                    // After dismissal the used ad is dropped and preloadAd
                                    // requests a new one. The next eligible tap finds
                                    // interstitialAd non-null only after that load has finished.
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    InterstitialAdManager.preloadAd(this@WidgetScreen)
                                    updateLastAdShownTime()
                                }

                                override fun onAdFailedToShowFullScreenContent(error: AdError) {

                                    // A failed show also drops the ad and restarts the interval,
                                    // but does not preload or reset click. Once the interval
                                    // passes again, a tap with click still at or above the cap and
                                    // no ad loaded takes the no-ad branch, which for this button
                                    // preloads.
                                    InterstitialAdManager.interstitialAd = null

                                    updateLastAdShownTime()
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad failed to show: ${error.message}"
                                    )
                                }

                                override fun onAdShowedFullScreenContent() {


                                    // An interstitial object can be shown only once, so the shared
                                    // reference is cleared as soon as it is on screen. This
                                    // callback object still receives the dismiss event afterwards.
                                    InterstitialAdManager.interstitialAd = null

                                    updateLastAdShownTime()
                                    Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                }
                            }


                        // Show the loading animation
                        binding.rlLoadingAnimation.visibility = View.VISIBLE

                        // Delay showing the ad by 1 second
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Hide the loading animation before showing the ad
                            binding.rlLoadingAnimation.visibility = View.GONE

                            // isInterstitialVisible is true from just before show() until
                            // onAdDismissedFullScreenContent sets it back to false. The safe call
                            // on the next line matters because a callback may have cleared
                            // interstitialAd during the one-second loader delay.
                            InterstitialAdManager.isInterstitialVisible = true
                            InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)

                        }, 1000) // Delay of 1 second
                    } else {
                        //ad not loaded
                        val editor = sharedPrefs.edit()
                        editor.putString("widget_state_selection", "default")
                        editor.apply()
                        binding.languageTextViewSimple.setBackgroundResource(R.drawable.overlay_bg_btn)
                        binding.languageTextViewSimple.setTextColor(
                            ContextCompat.getColor(
                                this@WidgetScreen,
                                R.color.white
                            )
                        )
                        binding.languageTextViewSpeech.setBackgroundResource(R.drawable.oberlay_bg_border)
                        binding.languageTextViewSpeech.setTextColor(Color.parseColor("#808080"))
                        // No ad is loaded although one is due. The mode is applied at once,
                        // preloadAd starts a load, and updateLastAdShownTime restarts the interval
                        // even though nothing was shown, so the next attempt waits a full
                        // interval.
                        InterstitialAdManager.preloadAd(this@WidgetScreen)
                        updateLastAdShownTime()

                    }
                } else {
                    // Below the cap the mode is applied without any ad. This path and the
                    // interval-not-elapsed path below leave click unchanged.
                    Log.d("valueOfCounterAdd", "OCRCardView:false")
                    val editor = sharedPrefs.edit()
                    editor.putString("widget_state_selection", "default")
                    editor.apply()
                    binding.languageTextViewSimple.setBackgroundResource(R.drawable.overlay_bg_btn)
                    binding.languageTextViewSimple.setTextColor(
                        ContextCompat.getColor(
                            this@WidgetScreen,
                            R.color.white
                        )
                    )
                    binding.languageTextViewSpeech.setBackgroundResource(R.drawable.oberlay_bg_border)
                    binding.languageTextViewSpeech.setTextColor(Color.parseColor("#808080"))
                }

            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                // interval not yet passed
                val editor = sharedPrefs.edit()
                editor.putString("widget_state_selection", "default")
                editor.apply()
                binding.languageTextViewSimple.setBackgroundResource(R.drawable.overlay_bg_btn)
                binding.languageTextViewSimple.setTextColor(
                    ContextCompat.getColor(
                        this@WidgetScreen,
                        R.color.white
                    )
                )
                binding.languageTextViewSpeech.setBackgroundResource(R.drawable.oberlay_bg_border)
                binding.languageTextViewSpeech.setTextColor(Color.parseColor("#808080"))
            }

        }

        // Same counter, interval and ad flow as the default handler, but it stores
        // widget_state_selection=speech and gives the selected style to the speech button. A
        // change to one handler's ad flow needs the same change in the other.
        binding.languageTextViewSpeech.setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_WidgetScreen_language_Speech")

            click++
            if (isIntervalElapsed()) {
                if (click >= AdResources.capping_frequency) {

                    // Show the interstitial ad
                    if (InterstitialAdManager.interstitialAd != null) {

                        InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    click = 0
                                    InterstitialAdManager.isInterstitialVisible = false

                                    val editor = sharedPrefs.edit()
                                    editor.putString("widget_state_selection", "speech")
                                    editor.apply()
                                    binding.languageTextViewSpeech.setBackgroundResource(R.drawable.overlay_bg_btn)

                                    binding.languageTextViewSpeech.setTextColor(
                                        ContextCompat.getColor(
                                            this@WidgetScreen,
                                            R.color.white
                                        )
                                    )
                                    binding.languageTextViewSimple.setBackgroundResource(R.drawable.oberlay_bg_border)
                                    binding.languageTextViewSimple.setTextColor(Color.parseColor("#808080"))

                                    // Handle ad dismissal
                                    InterstitialAdManager.showCounter++
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad was dismissed." + InterstitialAdManager.showCounter
                                    )
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    InterstitialAdManager.preloadAd(this@WidgetScreen)
                                    updateLastAdShownTime()
                                }

                                // As in the default handler, a failed show leaves the stored mode
                                // and the button styles as they were.
                                override fun onAdFailedToShowFullScreenContent(error: AdError) {

                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad failed to show: ${error.message}"
                                    )
                                }

                                override fun onAdShowedFullScreenContent() {


                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                }
                            }


                        // Show the loading animation
                        binding.rlLoadingAnimation.visibility = View.VISIBLE

                        // Delay showing the ad by 1 second
                        Handler(Looper.getMainLooper()).postDelayed({

                            // Hide the loading animation before showing the ad
                            binding.rlLoadingAnimation.visibility = View.GONE
                            InterstitialAdManager.isInterstitialVisible = true
                            InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)


                        }, 1000) // Delay of 1 second
                    } else {
                        //ad not loaded
                        val editor = sharedPrefs.edit()
                        editor.putString("widget_state_selection", "speech")
                        editor.apply()
                        binding.languageTextViewSpeech.setBackgroundResource(R.drawable.overlay_bg_btn)

                        binding.languageTextViewSpeech.setTextColor(
                            ContextCompat.getColor(
                                this@WidgetScreen,
                                R.color.white
                            )
                        )
                        binding.languageTextViewSimple.setBackgroundResource(R.drawable.oberlay_bg_border)
                        binding.languageTextViewSimple.setTextColor(Color.parseColor("#808080"))
                        InterstitialAdManager.preloadAd(this@WidgetScreen)
                        updateLastAdShownTime()

                    }
                } else {
                    Log.d("valueOfCounterAdd", "OCRCardView:false")
                    val editor = sharedPrefs.edit()
                    editor.putString("widget_state_selection", "speech")
                    editor.apply()
                    binding.languageTextViewSpeech.setBackgroundResource(R.drawable.overlay_bg_btn)

                    binding.languageTextViewSpeech.setTextColor(
                        ContextCompat.getColor(
                            this@WidgetScreen,
                            R.color.white
                        )
                    )
                    binding.languageTextViewSimple.setBackgroundResource(R.drawable.oberlay_bg_border)
                    binding.languageTextViewSimple.setTextColor(Color.parseColor("#808080"))
                }

            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                // interval not yet passed
                val editor = sharedPrefs.edit()
                editor.putString("widget_state_selection", "speech")
                editor.apply()
                binding.languageTextViewSpeech.setBackgroundResource(R.drawable.overlay_bg_btn)

                binding.languageTextViewSpeech.setTextColor(
                    ContextCompat.getColor(
                        this@WidgetScreen,
                        R.color.white
                    )
                )
                binding.languageTextViewSimple.setBackgroundResource(R.drawable.oberlay_bg_border)
                binding.languageTextViewSimple.setTextColor(Color.parseColor("#808080"))
            }

        }

        // highlight the remembered widget mode
        if (sharedPrefs.getString("widget_state_selection", "default") == "default") {
            // A missing key counts as default, so the default button is highlighted on first
            // launch.
            binding.languageTextViewSimple.setBackgroundResource(R.drawable.overlay_bg_btn)
            binding.languageTextViewSimple.setTextColor(
                ContextCompat.getColor(
                    this@WidgetScreen,
                    R.color.white
                )
            )
            binding.languageTextViewSpeech.setBackgroundResource(R.drawable.oberlay_bg_border)
            binding.languageTextViewSpeech.setTextColor(Color.parseColor("#808080"))
        } else {
            // Reached for any stored value other than default; the handlers above only ever write
            // speech, so this branch shows the speech mode.
            binding.languageTextViewSpeech.setBackgroundResource(R.drawable.overlay_bg_btn)
            binding.languageTextViewSpeech.setTextColor(
                ContextCompat.getColor(
                    this@WidgetScreen,
                    R.color.white
                )
            )
            binding.languageTextViewSimple.setBackgroundResource(R.drawable.oberlay_bg_border)
            binding.languageTextViewSimple.setTextColor(Color.parseColor("#808080"))
        }

        // Opens the picker with dialogGroup 2. When an interstitial is due and loaded, the picker
        // is opened from onAdShowedFullScreenContent, so it already sits under the ad when the ad
        // is dismissed. Without an ad, below the cap, or before the interval, it opens at once.
        binding.language2TextViewInHomeFragment.setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_WidgetScreen_languageChange")
            click++
            if (isIntervalElapsed()) {
                if (click >= AdResources.capping_frequency) {
                    if (InterstitialAdManager.interstitialAd != null) {
                        InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    InterstitialAdManager.isInterstitialVisible = false

                                    click = 0
                                    // Handle ad dismissal
                                    InterstitialAdManager.showCounter++
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad was dismissed. " + InterstitialAdManager.showCounter
                                    )
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    InterstitialAdManager.preloadAd(this@WidgetScreen)
                                    updateLastAdShownTime()
                                }

                                // When the ad fails to show, openDialog1 is never called, so that
                                // tap opens no picker.
                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad failed to show: ${error.message}"
                                    )
                                }

                                override fun onAdShowedFullScreenContent() {
                                    // Opened while the ad covers the screen. The statements after
                                    // this call still run, because openDialog1 only builds and
                                    // shows the dialog.
                                    openDialog1(2)


                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                }
                            }


                        // Show the loading animation
                        binding.rlLoadingAnimation.visibility = View.VISIBLE

                        // Delay showing the ad by 1 second
                        Handler(Looper.getMainLooper()).postDelayed({

                            // Hide the loading animation before showing the ad
                            binding.rlLoadingAnimation.visibility = View.GONE
                            InterstitialAdManager.isInterstitialVisible = true
                            InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)


                        }, 1000) // Delay of 1 second
                    } else {
                        //ad not loaded
                        Log.d(
                            "InterstitialAdManager",
                            "onCreate:iiiiiiiiiiiiiiiii "
                        )
                        // Unlike the mode handlers, this no-ad branch does not call preloadAd; it
                        // only restarts the interval after opening the picker.
                        openDialog1(2)

                        updateLastAdShownTime()
                    }
                } else {
                    Log.d("valueOfCounterAdd", "OCRCardView:false")
                    openDialog1(2)
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                openDialog1(2)
            }

        }




        // The initial button pair comes from the stored widget_state. onResume runs right after
        // onCreate and replaces it based on the running services.
        if (sharedPrefs.getBoolean("widget_state", false)) {
            binding.widgetBtnOff.visibility = View.VISIBLE
            binding.widgetBtnOn.visibility = View.GONE
        } else {
            binding.widgetBtnOff.visibility = View.GONE
            binding.widgetBtnOn.visibility = View.VISIBLE
        }

    }

    /**
     * Turns the shared interstitial load state into the AD_STATUS_OK flag: Loaded sets it true,
     * Failed sets it false, and Dismissed only restarts the ad interval. Any other state is logged
     * and leaves the flag unchanged.
     */
    private fun handleAdLoadState(state: InterstitialAdManager.AdLoadState) {
        when (state) {
            is InterstitialAdManager.AdLoadState.Loaded -> {
                Log.d("SplashActivity", "Ad loaded $state ")
                AD_STATUS_OK = true
            }

            is InterstitialAdManager.AdLoadState.Failed -> {
                AD_STATUS_OK = false
                Log.d("SplashActivity", "Failed to load ad: ${state.error.message}")
            }

            is InterstitialAdManager.AdLoadState.Dismissed -> {
                updateLastAdShownTime()
                Log.d("SplashActivity", "Ad dismissed")
            }

            else -> Log.d("SplashActivity", "Unknown state")
        }
    }


    /**
     * On each resume the widget counts as on only when both MovableWidgetService and
     * LanguageTranslatorAccessibilityService appear among the running services. The result is
     * written to widget_state and sets the visible button. The two widget button listeners are
     * then rebound, and because setOnClickListener replaces the previous listener, repeated
     * resumes do not stack handlers.
     */
    override fun onResume() {
        val sharedPrefs = this.getSharedPreferences("widget_state_remember", Context.MODE_PRIVATE)

        super.onResume()


        // If either service is missing, the state is forced off and stop requests go to both.
        // Example: MovableWidgetService running but the accessibility service not listed gives
        // widgetBtnOff visible, widget_state=false and a stopServices call.
        if (!isServiceRunning(MovableWidgetService::class.java) || !isServiceRunning(
                LanguageTranslatorAccessibilityService::class.java
            )
        ) {
            binding.widgetBtnOff.visibility = View.VISIBLE
            binding.widgetBtnOn.visibility = View.GONE
            val editor = sharedPrefs.edit()
            editor.putBoolean("widget_state", false)
            editor.apply()
            stopServices()
        } else {
            Log.d("helloivbjhc", "onResume: ")
            // Both services are running. startForegroundService is sent to MovableWidgetService
            // again, which delivers another start command to the running instance rather than
            // creating a second one.
            startForegroundServiceAndAccessibility()
            val editor = sharedPrefs.edit()
            editor.putBoolean("widget_state", true)
            editor.apply()
            binding.widgetBtnOff.visibility = View.GONE
            binding.widgetBtnOn.visibility = View.VISIBLE

        }



        // widgetBtnOff is the button shown while the widget is off, so tapping it tries to turn
        // the widget on. The same three-way permission check runs inside
        // onAdShowedFullScreenContent when an interstitial is due and loaded, and directly in this
        // handler in every other case.
        binding.widgetBtnOff.setOnClickListener {
            click++





            if (isIntervalElapsed()) {
                if (click >= AdResources.capping_frequency) {

                    // Show the interstitial ad
                    if (InterstitialAdManager.interstitialAd != null) {

                        InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    click = 0
                                    InterstitialAdManager.isInterstitialVisible = false

                                    // Handle ad dismissal
                                    InterstitialAdManager.showCounter++
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad was dismissed. " + InterstitialAdManager.showCounter
                                    )
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    InterstitialAdManager.preloadAd(this@WidgetScreen)
                                    updateLastAdShownTime()
                                }

                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad failed to show: ${error.message}"
                                    )
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.d(
                                        "toggleBtnValue",
                                        "widgetBtnOff: ${binding.widgetBtnOff.visibility == View.VISIBLE}"
                                    )
                                    Log.d(
                                        "toggleBtnValue",
                                        "widgetBtnOff: ${binding.widgetBtnOn.visibility == View.VISIBLE}"
                                    )


                                    val isAccessibilityServiceEnabled =
                                        isAccessibilityServiceEnabled(
                                            this@WidgetScreen,
                                            "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService"
                                        )

                                    // Both accessibility and overlay granted starts
                                    // MovableWidgetService and shows the on button, and neither
                                    // granted opens BottomSheetFragment. Exactly one granted shows
                                    // the consent dialog, but only if MovableWidgetService is not
                                    // already running.
                                    when {
                                        isAccessibilityServiceEnabled && Settings.canDrawOverlays(
                                            this@WidgetScreen
                                        ) -> {
                                            startForegroundServiceAndAccessibility()
                                            binding.widgetBtnOff.visibility = View.GONE
                                            binding.widgetBtnOn.visibility = View.VISIBLE
                                            // This return leaves onAdShowedFullScreenContent, so
                                            // the reference clear and interval restart after the
                                            // when run only for the else branch;
                                            // onAdDismissedFullScreenContent still clears the
                                            // reference later.
                                            return

                                        }

                                        !isAccessibilityServiceEnabled && !Settings.canDrawOverlays(
                                            this@WidgetScreen
                                        ) -> {
                                            val bottomSheetFragment = BottomSheetFragment.newInstance()
                                            bottomSheetFragment.show(
                                                supportFragmentManager,
                                                "BottomSheetFragment"
                                            )
                                            return
                                        }

                                        else -> {
                                            // Consent is asked only when MovableWidgetService is
                                            // not running. If it already runs with one permission
                                            // missing, this branch does nothing more.
                                            if (!isServiceRunning(MovableWidgetService::class.java)) {
                                                showUserConsentPermissionDialog()
                                            }


                                        }
                                    }

                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                }
                            }


                        // Show the loading animation
                        binding.rlLoadingAnimation.visibility = View.VISIBLE

                        // Delay showing the ad by 1 second
                        Handler(Looper.getMainLooper()).postDelayed({

                            // Hide the loading animation before showing the ad
                            binding.rlLoadingAnimation.visibility = View.GONE
                            InterstitialAdManager.isInterstitialVisible = true
                            InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)


                        }, 1000) // Delay of 1 second
                    } else {
                        //ad not loaded
                        Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                        Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOn.visibility == View.VISIBLE}")


                        val isAccessibilityServiceEnabled = isAccessibilityServiceEnabled(
                            this@WidgetScreen,
                            "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService"
                        )

                        // Example: accessibility enabled but overlay denied falls to the else
                        // branch. Through the consent dialog it goes to accessibility settings
                        // (request 102), whose result then asks for overlay permission (request
                        // 101), and that result starts the widget.
                        when {
                            isAccessibilityServiceEnabled && Settings.canDrawOverlays(this@WidgetScreen) -> {
                                startForegroundServiceAndAccessibility()
                                binding.widgetBtnOff.visibility = View.GONE
                                binding.widgetBtnOn.visibility = View.VISIBLE
                                // Returning from the click lambda skips the preloadAd and interval
                                // restart after the when; only the consent branch reaches them.
                                return@setOnClickListener

                            }

                            !isAccessibilityServiceEnabled && !Settings.canDrawOverlays(this@WidgetScreen) -> {
                                val bottomSheetFragment = BottomSheetFragment.newInstance()
                                bottomSheetFragment.show(
                                    supportFragmentManager,
                                    "BottomSheetFragment"
                                )
                                return@setOnClickListener
                            }

                            else -> {

                                if (!isServiceRunning(MovableWidgetService::class.java)) {
                                    showUserConsentPermissionDialog()
                                }

                            }
                        }


                        InterstitialAdManager.preloadAd(this@WidgetScreen)
                        updateLastAdShownTime()
                    }
                } else {
                    // Below the cap the same permission check runs with no ad and no early
                    // returns, since nothing follows the when.
                    Log.d("valueOfCounterAdd", "OCRCardView:false")
                    Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                    Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOn.visibility == View.VISIBLE}")


                    val isAccessibilityServiceEnabled = isAccessibilityServiceEnabled(
                        this@WidgetScreen,
                        "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService"
                    )

                    when {
                        isAccessibilityServiceEnabled && Settings.canDrawOverlays(this@WidgetScreen) -> {
                            startForegroundServiceAndAccessibility()
                            binding.widgetBtnOff.visibility = View.GONE
                            binding.widgetBtnOn.visibility = View.VISIBLE


                        }

                        !isAccessibilityServiceEnabled && !Settings.canDrawOverlays(this@WidgetScreen) -> {
                            val bottomSheetFragment = BottomSheetFragment.newInstance()
                            bottomSheetFragment.show(
                                supportFragmentManager,
                                "BottomSheetFragment"
                            )

                        }

                        else -> {

                            if (!isServiceRunning(MovableWidgetService::class.java)) {
                                showUserConsentPermissionDialog()
                            }

                        }
                    }
                }

            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                // interval not yet passed
                Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                Log.d("toggleBtnValue", "widgetBtnOff: ${binding.widgetBtnOn.visibility == View.VISIBLE}")


                val isAccessibilityServiceEnabled = isAccessibilityServiceEnabled(
                    this@WidgetScreen,
                    "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService"
                )

                when {
                    isAccessibilityServiceEnabled && Settings.canDrawOverlays(this@WidgetScreen) -> {
                        startForegroundServiceAndAccessibility()
                        binding.widgetBtnOff.visibility = View.GONE
                        binding.widgetBtnOn.visibility = View.VISIBLE


                    }

                    !isAccessibilityServiceEnabled && !Settings.canDrawOverlays(this@WidgetScreen) -> {
                        val bottomSheetFragment = BottomSheetFragment.newInstance()
                        bottomSheetFragment.show(
                            supportFragmentManager,
                            "BottomSheetFragment"
                        )

                    }

                    else -> {

                        if (!isServiceRunning(MovableWidgetService::class.java)) {
                            showUserConsentPermissionDialog()
                        }

                    }
                }
            }


        }

        // widgetBtnOn is the button shown while the widget is on, so tapping it turns the widget
        // off by swapping the buttons and calling stopServices. widget_state is not written here;
        // the next onResume stores false once it finds either service not running.
        binding.widgetBtnOn.setOnClickListener {
            click++





            if (isIntervalElapsed()) {
                if (click >= AdResources.capping_frequency) {

                    // Show the interstitial ad
                    if (InterstitialAdManager.interstitialAd != null) {

                        InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    click = 0

                                    InterstitialAdManager.isInterstitialVisible = false

                                    // Handle ad dismissal
                                    InterstitialAdManager.showCounter++
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad was dismissed. " + InterstitialAdManager.showCounter
                                    )
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    InterstitialAdManager.preloadAd(this@WidgetScreen)
                                    updateLastAdShownTime()
                                }

                                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d(
                                        "InterstitialAdManager",
                                        "Ad failed to show: ${error.message}"
                                    )
                                }

                                // With an ad due, the widget is switched off while the ad is on
                                // screen. If the ad fails to show,
                                // onAdFailedToShowFullScreenContent runs instead and the widget
                                // stays on.
                                override fun onAdShowedFullScreenContent() {
                                    // Handle ad showed
                                    binding.widgetBtnOff.visibility = View.VISIBLE
                                    binding.widgetBtnOn.visibility = View.GONE
                                    stopServices()


                                    InterstitialAdManager.interstitialAd = null
                                    updateLastAdShownTime()
                                    Log.d("InterstitialAdManager", "Ad showed full screen content.")
                                }
                            }


                        // Show the loading animation
                        binding.rlLoadingAnimation.visibility = View.VISIBLE

                        // Delay showing the ad by 1 second
                        Handler(Looper.getMainLooper()).postDelayed({

                            // Hide the loading animation before showing the ad
                            binding.rlLoadingAnimation.visibility = View.GONE
                            InterstitialAdManager.isInterstitialVisible = true
                            InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)


                        }, 1000) // Delay of 1 second
                    } else {
                        Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                        Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOn.visibility == View.VISIBLE}")

                        //ad not loaded
                        binding.widgetBtnOff.visibility = View.VISIBLE
                        binding.widgetBtnOn.visibility = View.GONE
                        stopServices()
                        InterstitialAdManager.preloadAd(this@WidgetScreen)
                        updateLastAdShownTime()
                    }
                } else {
                    Log.d("valueOfCounterAdd", "OCRCardView:false")

                    Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                    Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOn.visibility == View.VISIBLE}")

                    binding.widgetBtnOff.visibility = View.VISIBLE
                    binding.widgetBtnOn.visibility = View.GONE
                    stopServices()
                }

            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                // interval not yet passed
                Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOff.visibility == View.VISIBLE}")
                Log.d("toggleBtnValue", "widgetBtnOn: ${binding.widgetBtnOn.visibility == View.VISIBLE}")

                binding.widgetBtnOff.visibility = View.VISIBLE
                binding.widgetBtnOn.visibility = View.GONE
                stopServices()
            }

        }


    }

    /**
     * Back ignores the click counter and checks only isIntervalElapsed. With the interval elapsed
     * and an ad loaded, it shows the loader for one second, finishes the activity and shows the
     * ad. With no ad it finishes and restarts the interval, and before the interval it only
     * finishes.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            if (isIntervalElapsed()) {
                // Show the interstitial ad

                if (InterstitialAdManager.interstitialAd != null) {

                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                // Handle ad dismissal
                                InterstitialAdManager.showCounter++
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad was dismissed. " + InterstitialAdManager.showCounter
                                )
                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                InterstitialAdManager.preloadAd(this@WidgetScreen)
                                updateLastAdShownTime()
                            }

                            override fun onAdFailedToShowFullScreenContent(error: AdError) {

                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d(
                                    "InterstitialAdManager",
                                    "Ad failed to show: ${error.message}"
                                )
                            }

                            override fun onAdShowedFullScreenContent() {

                                InterstitialAdManager.interstitialAd = null
                                updateLastAdShownTime()
                                Log.d("InterstitialAdManager", "Ad showed full screen content.")
                            }
                        }


                    // Show the loading animation
                    binding.rlLoadingAnimation.visibility = View.VISIBLE

                    // Delay showing the ad by 1 second
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({

                        // Hide the loading animation before showing the ad
                        binding.rlLoadingAnimation.visibility = View.GONE

                        // finish() does not end the activity synchronously, so the show() call
                        // below still receives this activity as its host.
                        this@WidgetScreen.finish()
                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@WidgetScreen)


                    }, 1000) // Delay of 1 second
                } else {
                    //ad not load
                    Log.d(
                        "InterstitialAdManager",
                        "onCreate:iiiiiiiiiiiiiiiii "
                    )
                    finish()
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                finish()
            }
        }
    }

    /**
     * Removes the observer registered in onCreate, so the shared adLoadState no longer holds a
     * reference to this activity's observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
    }


    /**
     * Called by AdManager for a native ad loaded after registration. It checks only
     * widgetNativeAdShown and not widgetScreenNativeToBanner, so a late ad fills the native view
     * even when onCreate chose the banner; the banner container is not hidden here.
     */
    override fun onAdLoaded(ad: NativeAd) {
        Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:outcoming ad ")
        if (AdResources.widgetNativeAdShown) {
            Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
            displayAd(ad)
        } else {
            binding.nativeAdView.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 102 is the accessibility settings screen; when the overlay permission is still
        // missing it goes on to the overlay request 101, which starts the widget once granted.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE && Settings.canDrawOverlays(this)) {
            // Request 101 starts the widget only when overlay permission is now granted; if the
            // user declined, nothing happens.
            startForegroundServiceAndAccessibility()
        }
        if (requestCode == ACCESSIBILITY_PERMISSION_REQUEST_CODE) {
            if (isAccessibilityServiceEnabled(this, "com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService")) {
                if (Settings.canDrawOverlays(this)) {
                    startForegroundServiceAndAccessibility()
                } else requestOverlayPermission()
            } else {
                // Accessibility is still off after returning from settings, so only a short toast
                // appears and no further request is made.
                showPermissionDeniedMessage("Accessibility permission required")
            }
        }

    }


    /**
     * Consent dialog shown before the user is sent to accessibility settings. setCancelable(false)
     * blocks back and outside taps, so the user must choose: Accept dismisses it and starts
     * request 102, and Cancel sends stop requests for both services.
     */
    private fun showUserConsentPermissionDialog() {
        val messageDialog = Dialog(this, R.style.MyBottomSheetDialog)
        val privacyPolicy = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_user_consent, null)
        messageDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        messageDialog.setContentView(privacyPolicy)
        messageDialog.setCancelable(false)
        val btnAccept = privacyPolicy.findViewById<TextView>(R.id.btnAccept)

        val message =
            "Language Translator needs an \"Accessibility Service\" to get text anywhere on screen in order to run screen translating from other apps. " +
                    "To provide translate service Language Translator needs Accessibility Service to read text when you using other apps. " +
                    "We respect your privacy and we ensure you that we do not collect or store any of  your private data. We need your consent to proceed further."

        // The span offsets below are positions in this exact message. The opening quote sits at
        // index 29, right after the 29 characters of the prefix up to "an ", and index 51 is the
        // closing quote, which the exclusive end leaves unbolded. Any edit before or inside the
        // quoted phrase must update both numbers.
        val spannableString = SpannableString(message)

        // Bold the quoted "Accessibility Service" phrase
        spannableString.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 29, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val appCompatTextView = privacyPolicy.findViewById<View>(R.id.user_consent) as AppCompatTextView
        appCompatTextView.text = spannableString

        // Dismisses the dialog first, then opens the settings screen whose result onActivityResult
        // handles under request code 102.
        btnAccept.setOnClickListener {
            messageDialog.dismiss()
            requestAccessibilityPermission()


        }

        val btnCancel = privacyPolicy.findViewById<TextView>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            stopServices()
            messageDialog.dismiss()

        }

        messageDialog.show()
    }


    /**
     * Opens the system overlay-permission page for this package under request code 101, which
     * onActivityResult checks. Half a second later it starts OverlayScreen with
     * ACCESSIBILITY_SERVICE set to DISPLAY_OVER_APP_SERVICE; the lambda builds its own intent,
     * shadowing the settings one.
     */
    private fun requestOverlayPermission() {
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        startActivityForResult(intent, OVERLAY_PERMISSION_REQUEST_CODE)

        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, OverlayScreen::class.java)
            intent.putExtra("ACCESSIBILITY_SERVICE", "DISPLAY_OVER_APP_SERVICE")
            startActivity(intent)
        }, 500)
    }

    /**
     * Follows the pattern of requestOverlayPermission with request code 102. It opens the general
     * accessibility settings list rather than a page for this service, and the delayed
     * OverlayScreen gets ACCESSIBILITY_SERVICE set to ACCESSIBILITY_SERVICE.
     */
    private fun requestAccessibilityPermission() {
        Log.d("oooMIsbduygducy", "requestAccessibilityPermission: yesssvjvc")

        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        startActivityForResult(intent, ACCESSIBILITY_PERMISSION_REQUEST_CODE)

        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, OverlayScreen::class.java)
            intent.putExtra("ACCESSIBILITY_SERVICE", "ACCESSIBILITY_SERVICE")
            startActivity(intent)
        }, 500)
    }

    /**
     * Grant dialog: its button dismisses the dialog and calls handleGrantPermissionClick.
     * Cancelling by back or an outside tap calls stopServices, since unlike the consent dialog
     * this one stays cancelable.
     */
    private fun showPermissionDialog() {
        val dialog = Dialog(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.new_ui_grant_permission_layout, null)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)

        val grantPermissionBtn = dialogView.findViewById<TextView>(R.id.grant_permission_btn)
        grantPermissionBtn.setOnClickListener {
            dialog.dismiss()
            handleGrantPermissionClick()
        }

        dialog.setOnCancelListener {
            stopServices()
        }

        dialog.show()
    }

    /**
     * Acts only when overlay permission is missing. When it is already granted this does nothing,
     * and no accessibility request is made here.
     */
    private fun handleGrantPermissionClick() {
        Log.d("uygjvhjvytcycuy", "dialog: ")

        when {
            !Settings.canDrawOverlays(this) -> requestOverlayPermission()
        }
    }


    /**
     * Sets ServiceTrack.status to true, then sends stop requests for both service classes;
     * stopService on a service that is not running has no effect.
     */
    private fun stopServices() {
        Log.d("screenChangeCode", "onCreate: hello 120 ")
        ServiceTrack.status = true

        Log.d("kabkabCall", "stopServices: ")
        stopService(Intent(this, MovableWidgetService::class.java))
        stopService(
            Intent(
                this,
                LanguageTranslatorAccessibilityService::class.java
            )
        )

    }

    private fun showPermissionDeniedMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Substring test on the system setting that lists enabled accessibility services as
     * colon-separated component names. The setting is null when none is enabled, which yields
     * false. Example: an entry
     * com.norsaro.translator/com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService
     * contains the class name every caller passes.
     */
    private fun isAccessibilityServiceEnabled(context: Context, serviceName: String): Boolean {
        val enabledServices =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
        return enabledServices?.contains(serviceName) ?: false
    }

    /**
     * Starts only MovableWidgetService, as a foreground service on Android 8 and later through
     * ContextCompat. The accessibility service is not started here; only the user's setting
     * enables it.
     */
    private fun startForegroundServiceAndAccessibility() {
        ContextCompat.startForegroundService(this, Intent(this@WidgetScreen, MovableWidgetService::class.java))
    }


    /**
     * Opens the full-screen language picker. dialogGroup is passed unchanged to every WidgetAdapterRv
     * created for this dialog, including the filtered ones.
     */
    private fun openDialog1(dialogGroup: Int) {
        val dialog = Dialog(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_recycler_view, null)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)
        dialog.setTitle(getString(R.string.SelectLanguage))

        // The !! makes a layout without languagesRecyclerView fail here. The field is replaced on
        // every open, so the search filter always targets the newest dialog.
        recyclerView = dialog.findViewById(R.id.languagesRecyclerView)!!
        val searchViewOnDialog = dialog.findViewById<EditText>(R.id.search_view_on_dialog)

        val layoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)

        val backButton =
            dialogView.findViewById<ImageView>(R.id.dialogBackPressBtn)
        val search =
            dialogView.findViewById<ImageView>(R.id.dialogSearchBtn)
        // The back and search icons are null-checked, but dialogCrossBtn and search_view_on_dialog
        // are used without a check, so the layout must contain those two.
        if (backButton != null) {
            backButton.setOnClickListener {
                dialog.dismiss()
            }
        }

        if (search != null) {
            search.setOnClickListener {
                // Focuses the search field and asks for the soft keyboard; with SHOW_IMPLICIT the
                // system may decline the request.
                searchViewOnDialog.requestFocus()

                (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                    searchViewOnDialog, InputMethodManager.SHOW_IMPLICIT
                )
            }
        }

        val dialogCrossBtn = dialogView.findViewById<ImageView>(R.id.dialogCrossBtn)
        // Clearing the text fires afterTextChanged with an empty query, which restores the full
        // list; the icon swap here matches what that callback also does.
        dialogCrossBtn.setOnClickListener {
            searchViewOnDialog.text.clear()
            search.visibility = View.VISIBLE
            dialogCrossBtn.visibility = View.GONE
        }


        // A new banner request is made each time the picker opens.
        val adView = dialogView.findViewById<AdView>(R.id.adView)
        // Create ad request.
        val adRequest = AdRequest.Builder().build()


        // Start loading the ad
        adView.loadAd(adRequest)

        // The unfiltered list goes in first, and typing replaces this adapter through
        // filterListInConversationFragment1 with the same dialogGroup.
        val rv =
            WidgetAdapterRv(this, conversationLanguageList, dialogGroup, binding, dialog)
        recyclerView.adapter = rv


        // Stretches the dialog window to full width and height; the transparent window background
        // set earlier leaves the layout's own background visible.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.create()
        dialog.show()



        // Attached after show(). Only afterTextChanged does any work, and it runs on every edit,
        // including the clear from dialogCrossBtn.
        searchViewOnDialog.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (searchViewOnDialog.text.isNotEmpty()) {
                    search.visibility = View.GONE
                    dialogCrossBtn.visibility = View.VISIBLE
                } else {
                    search.visibility = View.VISIBLE
                    dialogCrossBtn.visibility = View.GONE
                }

                // Surrounding spaces are trimmed, so a query of only spaces becomes empty and
                // matches every language.
                val userText = s.toString().trim()
                filterListInConversationFragment1(userText, dialog, dialogGroup)
            }
        })


    }



    /**
     * Copies the headline, icon and call-to-action text from the ad and registers each view on
     * binding.nativeAdView, calling setNativeAd last, after every asset view is assigned. A null
     * icon clears the image and a null call to action becomes an empty label.
     */
    private fun displayAd(nativeAd: NativeAd) {
        binding.nativeAdView.visibility = View.VISIBLE
        val appIcon = nativeAd.images.getOrNull(0)?.drawable // drawable of the first ad image

        binding.adHeadline.setText(nativeAd.headline)
        binding.adHeadline.setText(nativeAd.headline)
        binding.nativeAdView.headlineView = binding.adHeadline

        // The media view is registered rather than filled by hand; setNativeAd supplies its
        // content.
        binding.adMedia.let {
            binding.nativeAdView.mediaView = it
        }

        binding.adAppIcon.setImageDrawable(nativeAd.icon?.drawable)
        binding.nativeAdView.iconView = binding.adAppIcon

        binding.adCallToAction.let {
            binding.nativeAdView.callToActionView = it
        }

        binding.adCallToAction.text = nativeAd.callToAction ?: ""
        binding.nativeAdView.setNativeAd(nativeAd)


    }


    /**
     * Case-insensitive substring match on each languageName, lowercased with Locale.ROOT and kept
     * in list order; a null languageName throws at the !!. Example: query eng matches English, and
     * an empty query matches all. The adapter is rebuilt on every match with the same growing
     * filteredList, so the last one shows all matches. When nothing matches, no adapter is
     * installed, the previous list stays on screen, and a NotFound toast appears.
     */
    internal fun filterListInConversationFragment1(query: String, dialog: Dialog, dialogGroup: Int) {
        //Create a new empty MutableList that is filled with the search text
        val filteredList = mutableListOf<ConversationLanguage>()

        //pass all languages to adapter whose characters matched
        for (item in conversationLanguageList) {
            //check if the item contains the searched text
            if (item.languageName!!.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                //if matched, add the item to the filteredList
                filteredList.add(item)
                languageAdapter =
                    WidgetAdapterRv(this, filteredList, dialogGroup, binding, dialog)
                recyclerView.adapter = languageAdapter
            }
        }
        if (filteredList.isEmpty()) {
            Toast.makeText(this, getString(R.string.NotFound), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Linear scan comparing class names against ActivityManager.getRunningServices, with
     * Int.MAX_VALUE as the limit. Since Android 8 that call reports only the app's own services,
     * and both services checked here belong to this app.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        @Suppress("DEPRECATION")
        for (service in activityManager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
}

/**
 * Request code for the overlay-permission settings screen, matched in onActivityResult, which
 * starts the widget once the permission is granted.
 */
const val OVERLAY_PERMISSION_REQUEST_CODE = 101

/**
 * Request code for the accessibility settings screen; its result can lead on to the overlay
 * request above.
 */
const val ACCESSIBILITY_PERMISSION_REQUEST_CODE = 102
