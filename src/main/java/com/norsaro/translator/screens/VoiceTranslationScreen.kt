/*
 * Runs a two-sided voice conversation translator: each side's button starts the system speech
 * recognizer in that side's language, and the recognized sentence is sent over HTTP to a
 * translation endpoint. The reply travels through translationFlow to a collector that stores a
 * chat row through the conversation DAO, and the DAO's LiveData observer redraws the list.
 * Language names, codes and voice codes live in the CHAT_LANGUAGE_PREFERENCE preferences. They are
 * read in onCreate, read again before each recording and each result, and rewritten by
 * swapLanguages. The request and the collector share audioResult and translationContext, so
 * setupTranslationFlow must run before any translation is emitted. The record buttons, the
 * language labels and back pass through an interstitial gate that checks the ad interval, and the
 * four taps also check a click count, before running the action.
 */
package com.norsaro.translator.screens

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fentalix.pixels.adBannerOnDemand.AdBannerOnDemandListeners
import com.fentalix.pixels.adBannerOnDemand.loadOnDemandBannerAd
import com.fentalix.pixels.enums.BannerAdType
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.adapter.ConversationLanguageAdapter
import com.norsaro.translator.adapter.ConversationRecyclerAdapter
import com.norsaro.translator.databinding.ActivityVoiceTranslationScreenBinding
import com.norsaro.translator.interfaces.ConversationDAO
import com.norsaro.translator.model.ChatModel
import com.norsaro.translator.model.ConversationModel
import com.norsaro.translator.model.LTDatabase
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.network.WebServices

import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.properties.Delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

import com.norsaro.translator.utils.TextToSpeechSingleton

/**
 * Request codes 6000 and 7000 tie each side's recording to its branch in onActivityResult. Left
 * recordings become rows with viewType 1 and are translated into the second language. Right
 * recordings become rows with viewType 2 and are translated into the first language.
 */
class VoiceTranslationScreen : AppCompatActivity() {
    private var adContainerView: FrameLayout? = null
    private lateinit var secondCardLanguage: String
    private lateinit var firstCardLanguage: String
    /**
     * Holds the last recognized sentence. onActivityResult sets it before translateOnline reads
     * it, and the translationFlow collector reads it again when the reply arrives. A newer
     * recording made before that reply therefore replaces the text the stored row gets.
     */
    lateinit var audioResult: String
    private var adapter: ConversationRecyclerAdapter? = null
    private lateinit var firstLanguageVoiceCode: String
    private lateinit var secondLanguageVoiceCode: String
    private var firstLanguageCode: String? = null
    /**
     * Counts taps on the two record buttons and the two language labels, and the four share one
     * counter. Nothing in this class resets it, so once it reaches AdResources.capping_frequency
     * only isIntervalElapsed() decides whether an interstitial is tried.
     */
    var click = 0

    private lateinit var secondLanguageCode: String
    /**
     * Filled in onCreate from the CHAT_*_LANGUAGE_POSITION keys, with -1 when a key is absent. As
     * with any Delegates.notNull property, reading it before that assignment throws.
     */
    private var position1 by Delegates.notNull<Int>()
    private var position2 by Delegates.notNull<Int>()
    /**
     * Holds the side and languages of the latest translation request. translateAndUpdateUI sets it
     * and the translationFlow collector reads it. While it is null the collector's when matches no
     * branch and nothing is stored.
     */
    var translationContext: TranslationContext? = null

    /**
     * Inflated on first use, which is the setContentView call in onCreate. The same binding is
     * also handed to both adapters so they can act on this screen's views.
     */
    val binding by lazy {
        ActivityVoiceTranslationScreenBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily on first access, which happens in getData during onCreate, once the activity
     * can serve as the Context.
     */
    private val database: ConversationDAO by lazy {
        LTDatabase.getDatabase(this).ConversationDAO()
    }


    private lateinit var conversationLanguageList: ArrayList<ConversationLanguage>
    private lateinit var languageAdapter: ConversationLanguageAdapter
    private lateinit var recyclerView: RecyclerView
    var flag: Boolean = false

    private lateinit var sharedPreferences1: SharedPreferences

    private var conversationModel: ArrayList<ConversationModel>? = null
    lateinit var chatsModelList: ArrayList<ChatModel>

    private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>
    /**
     * Registered in onCreate, and the toolbar back button calls it directly, so both ways of
     * leaving share the same ad gating. It is enabled from construction, so every back press goes
     * through it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Unlike the tap handlers, back ignores the click counter and checks only the ad
            // interval.
            if (isIntervalElapsed()) {
                if (InterstitialAdManager.interstitialAd != null) {
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                updateLastAdShownTime()
                            }
                        }

                    binding.rlLoadingAnimation.visibility = View.VISIBLE
                    // After 1000 ms the overlay is hidden, finish() is called and the interstitial
                    // is shown with this activity as its host. The dismissal callback set above
                    // only clears the visibility flag and restarts the interval.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rlLoadingAnimation.visibility = View.GONE


                        finish()
                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@VoiceTranslationScreen)
                    }, 1000)
                } else {
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    finish()
                    // The interval restarts here even though no ad was shown, so the next gated ad
                    // waits a full interval.
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                finish()
            }
        }
    }

    /**
     * The order of steps matters. First the layout, the ad observer and the back callback are set,
     * then the shared TTS engine is replaced and getData starts observing stored chats. After that
     * the ad slot is chosen and setupTranslationFlow starts the collector. Only then are the
     * language preferences read and the click handlers installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Observe the interstitial ad load state
        adLoadObserver = Observer { state -> handleAdLoadState(state) }

        // Attach observer to LiveData
        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

        // Binding the callback to this activity's lifecycle makes the dispatcher drop it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        removePhoneKeypadInConversationFragment()
        conversationLanguageList = ArrayList()

        // Fills conversationLanguageList, which openDialog1 shows and
        // filterListInConversationFragment1 searches. It must be filled before any picker opens.
        getLanguages_for_translate_fragment(conversationLanguageList)

        // Each onCreate replaces the shared engine, shutting the old one down. The empty init
        // listener means readiness is not checked here, and the later stop() calls act only when
        // isSpeaking is true.
        TextToSpeechSingleton.shutdown()
        TextToSpeechSingleton.textToSpeech = TextToSpeech(this@VoiceTranslationScreen) {


        }

        getData()
        // The small native ad is preferred. AdManager.nativeAd is used only when
        // getSmallNativeAd() returns null, and the chosen value may still be null.
        var nativeAd = if (AdManager.getSmallNativeAd() != null) {
            Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
            AdManager.getSmallNativeAd()
        } else {
            Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
            AdManager.nativeAd
        }
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()" + nativeAd)

        // Banner mode needs all four flags to be true, and voiceBannerToNative set to true picks
        // it. The native view is made INVISIBLE here rather than GONE, so it still takes its
        // layout space while the banner loads.
        if (AdResources.bannerVoiceTranslationScreenAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow && AdResources.voiceBannerToNative) {
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.VISIBLE
            loadOnDemandBannerAd(
                this,
                findViewById(R.id.adViewContainer),
                AdResources.bannerVoiceTranslationScreen,
                BannerAdType.Banner
            ).enableShimmerEffect(true).adListeners(object : AdBannerOnDemandListeners {
                // A failed banner only changes the native slot from INVISIBLE to GONE. The banner
                // container keeps its VISIBLE state.
                override fun onAdFailedToLoad() {
                    findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
                }

                override fun onAdLoaded() {

                }

            }).load()
        } else {
            // The native slot is used only with a non-null ad, the screen flag on and
            // voiceBannerToNative off. Any other mix hides the native view. For example,
            // voiceBannerToNative on with bannerAdShow off lands here, and the banner container
            // keeps whatever state the layout gives it.
            if (nativeAd != null && AdResources.bannerVoiceTranslationScreenAdShown && !AdResources.voiceBannerToNative) {
                Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
                findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.VISIBLE
                findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.GONE
                populateNativeAdView(nativeAd, findViewById(R.id.nativeAdViewContainer))
            } else {
                findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
            }
        }



        // Starts the collector before any click handler exists. Without a subscriber, a value
        // emitted into translationFlow would be dropped.
        setupTranslationFlow()
        chatsModelList = ArrayList()
        conversationModel = ArrayList()

        // sharedPreferences1 is assigned here, before onActivityResult reads it. recordAudio1 and
        // recordAudio2 reassign it to the same preferences file.
        sharedPreferences1 =
            getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)



        binding.language1TextViewInHomeFragment.text =
            sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_NAME", "").toString()

        binding.language2TextViewInHomeFragment.text =
            sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_NAME", "").toString()




        // Cached copies of the two names. onActivityResult reads both again before translating, so
        // these copies matter only until the first result.
        firstCardLanguage =
            sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_NAME", "").toString()
        secondCardLanguage =
            sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_NAME", "").toString()



        // Voice codes are the locale tags handed to the recognizer, and recordAudio1 and
        // recordAudio2 read them again before each recording.
        firstLanguageVoiceCode =
            sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_VOICE_CODE", "").toString()


        secondLanguageVoiceCode =
            sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_VOICE_CODE", "").toString()

        firstLanguageCode =
            sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_CODE", "").toString()
        secondLanguageCode =
            sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_CODE", "").toString()

        position1 = sharedPreferences1.getInt("CHAT_FIRST_LANGUAGE_POSITION", -1)
        position2 = sharedPreferences1.getInt("CHAT_SECOND_LANGUAGE_POSITION", -1)

        binding.recyclerViewChats.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this@VoiceTranslationScreen)
        binding.recyclerViewChats.layoutManager = layoutManager


        // Only the labels get these defaults, and the preferences stay empty. A recording made
        // before any pick sends an empty name to translateOnline, which matches no branch and
        // stores nothing.
        if (binding.language1TextViewInHomeFragment.text == "") {
            binding.language1TextViewInHomeFragment.text = "English"
        }
        if (binding.language2TextViewInHomeFragment.text == "") {
            binding.language2TextViewInHomeFragment.text =
                this.getString(R.string.SelectLanguage)
        }


        val packageInfo =
            packageManager?.getPackageInfo(
                packageName,
                0
            ) // 0 for default flags, PackageManager.GET_META_DATA for meta-data

        // Event names embed the version code: with versionCode 12 this fires
        // RV_12_VoiceTranslation_Screen_Opened. If packageInfo is null, the text null takes the
        // number's place.
        fireEvent("RV_" + packageInfo?.versionCode + "_VoiceTranslation_Screen_Opened")


        binding.leftChatFab.setOnClickListener {


            fireEvent("RV_" + packageInfo?.versionCode + "_VoiceTranslation_leftChat_clicked")

            // Example with capping_frequency 3: the first two gated taps act at once. From the
            // third tap on, an ad is tried whenever isIntervalElapsed() is true, and this counter
            // is shared with the other three gated taps.
            click++
            if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
                if (InterstitialAdManager.interstitialAd != null) {
                    // Start recording once the ad is closed
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                updateLastAdShownTime()
                                recordAudio1()
                            }
                        }

                    // The loading overlay is shown for 1000 ms before the ad.
                    // isInterstitialVisible is set just before show() and cleared on dismissal.
                    binding.rlLoadingAnimation.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rlLoadingAnimation.visibility = View.GONE
                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@VoiceTranslationScreen)
                    }, 1000)
                } else {
                    // No interstitial is loaded, so recording starts at once and the interval is
                    // still restarted.
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    recordAudio1()
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                recordAudio1()
            }
        }

        // Uses the same gate as the left button, but the action is recordAudio2, which listens in
        // the second language.
        binding.rightChatFab.setOnClickListener {
            fireEvent("RV_" + packageInfo?.versionCode + "_VoiceTranslation_rightChat_clicked")



            click++
            if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
                if (InterstitialAdManager.interstitialAd != null) {
                    // Start recording once the ad is closed
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                updateLastAdShownTime()
                                recordAudio2()
                            }
                        }

                    binding.rlLoadingAnimation.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rlLoadingAnimation.visibility = View.GONE


                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@VoiceTranslationScreen)
                    }, 1000)
                } else {
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    recordAudio2()
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                recordAudio2()
            }
        }

        binding.swapLanguagesBtnInHomeFragment.setOnClickListener {
            swapLanguages()
        }

        binding.backButton.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        // The clear button is not gated by ads. It stops speech in progress and then asks before
        // deleting the selected chat rows.
        binding.clearBtn.setOnClickListener {
            if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
                Log.d("languageChange", "")
                TextToSpeechSingleton.textToSpeech.stop()
            }
            Log.d("valueOfCounterAdd", "OCRCardView:false")


            showDialog()
        }

        // Position 1 makes the picker change the first language. The picker opens either directly
        // or after the interstitial is dismissed, never both.
        binding.language1TextViewInHomeFragment.setOnClickListener {
            fireEvent("RV_" + packageInfo?.versionCode + "_VoiceTranslation_language1_clicked")

            click++

            if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
                if (InterstitialAdManager.interstitialAd != null) {
                    // Open the language picker once the ad is closed
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                updateLastAdShownTime()
                                openDialog1(1)
                            }
                        }

                    binding.rlLoadingAnimation.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rlLoadingAnimation.visibility = View.GONE


                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@VoiceTranslationScreen)
                    }, 1000)
                } else {
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    openDialog1(1)
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                openDialog1(1)
            }

            Log.d("hellokjbubuygvu", "click: ")
        }
        // Same flow as the first label, but position 2 makes the picker change the second
        // language.
        binding.language2TextViewInHomeFragment.setOnClickListener {
            fireEvent("RV_" + packageInfo?.versionCode + "_VoiceTranslation_language2_clicked")


            click++
            if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
                if (InterstitialAdManager.interstitialAd != null) {
                    // Open the language picker once the ad is closed
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                InterstitialAdManager.isInterstitialVisible = false
                                updateLastAdShownTime()
                                openDialog1(2)
                            }
                        }

                    binding.rlLoadingAnimation.visibility = View.VISIBLE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.rlLoadingAnimation.visibility = View.GONE


                        InterstitialAdManager.isInterstitialVisible = true
                        InterstitialAdManager.interstitialAd?.show(this@VoiceTranslationScreen)
                    }, 1000)
                } else {
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    openDialog1(2)
                    updateLastAdShownTime()
                }
            } else {
                Log.d("valueOfCounterAdd", "OCRCardView:false")
                openDialog1(2)
            }
        }


    }

    /**
     * Puts the ad's headline, body, call to action and icon into the view's child views. The asset
     * views are assigned before setNativeAd, as the Mobile Ads SDK expects, so it knows which
     * views belong to the ad.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {

        adView.visibility = View.VISIBLE
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)


        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        // An ad without an icon sets the ImageView to GONE, so an empty image takes no space.
        if (nativeAd.icon?.drawable == null) {
            (adView.iconView as ImageView).visibility = View.GONE
        } else {
            (adView.iconView as ImageView).visibility = View.VISIBLE
        }



        // Register the NativeAdView with the NativeAd.
        adView.setNativeAd(nativeAd)


    }

    /**
     * Observer for InterstitialAdManager.adLoadState, attached with this activity's lifecycle in
     * onCreate. It records in AD_STATUS_OK whether an ad is ready, and it restarts the interval
     * when an ad is dismissed.
     */
    private fun handleAdLoadState(adLoadState: InterstitialAdManager.AdLoadState) {
        when (adLoadState) {
            is InterstitialAdManager.AdLoadState.Loaded -> {
                Log.d("SplashActivity", "Ad loaded $adLoadState ")

                AD_STATUS_OK = true
            }

            is InterstitialAdManager.AdLoadState.Failed -> {
                AD_STATUS_OK = false
                Log.d(
                    "SplashActivity",
                    "Failed to load ad: ${adLoadState.error.message}"
                )
            }

            InterstitialAdManager.AdLoadState.Dismissed -> {

                // A dismissal reported through LiveData also restarts the interval. This is in
                // addition to the FullScreenContentCallback set on each gated tap, which does the
                // same.
                updateLastAdShownTime()
                Log.d("SplashActivity", "Ad dismissed")
            }

            else -> {
                Log.d("SplashActivity", "Unknown state")
            }
        }
    }


    /**
     * Confirmation dialog for the clear button. Yes deletes through the current adapter, and no
     * only dismisses.
     */
    fun showDialog() {
        val dialog = Dialog(this)

        dialog.setContentView(R.layout.new_ui_delete_custom_dialog)
        val window = dialog.window

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val yesBtn = dialog.findViewById(R.id.yes_btn) as TextView
        val noBtn = dialog.findViewById(R.id.no_btn) as TextView
        yesBtn.setOnClickListener {

            // While adapter is still null, as before any chat has been stored, nothing is deleted.
            // Setting the adapter again makes the RecyclerView rebind all rows.
            adapter?.deleteSelectedItems()
            binding.recyclerViewChats.adapter = adapter
            binding.recyclerViewChats.scrollToPosition(chatsModelList.size - 1)

            dialog.dismiss()

        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.create()
        dialog.show()
    }

    /**
     * Starts a LiveData observation of all stored chats, bound to this activity, so updates stop
     * when it is destroyed. Rows inserted by addChatToDatabase come back through this observer.
     */
    private fun getData() {

        // Each emission rebuilds chatsModelList and creates a new adapter. An empty list returns
        // early and leaves the current adapter in place, so adapter stays null until at least one
        // row exists, and the clear button then deletes nothing.
        database.getData().observe(this@VoiceTranslationScreen) { list ->

            if (list.isEmpty()) {
                return@observe
            } else {
                chatsModelList = ArrayList(list.map { model ->
                    ChatModel(
                        model.spokenText,
                        model.translatedText,
                        model.viewType,
                        model.lang1,
                        model.lang2
                    )
                })
            }

            adapter =
                ConversationRecyclerAdapter(this@VoiceTranslationScreen, binding, chatsModelList)
            binding.recyclerViewChats.adapter = adapter
            binding.recyclerViewChats.scrollToPosition(chatsModelList.size - 1)
        }


    }

    /**
     * Case-insensitive substring search over conversationLanguageList: typing ISH or ish would
     * keep names such as English and Spanish. An empty query matches every name, because every
     * string contains the empty string.
     */
    fun filterListInConversationFragment1(
        text: String,
        dialog: Dialog?,
        position: Int
    ) {
        val currentConversationLanguageList = ArrayList<ConversationLanguage>()
        for (currentConversationLanguage in conversationLanguageList) {
            if (currentConversationLanguage.languageName.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.ROOT))
            ) {
                currentConversationLanguageList.add(currentConversationLanguage)


                // The adapter is rebuilt after each match, so the one left on recyclerView holds
                // every match. It works on the recyclerView from the most recent openDialog1 call,
                // which must have run first.
                languageAdapter = ConversationLanguageAdapter(
                    this,
                    currentConversationLanguageList,
                    position,
                    binding,
                    dialog
                )

                recyclerView.adapter = languageAdapter
            }
        }
        // When nothing matches, the list keeps whatever adapter it last had, and only the toast
        // reports the miss.
        if (currentConversationLanguageList.isEmpty()) {
            Toast.makeText(this, getString(R.string.NotFound), Toast.LENGTH_LONG).show()
        }

    }



    /**
     * Opens a full-screen language picker. Position 1 or 2 goes to ConversationLanguageAdapter and
     * to every filtered adapter, so a pick updates the matching side. Any speech in progress is
     * stopped first.
     */
    fun openDialog1(position: Int) {
        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
            Log.d("languageChange", "")

            TextToSpeechSingleton.textToSpeech.stop()
        }
        val dialog = Dialog(this)

        val customDialogView = LayoutInflater.from(this)
            .inflate(R.layout.dialog_recycler_view, null)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setContentView(customDialogView)
        val dialogTitle = getString(R.string.SelectLanguage)
        dialog.setTitle(dialogTitle)
        // Kept in a field so filterListInConversationFragment1 can swap adapters. The !! throws if
        // the layout has no languagesRecyclerView.
        recyclerView =
            dialog.findViewById(R.id.languagesRecyclerView)!!


        val editText = dialog.findViewById<EditText>(R.id.search_view_on_dialog)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        val dialogBackPressBtn =
            customDialogView.findViewById<ImageView>(R.id.dialogBackPressBtn)
        val searchBtnOnDialog =
            customDialogView.findViewById<ImageView>(R.id.dialogSearchBtn)
        dialogBackPressBtn?.setOnClickListener {
            dialog.dismiss()
        }
        // The search icon only focuses the field and asks for the keyboard. Filtering happens in
        // the text listener below.
        searchBtnOnDialog?.setOnClickListener {
            editText.requestFocus()
            val imm: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)

        }
        // The dialog banner needs only three flags and ignores voiceBannerToNative, so it can load
        // while the screen itself shows the native ad.
        val adView = customDialogView.findViewById<AdView>(R.id.adView)
        if (AdResources.bannerVoiceTranslationScreenAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }
        val dialogAdapter = ConversationLanguageAdapter(
            this,
            conversationLanguageList,
            position,
            binding,
            dialog
        )
        recyclerView.adapter = dialogAdapter
        val window = dialog.window
        // MATCH_PARENT in both directions makes the picker fill the screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog.create()
        dialog.show()
        val dialogCrossBtn = customDialogView.findViewById<ImageView>(R.id.dialogCrossBtn)
        // Clearing the text fires afterTextChanged with an empty query. That restores the full
        // list as well as the search icon.
        dialogCrossBtn.setOnClickListener {
            editText.text.clear()
            searchBtnOnDialog?.visibility = View.VISIBLE
            dialogCrossBtn?.visibility = View.GONE
        }
        // Toggle the search/clear buttons and filter the language list while typing
        editText.addTextChangedListener(afterTextChanged = {
            val query = editText.text.toString()
            if (query.isEmpty()) {
                searchBtnOnDialog?.visibility = View.VISIBLE
                dialogCrossBtn.visibility = View.GONE
            } else {
                searchBtnOnDialog?.visibility = View.GONE
                dialogCrossBtn.visibility = View.VISIBLE
            }
            filterListInConversationFragment1(query, dialog, position)
        })

    }

    /**
     * Swaps the two sides by reading and rewriting the preferences, not the fields. The fields
     * catch up later, because recordAudio1, recordAudio2 and onActivityResult read the stored
     * values again.
     */
    private fun swapLanguages() {
        val sharedPreferences =
            getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)


        val firstLanguageName =
            sharedPreferences.getString("CHAT_FIRST_LANGUAGE_NAME", "") ?: ""
        val firstLanguageVoiceCode =
            sharedPreferences.getString("CHAT_FIRST_LANGUAGE_VOICE_CODE", "") ?: ""
        val firstLanguageCode = sharedPreferences.getString("CHAT_FIRST_LANGUAGE_CODE", "") ?: ""

        // Retrieve second language details
        val secondLanguageName =
            sharedPreferences.getString("CHAT_SECOND_LANGUAGE_NAME", "") ?: ""
        val secondLanguageCode =
            sharedPreferences.getString("CHAT_SECOND_LANGUAGE_CODE", "") ?: ""
        val secondLanguageVoiceCode =
            sharedPreferences.getString("CHAT_SECOND_LANGUAGE_VOICE_CODE", "") ?: ""
        // No swap happens while the stored second name is empty or the SelectLanguage
        // placeholder. A dialog asks for a choice first.
        if (secondLanguageName.isEmpty() || secondLanguageName == resources.getString(R.string.SelectLanguage)) {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.choose_languages_first_dialog)
            // OK only cancels the prompt, and nothing in the preferences changes.
            val btnOk = dialog.findViewById(R.id.btnOkToCancelLanguageSelectDialog) as Button
            btnOk.setOnClickListener {

                dialog.cancel()
            }
            dialog.create()
            dialog.show()


        } else {
            // Rotates the button from 0 to 180 degrees about its centre over 500 ms. fillAfter
            // keeps it turned, and each new swap starts again from 0.
            val rotateAnimation = RotateAnimation(
                0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotateAnimation.duration = 500
            rotateAnimation.interpolator = LinearInterpolator()
            rotateAnimation.fillAfter = true
            binding.swapLanguagesBtnInHomeFragment.startAnimation(rotateAnimation)
            // Names, codes and voice codes move together, so each side keeps a matching set, while
            // the CHAT_*_LANGUAGE_POSITION keys stay as they are. apply() writes to disk in the
            // background, but reads through the same SharedPreferences see the new values at once.
            val editor = sharedPreferences.edit()
            editor.putString("CHAT_FIRST_LANGUAGE_CODE", secondLanguageCode)
            editor.putString("CHAT_FIRST_LANGUAGE_NAME", secondLanguageName)
            editor.putString("CHAT_FIRST_LANGUAGE_VOICE_CODE", secondLanguageVoiceCode)
            editor.putString("CHAT_SECOND_LANGUAGE_NAME", firstLanguageName)
            editor.putString("CHAT_SECOND_LANGUAGE_CODE", firstLanguageCode)
            editor.putString("CHAT_SECOND_LANGUAGE_VOICE_CODE", firstLanguageVoiceCode)
            editor.apply()


            // The labels are set directly, because the views read the preferences only in
            // onCreate.
            binding.language1TextViewInHomeFragment.text = secondLanguageName
            binding.language2TextViewInHomeFragment.text = firstLanguageName
        }
    }

    /**
     * Keeps the soft keyboard hidden when the screen gets focus. Any exception is printed and
     * otherwise ignored.
     */
    private fun removePhoneKeypadInConversationFragment() {
        try {
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the first language's voice code fresh from preferences, so a pick or swap made since
     * onCreate is used. It starts recognition with that code, and the result comes back to
     * onActivityResult under request code 6000.
     */
    fun recordAudio1() {
        sharedPreferences1 =
            getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)

        firstLanguageVoiceCode =
            sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_VOICE_CODE", "")
                .toString()

        try {

            val intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                firstLanguageVoiceCode
            )


            startActivityForResult(

                intent, 6000
            )
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the recognizer intent, the launch throws
            // ActivityNotFoundException, and an ACTION_VIEW intent for the fixed address below is
            // started instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://market.android.com/details?id=com.google.android.tts")
                )
            )
        }
    }

    /**
     * Returns true when at least one installed activity handles ACTION_RECOGNIZE_SPEECH, queried
     * with no flags.
     */
    private fun isSpeechRecognitionAvailable(): Boolean {
        val iActivities = packageManager.queryIntentActivities(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            0
        )
        return iActivities.isNotEmpty()
    }


    /**
     * Mirror of recordAudio1 for the second side: it uses the second language's voice code and
     * request code 7000.
     */
    fun recordAudio2() {
        sharedPreferences1 =
            getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", Context.MODE_PRIVATE)

        secondLanguageVoiceCode =
            sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_VOICE_CODE", "").toString()


        try {

            val intent =
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)


            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                secondLanguageVoiceCode
            )

            startActivityForResult(

                intent, 7000
            )
        } catch (e: ActivityNotFoundException) {


            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://market.android.com/details?id=com.google.android.tts")
                )
            )
        }

    }


    /**
     * Maps a language display name to the target code sent to the server. In every branch lan and
     * lanCode get the same code, so Spanish gives es-ES for both. The text sent is always the
     * audioResult field, and position becomes the stored viewType.
     */
    private fun translateOnline(
        lan: String,
        position: Int,
        firstLan: String,
        secondLan: String
    ) {
        // There is no else branch. A name outside this list, including an empty one, starts no
        // request, shows nothing and stores no row.
        when (lan) {
            "Hebrew" -> {
                translateAndUpdateUI(
                    "he-IL",
                    this.audioResult,
                    position,
                    "he-IL",
                    firstLan,
                    secondLan
                )
            }

            "Croatian" -> {
                translateAndUpdateUI(
                    "hr-HR",

                    this.audioResult,
                    position,
                    "hr-HR",
                    firstLan,
                    secondLan
                )
            }

            "Catalan" -> {
                translateAndUpdateUI(
                    "ca-ES",
                    this.audioResult,
                    position,
                    "ca-ES",
                    firstLan,
                    secondLan
                )
            }

            "Korean" -> {
                translateAndUpdateUI(
                    "ko-KR",
                    this.audioResult,
                    position,
                    "ko-KR",
                    firstLan,
                    secondLan
                )
            }

            "Polish" -> {
                translateAndUpdateUI(
                    "pl-PL",
                    this.audioResult,
                    position,
                    "pl-PL",
                    firstLan,
                    secondLan
                )
            }

            "Estonian" -> {
                translateAndUpdateUI(
                    "et-EE",
                    this.audioResult,
                    position,
                    "et-EE",
                    firstLan,
                    secondLan
                )
            }

            "Chinese" -> {
                // Some entries use a bare language code such as zh, others a region form such as
                // es-ES. The string goes into the URL's tl parameter unchanged.
                translateAndUpdateUI(
                    "zh",
                    this.audioResult,
                    position,
                    "zh",
                    firstLan,
                    secondLan
                )
            }

            "Slovak" -> {
                translateAndUpdateUI(
                    "sk-SK",
                    this.audioResult,
                    position,
                    "sk-SK",
                    firstLan,
                    secondLan
                )
            }

            "Maltese" -> {
                translateAndUpdateUI(
                    "mt",
                    this.audioResult,
                    position,
                    "mt",
                    firstLan,
                    secondLan
                )
            }

            "Telugu" -> {
                translateAndUpdateUI(
                    "te-IN",
                    this.audioResult,
                    position,
                    "te-IN",
                    firstLan,
                    secondLan
                )
            }

            "Vietnamese" -> {
                translateAndUpdateUI(
                    "vi-VN",
                    this.audioResult,
                    position,
                    "vi-VN",
                    firstLan,
                    secondLan
                )
            }

            "Norwegian" -> {
                translateAndUpdateUI(
                    "no-NO",
                    this.audioResult,
                    position,
                    "no-NO",
                    firstLan,
                    secondLan
                )
            }

            "Galician" -> {
                translateAndUpdateUI(
                    "gl-ES",
                    this.audioResult,
                    position,
                    "gl-ES",
                    firstLan,
                    secondLan
                )
            }

            "Hungarian" -> {
                translateAndUpdateUI(
                    "hu-HU",
                    this.audioResult,
                    position,
                    "hu-HU",
                    firstLan,
                    secondLan
                )
            }

            "Haitian Creole" -> {
                translateAndUpdateUI(
                    "ht",
                    this.audioResult,
                    position,
                    "ht",
                    firstLan,
                    secondLan
                )
            }

            "Indonesian" -> {
                translateAndUpdateUI(
                    "id-ID",
                    this.audioResult,
                    position,
                    "id-ID",
                    firstLan,
                    secondLan
                )
            }

            "Slovenian" -> {
                translateAndUpdateUI(
                    "sl-SI",
                    this.audioResult,
                    position,
                    "sl-SI",
                    firstLan,
                    secondLan
                )
            }

            "Portuguese" -> {
                translateAndUpdateUI(
                    "pt-BR",
                    this.audioResult,
                    position,
                    "pt-BR",
                    firstLan,
                    secondLan
                )
            }

            "Lithuanian" -> {
                translateAndUpdateUI(
                    "lt-LT",
                    this.audioResult,
                    position,
                    "lt-LT",
                    firstLan,
                    secondLan
                )
            }

            "Gujarati" -> {
                translateAndUpdateUI(
                    "gu-IN",
                    this.audioResult,
                    position,
                    "gu-IN",
                    firstLan,
                    secondLan
                )
            }

            "Bulgarian" -> {

                translateAndUpdateUI(
                    "bg",
                    this.audioResult,
                    position,
                    "bg",
                    firstLan,
                    secondLan
                )
            }


            "Russian" -> {

                translateAndUpdateUI(
                    "ru",
                    this.audioResult,
                    position,
                    "ru",
                    firstLan,
                    secondLan
                )
            }


            "Japanese" -> {

                translateAndUpdateUI(
                    "ja",
                    this.audioResult,
                    position,
                    "ja",
                    firstLan,
                    secondLan
                )
            }

            "Italian" -> {

                translateAndUpdateUI(
                    "it",
                    this.audioResult,
                    position,
                    "it",
                    firstLan,
                    secondLan
                )
            }


            "Spanish" -> {

                translateAndUpdateUI(
                    "es-ES",
                    this.audioResult,
                    position,
                    "es-ES",
                    firstLan,
                    secondLan
                )
            }


            "Romanian" -> {

                translateAndUpdateUI(
                    "ro-RO",
                    this.audioResult,
                    position,
                    "ro-RO",
                    firstLan,
                    secondLan
                )
            }

            "Swahili" -> {

                translateAndUpdateUI(
                    "sw-KE",
                    this.audioResult,
                    position,
                    "sw-KE",
                    firstLan,
                    secondLan
                )
            }

            "Swedish" -> {

                translateAndUpdateUI(
                    "sv-SE",
                    this.audioResult,
                    position,
                    "sv-SE",
                    firstLan,
                    secondLan
                )
            }


            "Thai" -> {

                translateAndUpdateUI(
                    "th-TH",
                    this.audioResult,
                    position,
                    "th-TH",
                    firstLan,
                    secondLan
                )
            }


            "Urdu" -> {

                translateAndUpdateUI(
                    "ur-PK",
                    this.audioResult,
                    position,
                    "ur-PK",
                    firstLan,
                    secondLan
                )
            }


            "English" -> {

                translateAndUpdateUI(
                    "en",
                    this.audioResult,
                    position,
                    "en",
                    firstLan,
                    secondLan
                )
            }

            "Czech" -> {

                translateAndUpdateUI(
                    "cs-CZ",
                    this.audioResult,
                    position,
                    "cs-CZ",
                    firstLan,
                    secondLan
                )
            }

            "Dutch" -> {

                translateAndUpdateUI(
                    "nl-BE",
                    this.audioResult,
                    position,
                    "nl-BE",
                    firstLan,
                    secondLan
                )
            }

            "Greek" -> {

                translateAndUpdateUI(
                    "el-GR",
                    this.audioResult,
                    position,
                    "el-GR",
                    firstLan,
                    secondLan
                )
            }

            "Hindi" -> {

                translateAndUpdateUI(
                    "hi",
                    this.audioResult,
                    position,
                    "hi",
                    firstLan,
                    secondLan
                )
            }

            "Irish" -> {

                translateAndUpdateUI(
                    "ga",
                    this.audioResult,
                    position,
                    "ga",
                    firstLan,
                    secondLan
                )
            }

            "Malay" -> {

                translateAndUpdateUI(
                    "ms-MY",
                    this.audioResult,
                    position,
                    "ms-MY",
                    firstLan,
                    secondLan
                )
            }

            "Tamil" -> {

                translateAndUpdateUI(
                    "ta-IN",
                    this.audioResult,
                    position,
                    "ta-IN",
                    firstLan,
                    secondLan
                )
            }

            "Welsh" -> {

                translateAndUpdateUI(
                    "cy",
                    this.audioResult,
                    position,
                    "cy",
                    firstLan,
                    secondLan
                )
            }

            "Icelandic" -> {

                translateAndUpdateUI(
                    "is-IS",
                    this.audioResult,
                    position,
                    "is-IS",
                    firstLan,
                    secondLan
                )
            }

            "Belarusian" -> {

                translateAndUpdateUI(
                    "be",
                    this.audioResult,
                    position,
                    "be",
                    firstLan,
                    secondLan
                )
            }

            "Turkish" -> {

                translateAndUpdateUI(
                    "tr",
                    this.audioResult,
                    position,
                    "tr",
                    firstLan,
                    secondLan
                )
            }

            "Kannada" -> {

                translateAndUpdateUI(
                    "kn-IN",
                    this.audioResult,
                    position,
                    "kn-IN",
                    firstLan,
                    secondLan
                )

            }

            "Finnish" -> {

                translateAndUpdateUI(
                    "fi-FI",
                    this.audioResult,
                    position,
                    "fi-FI",
                    firstLan,
                    secondLan
                )

            }

            "Persian" -> {

                translateAndUpdateUI(
                    "fa-IR",
                    this.audioResult,
                    position,
                    "fa-IR",
                    firstLan,
                    secondLan
                )

            }

            "Afrikaans" -> {

                translateAndUpdateUI(
                    "af",
                    this.audioResult,
                    position,
                    "af",
                    firstLan,
                    secondLan
                )

            }

            "Bengali" -> {

                translateAndUpdateUI(
                    "bn-BD",
                    this.audioResult,
                    position,
                    "bn-BD",
                    firstLan,
                    secondLan
                )

            }

            "Albanian" -> {

                translateAndUpdateUI(
                    "sq",
                    this.audioResult,
                    position,
                    "sq",
                    firstLan,
                    secondLan
                )

            }

            "Latvian" -> {

                translateAndUpdateUI(
                    "lv-LV",
                    this.audioResult,
                    position,
                    "lv-LV",
                    firstLan,
                    secondLan
                )

            }

            "Ukranian" -> {

                translateAndUpdateUI(
                    "uk-UA",
                    this.audioResult,
                    position,
                    "uk-UA",
                    firstLan,
                    secondLan
                )

            }

            "Macedonian" -> {

                translateAndUpdateUI(
                    "mk-MK",
                    this.audioResult,
                    position,
                    "mk-MK",
                    firstLan,
                    secondLan
                )

            }

            "Georgian" -> {

                translateAndUpdateUI(
                    "ka-GE",
                    this.audioResult,
                    position,
                    "ka-GE",
                    firstLan,
                    secondLan
                )

            }

            "Arabic" -> {

                translateAndUpdateUI(
                    "ar",
                    this.audioResult,
                    position,
                    "ar",
                    firstLan,
                    secondLan
                )

            }

            "Danish" -> {

                translateAndUpdateUI(
                    "da-DK",
                    this.audioResult,
                    position,
                    "da-DK",
                    firstLan,
                    secondLan
                )

            }

            "French" -> {

                translateAndUpdateUI(
                    "fr-FR",
                    this.audioResult,
                    position,
                    "fr-FR",
                    firstLan,
                    secondLan
                )

            }

            "German" -> {

                translateAndUpdateUI(
                    "de",
                    this.audioResult,
                    position,
                    "de",
                    firstLan,
                    secondLan
                )

            }


        }

    }

    /**
     * Parses the reply as nested JSON arrays. Element 0 is a list of sentence arrays, and the
     * first item of each is translated text. For a reply whose first element holds the sentence
     * arrays [Hola, Hello] and [amigo, friend], the result is Hola and amigo on two lines.
     */
    private fun extractTranslatedText(responseBody: String?): String? {
        return try {
            val jsonArray = JSONArray(responseBody)
            val translations = jsonArray.optJSONArray(0)
            val result = StringBuilder()

            // A reply with no array at index 0 gives an empty string, not null.
            if (translations != null) {
                for (i in 0 until translations.length()) {
                    val sentenceArray = translations.optJSONArray(i)
                    Log.d("value1", "extractTranslatedText: $sentenceArray ")
                    // Entries that are empty or are not arrays are skipped.
                    if (sentenceArray != null && sentenceArray.length() > 0) {
                        val text = sentenceArray.optString(0) // Extract translated text
                        Log.d("value1", "text: ${text} ")
                        if (text != null) {
                            result.append(text).append("\n")
                        }
                    }
                }
            }

            // trim removes the line break added after the last sentence, and any surrounding
            // spaces.
            result.toString().trim() // Trim to remove unnecessary whitespace
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Has no replay and no buffer. emit suspends until the collector started by
     * setupTranslationFlow takes the value, and a value emitted while nothing collects is dropped.
     */
    private val translationFlow = MutableSharedFlow<String?>()

    private fun setupTranslationFlow() {
        // The collector runs on the main thread in a scope of its own rather than the activity's
        // lifecycle scope. collect does not return, so it keeps listening after it starts.
        CoroutineScope(Dispatchers.Main).launch {
            translationFlow.collect { value ->

                // Get the current time
                val currentTime = getCurrentTimeAndDate()

                // viewType follows the requesting side: 1 for left recordings and 2 for right. A
                // null context or any other value stores nothing.
                when (translationContext?.layoutPos) {
                    1 -> {
                        Log.d(
                            "value2Call",
                            "setupTranslationFlow: 1 ${translationContext?.layoutPos}"
                        )
                        // getHistory2() returns true, so every reply for side 1 or 2 is stored.
                        if (getHistory2()) {
                            // The row pairs the audioResult field with the trimmed translation and
                            // the current time string. addChatToDatabase then sets lang1 and lang2
                            // from the context's language names.
                            addChatToDatabase(
                                ChatModel(
                                    audioResult.trim(),
                                    value!!.trim(),
                                    1,
                                    currentTime.trim(),
                                    currentTime.trim(),

                                    ),
                                translationContext!!.lanCode,
                                translationContext!!.firstLan,
                                translationContext!!.secondLan
                            )
                        }

                    }

                    2 -> {
                        Log.d(
                            "value2Call",
                            "setupTranslationFlow: 2 ${translationContext?.layoutPos}"
                        )

                        if (getHistory2()) {
                            addChatToDatabase(
                                ChatModel(
                                    audioResult.trim(),
                                    value!!.trim(),
                                    2,
                                    currentTime.trim(),
                                    currentTime.trim(),

                                    ),
                                translationContext!!.lanCode,
                                translationContext!!.firstLan,
                                translationContext!!.secondLan
                            )
                        }

                    }
                }
            }
        }
    }

    /**
     * Builds one GET request per recording and runs it on an IO coroutine. A successful reply is
     * parsed and emitted into translationFlow, where the collector turns it into a chat row. lan
     * is the target code in the URL, while layoutPos and the language names travel only through
     * translationContext.
     */
    private fun translateAndUpdateUI(
        lan: String,
        audioResult: String,
        layoutPos: Int,
        lanCode: String,
        firstLan: String,
        secondLan: String
    ) {
        // This try covers only building the client and the request. Network failures happen inside
        // the coroutine and are caught there, with a toast of their own.
        try {
            // Set before the request starts, so the collector can read it when the reply arrives.
            // A later request started before that reply replaces it.
            translationContext = TranslationContext(layoutPos, lanCode, firstLan, secondLan)

            Log.d("langFrom", "translateAndUpdateUI: af ")
            val client = OkHttpClient()
            // sl=auto leaves source detection to the server, and tl carries the target code.
            // URLEncoder uses form encoding, so good morning becomes good+morning.
            val translateUrl =
                "${WebServices.translateBaseUrl}/translate_a/single?client=gtx&sl=auto&tl=$lan&dt=t&q=" +
                        URLEncoder.encode(
                            audioResult,
                            "UTF-8"
                        )

            val request = Request.Builder()
                .url(translateUrl)
                .build()

            // Each request gets a new IO scope, so requests run independently of each other and of
            // the activity's lifecycle. The inner withContext(Dispatchers.IO) keeps the blocking
            // execute() on the IO dispatcher.
            CoroutineScope(Dispatchers.IO).launch {
                try {

                    val response = withContext(Dispatchers.IO) {
                        client.newCall(request).execute()
                    }


                    // Only a successful reply reaches translationFlow. Other status codes and
                    // IOException emit nothing, so that recording gets no chat row; a toast says why.
                    if (response.isSuccessful) {
                        // string() reads the body once. The parsed text, which may be null, is
                        // emitted from this IO coroutine, which waits until the main-thread
                        // collector takes it.
                        val responseBody = response.body?.string()
                        val translatedText = extractTranslatedText(responseBody)
                        translationFlow.emit(translatedText)
                    } else {
                        // Handle unsuccessful response
                        val statusCode = response.code
                        val responseBody = response.body?.string()
                        withContext(Dispatchers.Main) {
                            Toast.makeText(this@VoiceTranslationScreen, "Translation error: $statusCode", Toast.LENGTH_LONG).show()
                        }
                    }
                } catch (e: IOException) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@VoiceTranslationScreen, R.string.ooooppss_network_not_available, Toast.LENGTH_LONG).show()
                    }
                }
            }
        } catch (e: Exception) {
            Toast.makeText(this, e.message.toString(), Toast.LENGTH_LONG).show()
        }

    }


    /**
     * Handles the two recognizer request codes. Each branch needs non-null data, takes the first
     * hypothesis and translates it toward the other side. The !! throws if the intent carries no
     * results list.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        if (requestCode == 6000 && data != null) {

            // EXTRA_RESULTS lists the recognizer's hypotheses, and only index 0 is used.
            audioResult = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )!![0]

            // The left-hand recording is translated into the second language. Both names are
            // re-read first so that a pick or swap made since onCreate is used.
            secondCardLanguage =
                sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_NAME", "").toString()
            firstCardLanguage =
                sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_NAME", "").toString()

            // With first English and second French this passes French, so the request targets
            // fr-FR and the row gets viewType 1.
            translateOnline(
                secondCardLanguage,
                1,
                firstCardLanguage,
                secondCardLanguage
            )

            Log.d("yaraaa", "onActivityResult: $firstCardLanguage")

            Log.d("yaraaa", "onActivityResult: $secondCardLanguage")
        }

        // Right-hand recordings are translated into the first language. With first English and
        // second French the target name is English, the code is en and the row gets viewType 2.
        if (requestCode == 7000 && data != null) {
            audioResult = data.getStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS
            )!![0]

            Log.d("yaraaa", "onActivityResult: $audioResult")
            firstCardLanguage =
                sharedPreferences1.getString("CHAT_FIRST_LANGUAGE_NAME", "").toString()
            secondCardLanguage =
                sharedPreferences1.getString("CHAT_SECOND_LANGUAGE_NAME", "").toString()
            translateOnline(
                firstCardLanguage,
                2,
                firstCardLanguage,
                secondCardLanguage
            )
            Log.d("yaraaa", "onActivityResult: $firstCardLanguage")
            Log.d("yaraaa", "onActivityResult: $secondCardLanguage")
        }
    }

    /**
     * Stops speech when the screen leaves the foreground, checking isSpeaking first as every
     * stop() call in this class does.
     */
    override fun onPause() {
        super.onPause()
        Log.d("lifeCycleMethodCAlled", "onPause: ${TextToSpeechSingleton.textToSpeech.isSpeaking} ")

        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
            TextToSpeechSingleton.textToSpeech.stop()
        }
    }

    /**
     * Only the ad observer is removed and speech stopped here. The TTS engine is kept until the
     * next onCreate shuts it down and creates a new one.
     */
    override fun onDestroy() {
        super.onDestroy()

        InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
        if (TextToSpeechSingleton.textToSpeech.isSpeaking) {
            TextToSpeechSingleton.textToSpeech.stop()
        }
    }

    /**
     * Gives the local time as day/month/year with 24-hour hours, minutes and seconds in the
     * default locale. The collector stores this string in each new row.
     */
    fun getCurrentTimeAndDate(): String =
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(Date())

    /**
     * The "save conversation history" switch; no screen turns it off.
     */
    fun getHistory2(): Boolean = true

    /**
     * Stores the row under firstLan and secondLan off the main thread; the getData() observer then
     * redraws the list.
     */
    fun addChatToDatabase(chat: ChatModel, lanCode: String, firstLan: String, secondLan: String) {
        CoroutineScope(Dispatchers.IO).launch {
            database.insertData(chat.copy(lang1 = firstLan, lang2 = secondLan))
        }
    }

    // Custom class to hold the values and types of the translation context
    data class TranslationContext(
        val layoutPos: Int,
        val lanCode: String,
        val firstLan: String,
        val secondLan: String
    )
}
