/*
 * Runs a text translation screen: typed or recognized input is sent after a short wait to a web
 * translate endpoint, and the parsed reply goes through translationFlow to the collector that
 * fills the output view. Source and target language names and codes live in the
 * Translate_Language_Preference preferences. The language dialogs, the swap button and onPause
 * read and write them, and a change arriving through SharedViewModel.changeLanguage re-translates
 * the input. Text-to-speech reads the output aloud, and onPause keeps the input/output pair in
 * SavedInstancesValueData so onCreate can bring it back. Interstitial, native and banner ads are
 * gated by AdResources flags, a click counter and an interval check, and a connectivity receiver
 * raises a blocking dialog while offline.
 */
package com.norsaro.translator.screens

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toDrawable
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.adapter.RecyclerAdapter
import com.norsaro.translator.databinding.ActivityTextTransalatorBinding
import com.norsaro.translator.model.SharedViewModel
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import com.norsaro.translator.utils.helper.SavedInstancesValueData
import com.norsaro.translator.utils.network.NetworkStatusReceiver
import com.norsaro.translator.utils.network.WebServices

import java.io.IOException
import java.net.URLEncoder
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONArray

/**
 * State lives in fields for the whole activity life, and views come from the lazily inflated
 * binding, which setContentView in onCreate creates before anything else touches it.
 */
class TextTransalatorActivity : AppCompatActivity(), TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
  internal lateinit var sharedViewModel: SharedViewModel
  /**
   * Registered in onCreate and unregistered in onDestroy; its networkStatusLiveData drives the
   * offline dialog.
   */
  private var networkChangeReceiver: NetworkStatusReceiver =
    NetworkStatusReceiver()
  /**
   * Set by the first afterTextChanged call, which then returns early, and by the swap button;
   * until then an edit changes no views in afterTextChanged.
   */
  private var initialized: Boolean = false
  /**
   * Filled by getLanguages_for_translate_fragment in onCreate and handed unfiltered to every
   * language dialog and to its search filter.
   */
  internal lateinit var languageList: ArrayList<ConversationLanguage>
  /**
   * Counts clicks on both language labels together and is never reset here, so once it reaches
   * AdResources.capping_frequency every later click may show an interstitial whenever the interval
   * has elapsed. With a capping frequency of 3, clicks one and two open the dialog directly.
   */
  internal var click: Int = 0
  /**
   * Target language name; translateOnline matches it against its table to pick the request's
   * target code.
   */
  internal lateinit var secondCardLanguage: String
  /**
   * Holds one false per offline report not yet matched by an online report; each reconnect removes
   * a single entry, so it stays empty while connectivity alternates.
   */
  val internetCheck = mutableListOf<Boolean>()
  lateinit var networkDialog: Dialog
  /**
   * Copies of the pair saved by onPause, read back once in onCreate; the restore needs both to be
   * non-empty.
   */
  private var editTextData = ""
  private var translatedTextData = ""
  /**
   * Assigned only when a swap starts with text in the input, and cancelled by the delayed step
   * 2000 ms later.
   */
  private lateinit var progressDialog: ProgressDialog
  /**
   * Kept in a field so onDestroy can remove exactly this observer from the shared
   * InterstitialAdManager.adLoadState.
   */
  private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>
  private var words: List<String>? = null
  /**
   * Job for the latest text-watcher edit; each edit cancels the one before it.
   */
  private var debounceJob: Job? = null
  /**
   * Network job of the newest request; translateAndUpdateUI cancels it before starting another.
   */
  private var translationJob: Job? = null
  private var tts: TextToSpeech? = null
  private var textToSpeech: TextToSpeech? = null // Initialize this in onCreate
  private val longPressDuration = 100
  private val handler = Handler()
  private var longPressRunnable: Runnable? = null
  /**
   * With no replay and no buffer, emit suspends until the collector set up in onCreate has taken
   * the value; while no collector is active the value is dropped.
   */
  private val translationFlow = MutableSharedFlow<String?>()
  /**
   * Inflated on first access; setContentView in onCreate is that access, so every later view
   * lookup reuses the same tree.
   */
  val binding: ActivityTextTransalatorBinding by lazy {
    ActivityTextTransalatorBinding.inflate(layoutInflater)
  }
  /**
   * Also invoked directly by the back button. With the interval elapsed and a loaded ad, it shows
   * the loading overlay for 1000 ms, then finishes and shows the ad; in every other case the
   * activity just finishes.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (isIntervalElapsed()) {
        val interstitialAd = InterstitialAdManager.interstitialAd

        if (interstitialAd != null) {
          // Both outcomes clear the visible flag and finish, but only a dismissed ad restarts the
          // ad interval.
          interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
              updateLastAdShownTime()
              InterstitialAdManager.isInterstitialVisible = false
              finish()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
              InterstitialAdManager.isInterstitialVisible = false
              finish()
            }
          }
          binding.rlLoadingAnimation.visibility = View.VISIBLE
          val handler = Handler(Looper.getMainLooper())
          handler.postDelayed({
            binding.rlLoadingAnimation.visibility = View.GONE
            // finish is requested before show, so the ad opens on top of an activity that is
            // already closing.
            finish()
            InterstitialAdManager.isInterstitialVisible = true
            InterstitialAdManager.interstitialAd?.show(this@TextTransalatorActivity)
          }, 1000)
        } else {
          Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
          finish()
          // The interval restarts here even though no ad was shown.
          updateLastAdShownTime()
        }
      } else {
        Log.d("valueOfCounterAdd", "OCRCardView:false")
        finish()
      }
    }
  }

  /**
   * Wires the screen in order: ad observer and back handling, view model, receiver, language list,
   * ad slot choice, speech engine, restore of the saved pair, stored language labels, click
   * handlers, offline dialog and text watcher. The watcher is added after the restore, so the
   * restored text does not start a translation.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    adLoadObserver = Observer {
      handleAdLoadState(it)
    }
    // Bound to this activity's lifecycle as owner; onDestroy also removes it explicitly.
    InterstitialAdManager.adLoadState.observe(this, adLoadObserver)
    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    sharedViewModel = ViewModelProvider(this).get(SharedViewModel::class.java)
    registerNetworkBroadcastReceiver()
    languageList = ArrayList<ConversationLanguage>()
    adContainerView = findViewById(R.id.adViewContainer)
    // Prefers the small native ad and falls back to AdManager.nativeAd; both may be null.
    val nativead = if (AdManager.getSmallNativeAd() != null) {
      Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
      AdManager.getSmallNativeAd()
    } else {
      Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
      AdManager.nativeAd
    }
    Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()${nativead}")
    // The banner path needs all four flags with textBannerToNative on, and the native path needs
    // that flag off plus a loaded ad. In the last case only the native slot is hidden and
    // adContainerView keeps its layout visibility.
    if (AdResources.bannerMainMenuScreenAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow && AdResources.textBannerToNative) {
      val nativeAdContainer = findViewById<NativeAdView>(R.id.nativeAdViewContainer)
      nativeAdContainer.visibility = View.GONE
      adContainerView.visibility = View.VISIBLE
      loadBanner()
    }
    else if (nativead != null && AdResources.bannerMainMenuScreenAdShown && !AdResources.textBannerToNative) {
      Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
      val nativeAdContainer = findViewById<NativeAdView>(R.id.nativeAdViewContainer)
      nativeAdContainer.visibility = View.VISIBLE
      adContainerView.visibility = View.INVISIBLE
      populateNativeAdView(nativead, nativeAdContainer)
    }
    else {
      findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
    }
    val pInfo: PackageInfo? = packageManager?.getPackageInfo(packageName, 0)
    fireEvent("RV_${pInfo?.versionCode}_TextTranslation")
    // Every later use goes through textToSpeech!!, so this engine must exist before any click
    // handler, onPause or onDestroy runs.
    textToSpeech = TextToSpeech(this@TextTransalatorActivity) { status ->
    }
    getLanguages_for_translate_fragment(languageList)
    // One collector for the activity's lifetime writes each translation into translationTextView.
    setupTranslationFlow()
    // A language change coming through the view model (a pick in the language-2 dialog)
    // re-translates the current input into the new language.
    sharedViewModel.changeLanguage.observe(this@TextTransalatorActivity) {
      Log.d("languageChange", "onCreate:$it ")
      secondCardLanguage = it
      val text = binding.editTextForTranslationText.text.toString()
      translateOnline(text, it)
    }
    Log.d("screenChangeCode", "onCreate: hello 10 ")
    // Brings back the pair saved by onPause; both must be non-empty, so input without a
    // translation is not restored.
    editTextData = SavedInstancesValueData.editTextData
    translatedTextData = SavedInstancesValueData.translatedTextData
    if (editTextData.length > 0 && translatedTextData.length > 0) {
      binding.secondCardView.visibility = View.VISIBLE
      binding.editTextForTranslationText.setText(editTextData)
      binding.translationTextView.setText(translatedTextData)
      // Keeps the scrollbar visible, and the movement method lets a long translation scroll inside
      // the view.
      binding.translationTextView.setVerticalScrollBarEnabled(true)
      binding.translationTextView.setScrollbarFadingEnabled(false)
      binding.translationTextView.setMovementMethod(
        ScrollingMovementMethod.getInstance()
      )
      binding.clearTextBtn.visibility = View.VISIBLE
    }
    // Missing keys read as empty strings, so a first launch shows empty labels and an empty
    // target.
    val sharedPreferences =
      getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE)
    binding.language1TextViewInHomeFragment.text = sharedPreferences.getString("Language_1_Name", "").toString()
    secondCardLanguage = sharedPreferences.getString("Language_2_Name", "").toString()
    binding.language2TextViewInHomeFragment.text = sharedPreferences.getString("Language_2_Name", "").toString()

    // Each click adds to the shared counter and ends in language dialog slot 1; the ad path only
    // puts the overlay and interstitial in front of it.
    binding.language1TextViewInHomeFragment.setOnClickListener {
      fireEvent("RV_${pInfo?.versionCode}_TextTranslation_language1_clicked")
      click++
      if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
        val interstitialAd = InterstitialAdManager.interstitialAd

        if (interstitialAd != null) {
          // The callback opens the language dialog while the ad shows, and releases the spent ad.
          interstitialAd.fullScreenContentCallback = Language1AdCallback(this@TextTransalatorActivity, sharedPreferences)
          // The overlay covers the 1000 ms wait before the ad is shown.
          binding.rlLoadingAnimation.visibility = View.VISIBLE
          Handler(Looper.getMainLooper()).postDelayed({
            binding.rlLoadingAnimation.visibility = View.GONE
            InterstitialAdManager.isInterstitialVisible = true
            // An ad gone during the delay opens the dialog straight away.
            InterstitialAdManager.interstitialAd?.show(this@TextTransalatorActivity) ?: run {
              InterstitialAdManager.isInterstitialVisible = false
              showDialog1InHomeFragment(1)
            }
          }, 1000)
        } else {
          Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
          sharedPreferences.getString("Language_1_Name", "").toString()
          showDialog1InHomeFragment(1)
          updateLastAdShownTime()
        }
      } else {
        Log.d("valueOfCounterAdd", "OCRCardView:false")
        // Refreshes the label from preferences before opening the dialog.
        binding.language1TextViewInHomeFragment.text = sharedPreferences.getString("Language_1_Name", "").toString()
        showDialog1InHomeFragment(1)
      }
      Log.d("clickedBySomeOne", "yesss Dear : ")
    }

    // Built once and reused; it cannot be cancelled by touch or back, so it closes only on
    // dismiss.
    networkDialog = Dialog(this)
    networkDialog.setContentView(R.layout.custom_dialog_layout)
    val window: Window? = networkDialog.window
    window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    networkDialog.create()
    networkDialog.setCancelable(false)
    // Each offline report shows the dialog and adds an entry to internetCheck; each online report
    // dismisses it and removes one entry.
    networkChangeReceiver.networkStatusLiveData.observe(this) { isNetworkAvailable ->
      if (!isNetworkAvailable) {
        networkDialog.show()
        val tryBtn = networkDialog.findViewById<TextView>(R.id.try_again_btn)
        // Try again dismisses and reshows at once, so the dialog stays until the receiver reports
        // a connection; the listener is set again on every offline report.
        tryBtn.setOnClickListener {
          networkDialog.dismiss()
          networkDialog.show()
        }
        internetCheck.add(false)
      } else {
        networkDialog.dismiss()
        val checkedIndex = internetCheck.indexOf(false)
        if (checkedIndex != -1) {
          internetCheck.removeAt(checkedIndex)
        }
      }
    }
    binding.editTextForTranslationText.requestFocus()
    this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    // Releasing back on the dialog starts MainMenuScreen; returning false leaves the key event
    // unconsumed.
    networkDialog.setOnKeyListener { dialog, keyCode, event ->
      if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
        val intent = Intent(this@TextTransalatorActivity, MainMenuScreen::class.java)
        startActivity(intent)
      }
      false
    }
    // Goes through the same ad-gated exit as the system back gesture.
    binding.backButton.setOnClickListener {
      onBackPressedCallback.handleOnBackPressed()
    }
    // Stops speech first so the speak button comes back, then clears input, output and the saved
    // pair so nothing is restored later.
    binding.clearTextBtn.setOnClickListener {
      if (textToSpeech!!.isSpeaking) {
        Log.d("languageChange", "")
        textToSpeech!!.stop()
        binding.volumeBtnCardView2.visibility = View.VISIBLE
        binding.StopSpeaking.visibility = View.GONE
      }
      Log.d("valueOfCounterAdd", "OCRCardView:false")
      binding.editTextForTranslationText.setText("")
      binding.secondCardView.visibility = View.INVISIBLE
      binding.clearTextBtn.visibility = View.INVISIBLE
      binding.translationTextView.setText("")
      SavedInstancesValueData.setData("", "")
    }

    // Same flow as language 1, but it opens dialog slot 2 and passes Language2AdCallback.
    binding.language2TextViewInHomeFragment.setOnClickListener {
      fireEvent("RV_${pInfo?.versionCode}_TextTranslation_language2_clicked")
      click++
      if (isIntervalElapsed() && click >= AdResources.capping_frequency) {
        val interstitialAd = InterstitialAdManager.interstitialAd
        if (interstitialAd != null) {
          interstitialAd.fullScreenContentCallback = Language2AdCallback(this@TextTransalatorActivity, sharedPreferences)
          binding.rlLoadingAnimation.visibility = View.VISIBLE
          Handler(Looper.getMainLooper()).postDelayed({
            binding.rlLoadingAnimation.visibility = View.GONE
            InterstitialAdManager.isInterstitialVisible = true
            InterstitialAdManager.interstitialAd?.show(this@TextTransalatorActivity) ?: run {
              InterstitialAdManager.isInterstitialVisible = false
              showDialog1InHomeFragment(2)
            }
          }, 1000)
        } else {
          Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
          showDialog1InHomeFragment(2)
          updateLastAdShownTime()
        }
      } else {
        Log.d("valueOfCounterAdd", "OCRCardView:false")
        showDialog1InHomeFragment(2)
      }
      Log.d("clickedBySomeOne", "yesss Dear : ")
    }

    // The platform calls onTextChanged before afterTextChanged for each edit; both cancel and
    // replace debounceJob, so the job started in afterTextChanged is the one left running.
    binding.editTextForTranslationText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        // Only the first call after creation stops here, with no view change.
        if (!initialized) {
          initialized = true
          return
        }
        // isBlank covers the other checks, so whitespace-only input clears the output and hides
        // the result card.
        if (s.isNullOrEmpty() || s.isBlank() || s.isEmpty()) {
          binding.clearTextBtn.visibility = View.INVISIBLE
          binding.translationTextView.text = ""
          binding.secondCardView.visibility = View.INVISIBLE
        } else {
          binding.clearTextBtn.visibility = View.VISIBLE
          binding.translationTextView.text = ""
          binding.secondCardView.visibility = View.VISIBLE
          // Re-reads the target from preferences, so a swap or dialog pick made since the last
          // edit takes effect.
          secondCardLanguage = sharedPreferences.getString("Language_2_Name", "").toString()
          // The speak button is hidden only for Persian.
          if (secondCardLanguage == "Persian") {
            binding.volumeBtnCardView2.visibility = View.GONE
          } else binding.volumeBtnCardView2.visibility = View.VISIBLE
          // Cancelling the previous job keeps debounceJob pointing at the latest edit, and the
          // 200 ms wait lets a burst of keystrokes send one request. A network call already
          // launched by translateAndUpdateUI runs in its own scope; the next request cancels it.
          debounceJob?.cancel()
          debounceJob = lifecycleScope.launch {
            translateAfterTextChanged(this@TextTransalatorActivity, s)
          }
        }
      }

      override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
      ) {
        Log.d("bjhfyu", "before: ")
      }

      override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
      ) {
        Log.d("bjhfyu", "onTextChanged: ")
        // Shows the result card even for an edit that empties the input; afterTextChanged hides it
        // again once initialized.
        binding.clearTextBtn.visibility = View.VISIBLE
        binding.translationTextView.text = ""
        binding.secondCardView.visibility = View.VISIBLE
        debounceJob?.cancel()
        debounceJob = lifecycleScope.launch {
          translateOnTextChanged(this@TextTransalatorActivity, s)
        }
      }

    })

    // Either check passes for any non-empty text, so whitespace-only output is still shared.
    binding.shareTranslationText.setOnClickListener {
      if (binding.translationTextView.text.isNotEmpty() || binding.translationTextView.text.isNotBlank()) {
        shareTranslationTextInTranslateFragment()
      } else Toast.makeText(
        this@TextTransalatorActivity,
        getString(R.string.NoTranslationFoundToShare),
        Toast.LENGTH_LONG
      ).show()
    }
    binding.swapLanguagesBtnInHomeFragment.setOnClickListener {
      swapLanguagesInTranslateFragment()
      // Marks the watcher ready so the text put in by a swap is handled.
      initialized = true
    }
    binding.copyContent.setOnClickListener {
      copyTranslationInHomeFragment()
    }

    // The language comes from Language_2_Code read at tap time, so a swap or pick made since the
    // last tap is used.
    binding.volumeBtnCardView2.setOnClickListener {
      if (binding.translationTextView.text.isNotEmpty() || binding.translationTextView.text.isNotBlank()) {
        val secondLanguageCode = sharedPreferences.getString("Language_2_Code", "").toString()
        textToSpeech?.language = Locale.forLanguageTag(secondLanguageCode)
        // Progress callbacks arrive off the main thread; the listener posts every view change to
        // the main handler: speak/stop buttons swap, the word being spoken is coloured blue.
        textToSpeech?.setOnUtteranceProgressListener(
          SpeechProgressListener(Handler(Looper.getMainLooper()), this@TextTransalatorActivity)
        )
        speakText(binding.translationTextView.text.toString())
      } else Toast.makeText(this, R.string.NoTextToSpeak, Toast.LENGTH_LONG).show()
    }

    // Stops the engine and swaps the buttons back directly.
    binding.StopSpeaking.setOnClickListener {
      binding.volumeBtnCardView2.visibility = View.VISIBLE
      binding.StopSpeaking.visibility = View.GONE
      textToSpeech!!.stop()
    }

  }

  /**
   * Writing the plain string back drops any highlight spans from an earlier run. QUEUE_FLUSH
   * discards queued speech, and the fixed utterance id is the one progress callbacks report.
   */
  private fun speakText(text: String) {
    binding.translationTextView.text = text
    val params = Bundle()
    params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "utteranceId")
    textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, params, "utteranceId")
  }


  /**
   * Marks the spoken range in blue on a copy of the current text; start and end must lie within
   * the text or setSpan throws. The copy keeps spans already on the text, so earlier marked words
   * stay blue until speakText rewrites the text.
   */
  fun updateTextColor(start: Int, end: Int) {
    val text = binding.translationTextView.text
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.translationTextView.text = spannable
  }

  /**
   * Set in onCreate from R.id.adViewContainer; loadBanner adds its AdView here.
   */
  private lateinit var adContainerView: FrameLayout


  /**
   * Adds one black span over the whole text, end exclusive, on a copy of the current text.
   */
  fun resetTextColor() {
    val text = binding.translationTextView.text
    val spannable = SpannableString(text)
    spannable.setSpan(ForegroundColorSpan(Color.BLACK), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    binding.translationTextView.text = spannable
  }

  /**
   * Assigns the headline, body, action and icon views, fills them and then registers the ad with
   * setNativeAd; the casts fail if the layout uses other view types. An ad without an icon
   * drawable hides the icon view.
   */
  private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.visibility = View.VISIBLE
    adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
    adView.bodyView = adView.findViewById<View>(R.id.ad_body)
    adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
    adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
    (adView.headlineView as TextView).text = nativeAd.headline
    (adView.bodyView as TextView).text = nativeAd.body
    (adView.callToActionView as Button).text = nativeAd.callToAction
    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
    if (nativeAd.icon?.drawable == null) {
      (adView.iconView as ImageView).visibility = View.GONE
    } else {
      (adView.iconView as ImageView).visibility = View.VISIBLE
    }
    adView.setNativeAd(nativeAd)
  }

  /**
   * Reads the first element of the reply as a list of segments and joins the first string of each.
   * Example: [[["Hola","Hello"],["amigo","friend"]]] gives "Hola\namigo".
   */
  private fun extractTranslatedText(responseBody: String?): String? {
    return try {
      val jsonArray = JSONArray(responseBody)
      val translationsArray = jsonArray.optJSONArray(0)
      val result = StringBuilder()
      if (translationsArray != null) {
        // Elements that are not arrays, or are empty, are skipped; each kept one adds its first
        // item and a newline.
        for (i in 0 until translationsArray.length()) {
          val translation = translationsArray.optJSONArray(i)
          Log.d("value1", "extractTranslatedText: ${translation} ")
          if (translation != null && translation.length() > 0) {
            val text = translation.optString(0)
            Log.d("value1", "text: $text ")
            if (text != null) {
              result.append(text).append("\n")
            }
          }
        }
      }
      // trim drops the newline after the last segment.
      result.toString().trim()
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  // Fetches the translation and emits it to translationFlow
  private fun translateAndUpdateUI(langTo: String, word: String) {
    // A new client is built for every request, so calls do not share a connection pool.
    val client = OkHttpClient()
    // The source language is left to auto-detection; only the target code and the UTF-8
    // URL-encoded text vary, for example "a b" is sent as a+b.
    val url =
      "${WebServices.translateBaseUrl}/translate_a/single?client=gtx&sl=auto&tl=$langTo&dt=t&q=${
        URLEncoder.encode(
          word,
          "UTF-8"
        )
      }"
    val request = Request.Builder().url(url).build()

    // A newer request cancels the one before it, so a late reply for older text is dropped.
    translationJob?.cancel()
    // Runs in a standalone IO scope rather than lifecycleScope, so it can outlive the activity
    // unless a newer request cancels it.
    translationJob = CoroutineScope(Dispatchers.IO).launch {
      try {
        val response = executeTranslationRequest(client, request)

        // A failed status or an IOException emits nothing, so the output keeps whatever it showed,
        // which the text watcher has already cleared.
        if (response.isSuccessful) {
          val responseBody = response.body?.string()
          val translatedText = extractTranslatedText(responseBody)
          translationFlow.emit(translatedText)
        } else {
          response.code
          response.body?.string()
        }
      } catch (e: IOException) {
      }
    }
  }

  // Function to set up the SharedFlow collector
  private fun setupTranslationFlow() {
    // Collects in lifecycleScope, so collection stops when the activity is destroyed.
    lifecycleScope.launch {
      translationFlow.collect(TranslationTextCollector(this@TextTransalatorActivity))
    }
  }

  /**
   * Sends the output as plain text through the system chooser titled with shareVia.
   */
  private fun shareTranslationTextInTranslateFragment() {
    val shareIntent = Intent().apply {
      action = Intent.ACTION_SEND
      type = "text/plain"
      putExtra(Intent.EXTRA_TEXT, binding.translationTextView.text.toString())
    }
    val intentResult = Intent.createChooser(shareIntent, getString(R.string.shareVia))
    startActivity(intentResult)
  }

  /**
   * The result code is not checked, so any result for request 5000 that carries data is used. The
   * first entry of EXTRA_RESULTS becomes the input, so the list must be present and non-empty.
   */
  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Check if the result comes from the correct request
    if (requestCode == 5000 && data != null) {
      // Get the result from the speech recognition
      val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

      // Setting the text also fires the watcher, and translateOnline below sends a request for the
      // same text straight away.
      binding.editTextForTranslationText.setText(result!![0])
      binding.clearTextBtn.visibility = View.VISIBLE
      translateOnline(binding.editTextForTranslationText.text.toString(), secondCardLanguage)
      binding.secondCardView.visibility = View.VISIBLE
    }
  }

  /**
   * Listens for the connectivity-change broadcast; unregisterNetworkBroadcastReceiver undoes this
   * in onDestroy.
   */
  private fun registerNetworkBroadcastReceiver() {
    val intentFilter = IntentFilter()
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
    registerReceiver(networkChangeReceiver, intentFilter)
  }

  /**
   * Unregistering a receiver that is not registered throws IllegalArgumentException, which is
   * caught and logged here.
   */
  private fun unregisterNetworkBroadcastReceiver() {
    try {
      unregisterReceiver(networkChangeReceiver)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Shutdown releases the speech engine, so it must not be used afterwards. Clearing the views
   * after that runs through the text watcher like any other edit.
   */
  override fun onDestroy() {
    super.onDestroy()
    InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
    unregisterNetworkBroadcastReceiver()
    if (textToSpeech!!.isSpeaking) {
      textToSpeech!!.stop()
    }
    textToSpeech!!.shutdown()
    binding.translationTextView.text = ""
    binding.editTextForTranslationText.setText("")
  }

  /**
   * Saves the pair only when both sides are filled and the output is not the offline message.
   * Example: input "hello" with an empty output runs neither branch, so the pair saved earlier
   * stays.
   */
  override fun onPause() {
    super.onPause()
    if (textToSpeech!!.isSpeaking) {
      textToSpeech!!.stop()
    }
    val editTextData = binding.editTextForTranslationText.text.toString()
    val translatedTextData = binding.translationTextView.text.toString()
    val networkNotAvailable = getString(R.string.ooooppss_network_not_available)
    if (editTextData.isNotEmpty() && translatedTextData.isNotEmpty() && translatedTextData != networkNotAvailable) {
      SavedInstancesValueData.setData(editTextData, translatedTextData)
    } else if (editTextData.isEmpty()) {
      // Input deleted with the keyboard: nothing is restored next time.
      SavedInstancesValueData.setData("", "")
    }
    val sharedPreferences =
      getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE)
    // Pushes the stored target name to the view model on every pause.
    sharedViewModel.setLanguage(sharedPreferences.getString("Language_2_Name", "").toString())

  }


  /**
   * Mirrors the shared interstitial state into the top-level AD_STATUS_OK flag; a dismissal
   * restarts the ad interval.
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
      InterstitialAdManager.AdLoadState.Dismissed -> {
        updateLastAdShownTime()
        Log.d("SplashActivity", "Ad dismissed")
      }
      else -> {
        Log.d("SplashActivity", "Unknown state")
      }
    }
  }

  /**
   * With && an empty text is always blank too, so only empty output is refused here and
   * whitespace-only output is copied.
   */
  private fun copyTranslationInHomeFragment() {

    if (binding.translationTextView.text.isEmpty() && binding.translationTextView.text.isBlank()) {
      Toast.makeText(
        this@TextTransalatorActivity,
        getString(R.string.NoTextFoundToCopy),
        Toast.LENGTH_LONG
      ).show()
      return
    }
    val clipboardManager =
      this@TextTransalatorActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("label", binding.translationTextView.text.toString())
    clipboardManager.setPrimaryClip(clipData)
    Toast.makeText(
      this@TextTransalatorActivity,
      getString(R.string.CopiedToClipboard),
      Toast.LENGTH_LONG
    ).show()
  }

  /**
   * Builds a new full-screen language dialog on each call. item selects the slot, 1 or 2 in this
   * file, and goes to every adapter it creates, the initial one and the filtered ones alike.
   */
  internal fun showDialog1InHomeFragment(item: Int) {
    Log.d("clickedBySomeOne", "yesss Dear : $item ")
    val dialog = Dialog(this@TextTransalatorActivity)
    val contentView =
      LayoutInflater.from(this@TextTransalatorActivity).inflate(R.layout.dialog_recycler_view, null)
    val window = dialog.window
    window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
    dialog.setContentView(contentView)
    dialog.setTitle(getString(R.string.SelectLanguage))
    val rvDialog = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
    rvDialog.layoutManager = LinearLayoutManager(this@TextTransalatorActivity)
    rvDialog.setHasFixedSize(true)
    val searchView = dialog.findViewById<EditText>(R.id.search_view_on_dialog)
    val languageAdapter = RecyclerAdapter(
      sharedViewModel,
      this@TextTransalatorActivity,
      languageList,
      item,
      binding,
      dialog,
      searchView
    )
    val backPressImageViewDialog = contentView.findViewById<ImageView>(R.id.dialogBackPressBtn)
    val searchImageViewToShowEditText = contentView.findViewById<ImageView>(R.id.dialogSearchBtn)
    backPressImageViewDialog?.setOnClickListener {
      dialog.dismiss()
    }
    searchImageViewToShowEditText?.setOnClickListener {
      searchView.requestFocus()
      val imm = this@TextTransalatorActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
    }
    val adView = contentView.findViewById<AdView>(R.id.adView)
    // The dialog's banner loads only when all three flags are set; textBannerToNative plays no
    // part here.
    if (AdResources.bannerMainMenuScreenAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow) {
      val adRequest = AdRequest.Builder().build()
      adView.loadAd(adRequest)
    }
    rvDialog.adapter = languageAdapter
    val windows = dialog.window
    // Set after setContentView so the window keeps its full-screen size.
    windows?.setLayout(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.MATCH_PARENT
    )
    dialog.create()
    dialog.show()
    val cancelTextInDialog = contentView.findViewById<ImageView>(R.id.dialogCrossBtn)
    // Clearing the search text also fires the search listener, which brings back the full list.
    cancelTextInDialog.setOnClickListener {
      searchView.text.clear()
      searchImageViewToShowEditText.visibility = View.VISIBLE
      cancelTextInDialog.visibility = View.GONE
    }
    // Each change swaps the search and cross icons and filters the full languageList again, not
    // the previous result.
    searchView.addTextChangedListener { editable ->
      if (editable.isNullOrEmpty()) {
        searchImageViewToShowEditText.visibility = View.VISIBLE
        cancelTextInDialog.visibility = View.GONE
      } else {
        searchImageViewToShowEditText.visibility = View.GONE
        cancelTextInDialog.visibility = View.VISIBLE
      }
      filterList1InHomeFragment(
        sharedViewModel,
        this@TextTransalatorActivity,
        editable.toString(),
        dialog,
        searchView,
        item,
        binding,
        rvDialog,
        languageList
      )
    }
  }

  /**
   * Matches names by case-insensitive substring in the default locale and sets a new adapter after
   * each match, so the last one set holds every match. Example: "ish" over English, German,
   * Spanish sets an adapter after English and again after Spanish, which shows both.
   */
  internal fun filterList1InHomeFragment(
    sharedViewModel: SharedViewModel,
    context: Context,
    text: String,
    dialog: Dialog,
    searchView: EditText,
    item: Int,
    binding: ActivityTextTransalatorBinding,
    rvDialog: RecyclerView,
    languageList: ArrayList<ConversationLanguage>
  ) {

    val filteredList = ArrayList<ConversationLanguage>()
    for (i in languageList) {
      if (i.languageName.lowercase(Locale.getDefault())
          .contains((text.lowercase(Locale.getDefault())))
      ) {
        filteredList.add(i)
        val filteredAdapter = RecyclerAdapter(
          sharedViewModel,
          context,
          filteredList,
          item,
          binding,
          dialog,
          searchView
        )
        rvDialog.adapter = filteredAdapter
      }
    }
    // With no match the previous adapter stays in place and only the toast appears.
    if (filteredList.isEmpty()) {
      Toast.makeText(context, getString(R.string.NotFound), Toast.LENGTH_LONG).show()
    }

  }

  /**
   * Exchanges the two stored languages; with no target set it only shows the choose-first dialog.
   * Example: English to French with input "hello" and output "bonjour" becomes French to English,
   * and after 2000 ms "bonjour" moves into the input.
   */
  private fun swapLanguagesInTranslateFragment() {
    val sharedPreferences =
      getSharedPreferences("Translate_Language_Preference", MODE_PRIVATE)
    val firstLanguageSelected = sharedPreferences.getString("Language_1_Name", "").toString()
    val firstLanguageCodeSelected = sharedPreferences.getString("Language_1_Code", "").toString()
    secondCardLanguage = sharedPreferences.getString("Language_2_Name", "").toString()
    val secondLanguageCodeSelected = sharedPreferences.getString("Language_2_Code", "").toString()
    // An unset second language leaves the label empty (its hint reads "Select Language").
    if (secondCardLanguage.isEmpty() || binding.language2TextViewInHomeFragment.text == getString(R.string.SelectLanguage)) {
      showLanguageSelectDialog()
    } else {
      if (binding.editTextForTranslationText.text.isNullOrBlank()) {
        animateSwapButton()
        swapLanguages(
          sharedPreferences,
          firstLanguageSelected,
          firstLanguageCodeSelected,
          secondCardLanguage,
          secondLanguageCodeSelected
        )
      } else {
        // With text in the input, a non-cancelable progress dialog and a disabled button cover the
        // 2000 ms before the swapped text is placed.
        progressDialog = ProgressDialog(this@TextTransalatorActivity).apply {
          setTitle(getString(R.string.Translating))
          setCancelable(false)
          create()
          show()
        }
        binding.swapLanguagesBtnInHomeFragment.isEnabled = false
        animateSwapButton()
        swapLanguages(
          sharedPreferences,
          firstLanguageSelected,
          firstLanguageCodeSelected,
          secondCardLanguage,
          secondLanguageCodeSelected
        )
        // Moves the current output into the input; the watcher then re-reads Language_2_Name, now
        // the former first language, and starts its job for the moved text.
        Handler(Looper.getMainLooper()).postDelayed({
          progressDialog.cancel()
          val translatedText = binding.translationTextView.text
          binding.editTextForTranslationText.setText(translatedText)
          binding.translationTextView.visibility = View.VISIBLE
          binding.swapLanguagesBtnInHomeFragment.isEnabled = true
        }, 2000)
      }
    }
  }

  /**
   * Each run starts from 0, so the button always ends turned 180 degrees, and fillAfter holds that
   * pose.
   */
  private fun animateSwapButton() {
    binding.swapLanguagesBtnInHomeFragment.animate()
    val rotateAnimation = RotateAnimation(
      0f,
      180f, // Rotate from 0 to 180 degrees
      Animation.RELATIVE_TO_SELF,
      0.5f,  // Pivot at the center horizontally
      Animation.RELATIVE_TO_SELF,
      0.5f   // Pivot at the center vertically
    )
    rotateAnimation.duration = 500 // Set duration in milliseconds
    rotateAnimation.interpolator = LinearInterpolator()  // Smooth linear interpolation
    rotateAnimation.fillAfter = true // Keep the final rotation state
    binding.swapLanguagesBtnInHomeFragment.startAnimation(rotateAnimation)
  }

  /**
   * Shown when no target is set; its OK button only cancels it.
   */
  private fun showLanguageSelectDialog() {
    val dialog = Dialog(this@TextTransalatorActivity)
    dialog.setContentView(R.layout.choose_languages_first_dialog)
    val okBtnCancelLanguageDialog =
      dialog.findViewById<Button>(R.id.btnOkToCancelLanguageSelectDialog)
    okBtnCancelLanguageDialog.setOnClickListener {
      dialog.cancel()
    }
    dialog.create()
    dialog.show()
  }

  /**
   * Exchanges the name and code pairs; apply updates the in-memory preferences at once and writes
   * to disk later, so readers right after this see the swapped values.
   */
  private fun swapLanguages(
    sharedPref: SharedPreferences,
    lang1: String,
    code1: String,
    lang2: String,
    code2: String
  ) {
    val editor = sharedPref.edit()
    editor.putString("Language_1_Name", lang2)
    editor.putString("Language_1_Code", code2)
    editor.putString("Language_2_Name", lang1)
    editor.putString("Language_2_Code", code1)
    editor.apply()
    binding.language1TextViewInHomeFragment.text = lang2
    binding.language2TextViewInHomeFragment.text = lang1
  }

  private fun getAdSize(): AdSize {
    return AdSize.BANNER
  }

  /**
   * Builds a banner in code with the BANNER size and the unit from AdResources, passes the extras
   * bundle through the AdMob adapter, and adds it to adContainerView on every call.
   */
  private fun loadBanner() {
    val bannerAdView = AdView(this@TextTransalatorActivity).apply {
      adUnitId = AdResources.bannerMainMenuScreen
      adSize = getAdSize()
    }
    val extras = Bundle()
    extras.putString("banner", "bottom")
    val adRequest =
      AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
    bannerAdView.loadAd(adRequest)
    adContainerView.addView(bannerAdView)
  }

  /**
   * Stops any speech, then maps the target name to a request code, and returns true on every path.
   * Example: "French" sends fr-FR, while a name not in the table, including an empty one, sends
   * nothing and leaves the output as it was.
   */
  fun translateOnline(textInserted: String, secondCardLanguage: String): Boolean {
    if (textToSpeech!!.isSpeaking) {
      Log.d("languageChange", "ttss ")
      textToSpeech!!.stop()
      binding.volumeBtnCardView2.visibility = View.VISIBLE
      binding.StopSpeaking.visibility = View.GONE
    }
    // Checks both the argument and the input view; either one being empty clears the output
    // without a request.
    if (textInserted == "" || textInserted.isEmpty() || binding.editTextForTranslationText.text.equals(
        ""
      )
      || binding.editTextForTranslationText.text.isNullOrEmpty() || binding.editTextForTranslationText.text.isNullOrBlank()
    ) {
      binding.translationTextView.setText("")
      return true
    }
    // Names must match the stored language names exactly, case included.
    when (secondCardLanguage) {
      "Arabic" -> translateAndUpdateUI("ar", textInserted)
      "Danish" -> translateAndUpdateUI("da-DK", textInserted)
      "German" -> translateAndUpdateUI("de", textInserted)
      "English" -> translateAndUpdateUI("en", textInserted)
      "Spanish" -> translateAndUpdateUI("es-ES", textInserted)
      "Finnish" -> translateAndUpdateUI("fi-FI", textInserted)
      "French" -> translateAndUpdateUI("fr-FR", textInserted)
      "Hindi" -> translateAndUpdateUI("hi", textInserted)
      "Italian" -> translateAndUpdateUI("it", textInserted)
      "Japanese" -> translateAndUpdateUI("ja", textInserted)         // Japanese
      "Korean" -> translateAndUpdateUI("ko-KR", textInserted)      // Korean
      "Dutch" -> translateAndUpdateUI("nl-BE", textInserted)          // Dutch
      "Polish" -> translateAndUpdateUI("pl-PL", textInserted)         // Polish
      "Portuguese" -> translateAndUpdateUI("pt-BR", textInserted)     // Portuguese
      "Romanian" -> translateAndUpdateUI("ro-RO", textInserted)       // Romanian
      "Russian" -> translateAndUpdateUI("ru", textInserted)          // Russian
      "Swedish" -> translateAndUpdateUI("sv-SE", textInserted)        // Swedish
      "Thai" -> translateAndUpdateUI("th-TH", textInserted)           // Thai
      "Turkish" -> translateAndUpdateUI("tr", textInserted)          // Turkish
      "Chinese" -> translateAndUpdateUI("zh", textInserted)          // Chinese
      "Urdu" -> translateAndUpdateUI("ur-PK", textInserted)           // Urdu
      "Greek" -> translateAndUpdateUI("el-GR", textInserted)          // Greek
      "Hebrew" -> translateAndUpdateUI("he-IL", textInserted)         // Hebrew
      "Czech" -> translateAndUpdateUI("cs-CZ", textInserted)           // Czech
      "Galician" -> translateAndUpdateUI("gl-ES", textInserted)          // Galician
      "Kannada" -> translateAndUpdateUI("kn-IN", textInserted)           // Kannada
      "Latvian" -> translateAndUpdateUI("lv-LV", textInserted)           // Latvian
      "Catalan" -> translateAndUpdateUI("ca-ES", textInserted)          // Catalan
      "Estonian" -> translateAndUpdateUI("et-EE", textInserted)           // Estonian
      "Gujarati" -> translateAndUpdateUI("gu-IN", textInserted)           // Gujarati
      "Haitian Creole" -> translateAndUpdateUI("ht", textInserted)              // Haitian Creole
      "Icelandic" -> translateAndUpdateUI("is-IS", textInserted)           // Icelandic
      "Croatian" -> translateAndUpdateUI("hr-HR", textInserted)          // Croatian
      "Hungarian" -> translateAndUpdateUI("hu-HU", textInserted)           // Hungarian
      "Indonesian" -> translateAndUpdateUI("id-ID", textInserted)           // Indonesian
      "Irish" -> translateAndUpdateUI("ga", textInserted)           // Irish
      "Lithuanian" -> translateAndUpdateUI("lt-LT", textInserted)          // Lithuanian
      "Malay" -> translateAndUpdateUI("ms-MY", textInserted)                // Malay
      "Maltese" -> translateAndUpdateUI("mt", textInserted)              // Maltese
      "Belarusian" -> translateAndUpdateUI("be", textInserted)           // Belarusian
      "Norwegian" -> translateAndUpdateUI("no-NO", textInserted)              // Norwegian
      "Persian" -> translateAndUpdateUI("fa-IR", textInserted)              // Persian
      "Slovak" -> translateAndUpdateUI("sk-SK", textInserted)              // Slovak
      "Slovenian" -> translateAndUpdateUI("sl-SI", textInserted)              // Slovenian
      "Swahili" -> translateAndUpdateUI("sw-KE", textInserted)              // Swahili
      "Tamil" -> translateAndUpdateUI("ta-IN", textInserted)              // Tamil
      "Telugu" -> translateAndUpdateUI("te-IN", textInserted)              // Telugu
      "Vietnamese" -> translateAndUpdateUI("vi-VN", textInserted)              // Vietnamese
      "Afrikaans" -> translateAndUpdateUI("af", textInserted)              // Afrikaans
      "Albanian" -> translateAndUpdateUI("sq", textInserted)              // Albanian
      "Bengali" -> translateAndUpdateUI("bn-BD", textInserted)              // Bengali
      "Bulgarian" -> translateAndUpdateUI("bg", textInserted)              // Bulgarian
      "Georgian" -> translateAndUpdateUI("ka-GE", textInserted)              // Georgian
      "Macedonian" -> translateAndUpdateUI("mk-MK", textInserted)              // Macedonian
      "Welsh" -> translateAndUpdateUI("cy", textInserted)              // Welsh
      "Ukranian" -> translateAndUpdateUI("uk-UA", textInserted)              // Ukranian
      else -> {}
    }

    return true
  }

  @Deprecated("Deprecated in Java")
  override fun onUtteranceCompleted(utteranceId: String?) {
    // Triggered when an utterance is finished
  }

  override fun onInit(status: Int) {
    if (status == TextToSpeech.SUCCESS) {
      // TTS initialized successfully, now set up the utterance completed listener
      textToSpeech?.setOnUtteranceCompletedListener(this)
    }
  }
}

/**
 * App-wide flag, written by handleAdLoadState in each instance of this activity.
 */
var AD_STATUS_OK = false
