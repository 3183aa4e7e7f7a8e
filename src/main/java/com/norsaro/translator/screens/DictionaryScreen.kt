/*
 * Shows an English dictionary lookup screen with an offline word list for suggestions, online
 * definitions and spoken pronunciation, plus ads around it. A search starts from one of three
 * triggers: the keyboard search action, a tap on the field's right-hand icon, or a picked
 * suggestion. Each trigger checks internetCheck, shows the shared progressDialog and calls
 * searchWordOnline, which queues a Volley request; the response listener fills the result views
 * and the error listener shows the not-found dialog. Network reports arrive through
 * NetworkStatusReceiver's LiveData and drive both the blocking no-internet dialog and
 * internetCheck. Leaving the screen goes through onBackPressedCallback, which may show an
 * interstitial first, and onDestroy releases the observer, receiver, queue and speech engine.
 */
package com.norsaro.translator.screens

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonArrayRequest
import com.android.volley.toolbox.Volley
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fentalix.pixels.adBannerOnDemand.loadOnDemandBannerAd
import com.fentalix.pixels.enums.BannerAdType
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.databinding.ActivityDictionaryScreenBinding
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.adTimeTraker.isIntervalElapsed
import com.norsaro.translator.utils.adTimeTraker.updateLastAdShownTime
import com.norsaro.translator.utils.helper.ScreenMovingTracker
import com.norsaro.translator.utils.network.NetworkStatusReceiver
import com.norsaro.translator.utils.network.WebServices

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONArray

class DictionaryScreen : AppCompatActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * use reuses the same views.
     */
    val binding by lazy {
        ActivityDictionaryScreenBinding.inflate(layoutInflater)
    }
    private var adContainerView: FrameLayout?=null
    lateinit var wordSearched:String
    /**
     * Registered in onCreate and unregistered in onDestroy; its networkStatusLiveData is what the
     * screen observes for connectivity.
     */
    private var networkChangeReceiver = NetworkStatusReceiver()
    /**
     * Created only by the first searchWordOnline call, so onDestroy checks isInitialized before
     * stopping it.
     */
    private lateinit var queue: RequestQueue
    /**
     * Holds one false per unmatched disconnected report; searches run only while it contains no
     * false.
     */
    val internetCheck = mutableListOf<Boolean>()
    private var  URL:String = WebServices.dictionaryEntriesUrl
    /**
     * Built once by createDialog and shown by the Volley error listener when a lookup fails.
     */
    var alertDialog: AlertDialog? = null
    /**
     * One progress dialog is shared by all three search triggers and is dismissed by the response,
     * error and back paths.
     */
    private lateinit var progressDialog: ProgressDialog
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var adLoadObserver: Observer<InterstitialAdManager.AdLoadState>
    /**
     * Enabled from the start, so it takes every back press; the back button calls it directly too.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Counted on every back press, whether or not an ad is shown.
            ScreenMovingTracker.countScreen++
            if (isIntervalElapsed()) {

                if (InterstitialAdManager.interstitialAd != null) {
                    // The callback is set before show so each outcome clears the shared
                    // interstitial reference and records the ad time.
                    InterstitialAdManager.interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            InterstitialAdManager.isInterstitialVisible=false
                            // Counts completed showings; the next interstitial is preloaded right
                            // after a dismissal so a later screen can use it.
                            InterstitialAdManager.showCounter++
                            Log.d("InterstitialAdManager", "Ad was dismissed." + " " + InterstitialAdManager.showCounter)
                            InterstitialAdManager.interstitialAd = null
                            updateLastAdShownTime()
                            InterstitialAdManager.preloadAd(this@DictionaryScreen)
                            updateLastAdShownTime()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            InterstitialAdManager.interstitialAd = null
                            updateLastAdShownTime()
                            Log.d("InterstitialAdManager", "Ad failed to show: " + adError.message)
                        }

                        override fun onAdShowedFullScreenContent() {
                            // The reference is cleared as soon as the ad is on screen, so the same
                            // ad object is not shown again.
                            InterstitialAdManager.interstitialAd = null
                            updateLastAdShownTime()
                            Log.d("InterstitialAdManager", "Ad showed full screen content.")
                        }
                    }
                    val handler = Handler(Looper.getMainLooper())
                    // The loading overlay covers the screen for 500 ms before the activity
                    // finishes and the ad is shown.
                    findViewById<RelativeLayout>(R.id.rl_loading_animation).visibility = View.VISIBLE
                    handler.postDelayed({
                        findViewById<RelativeLayout>(R.id.rl_loading_animation).visibility = View.GONE
                        finish()
                        // The visible flag is set before show; the dismiss callback sets it back
                        // to false.
                        InterstitialAdManager.isInterstitialVisible=true
                        InterstitialAdManager.interstitialAd?.show(this@DictionaryScreen)}, 500)
                } else {
                    Log.d("InterstitialAdManager", "onCreate:iiiiiiiiiiiiiiiii ")
                    // With no ad loaded the screen just closes, and the ad time is still updated
                    // so the interval restarts.
                    finish()
                    updateLastAdShownTime()
                }
                // Reset only in the branch where the interval had elapsed.
                ScreenMovingTracker.isShowing = false
            }
            else {

                Log.d("valueOfCounterAdd", "OCRCardView:false")
                // Both dialogs are dismissed before finish so neither stays attached to the
                // closing window.
                alertDialog?.dismiss()
                progressDialog.dismiss()
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The observer is kept in a field so onDestroy can remove this exact instance from the
        // shared LiveData.
        adLoadObserver = Observer { adLoadState ->
            handleAdLoadState(adLoadState)
        }

        // Observe the ad load state changes
        InterstitialAdManager.adLoadState.observe(this, adLoadObserver)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Registered before the network LiveData is observed below.
        registerNetworkBroadcastReceiver()

        // The not-found dialog must exist before any search can fail.
        createDialog()
        var adToShow: NativeAd? = null // Nullable type

        // The small native ad is preferred; AdManager.nativeAd is the fallback and may itself be
        // null.
        if (AdManager.getSmallNativeAd() != null) {
            Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
            adToShow = AdManager.getSmallNativeAd()
        } else {
            Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
            adToShow = AdManager.nativeAd
        }
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()${adToShow}")

        // The banner is used only when all four flags are true; otherwise the native ad is tried,
        // and with no ad the native slot is hidden.
        if(AdResources.bannerDictionaryScreenAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow && AdResources.dictionaryBannerToNative){
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
            findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.VISIBLE

            val container = findViewById<FrameLayout>(R.id.adViewContainer)
            val bannerRequestBuilder =
                loadOnDemandBannerAd(this,container,  AdResources.bannerVoiceTranslationScreen, BannerAdType.Banner)
                    .enableShimmerEffect(true)

            bannerRequestBuilder.load()
        }else if (adToShow != null && AdResources.bannerDictionaryScreenAdShown && !AdResources.dictionaryBannerToNative) {
            // Reached when an ad object exists, the screen's ad flag is on and the
            // banner-to-native switch is off; the banner slot is made invisible but keeps its
            // space.
            Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.INVISIBLE
            populateNativeAdView(
                adToShow,
                findViewById<NativeAdView>(R.id.nativeAdViewContainer)
            )
        } else {
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
        }
        val packageInfo =
            packageManager?.getPackageInfo(packageName, 0)
        // The event name carries the app's version code; with versionCode 12 it reads
        // RV_12_Dictionary_Screen_Opened.
        fireEvent("RV_${packageInfo?.versionCode}_Dictionary_Screen_Opened")
        progressDialog = ProgressDialog(this)
        // The init listener does nothing, so the language is set on each tap of the pronunciation
        // button instead.
        textToSpeech = TextToSpeech(this) {}
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_dialog_layout)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.create()
        // Not cancelable, so the no-internet dialog stays up until a connected report dismisses
        // it.
        dialog.setCancelable(false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Each disconnected report shows the dialog and adds a false; each connected report hides
        // it and removes at most one false. After two disconnects and one connect, one false
        // remains and searches stay blocked until another connect arrives.
        networkChangeReceiver.networkStatusLiveData.observe(this) { isConnected ->
            if (!isConnected) {
                dialog.show()
                val tryAgainBtn = dialog.findViewById<TextView>(R.id.try_again_btn)
                // Try again closes and reopens the same dialog; only a connected report actually
                // hides it.
                tryAgainBtn.setOnClickListener {
                    dialog.dismiss()
                    dialog.show()
                }
                internetCheck.add(false)
            } else {
                dialog.dismiss()
                val indexOfFalse = internetCheck.indexOf(false)
                if (indexOfFalse != -1) {
                    internetCheck.removeAt(indexOfFalse)
                }
            }
        }
        // Back released on the no-internet dialog opens the main menu; returning false leaves the
        // key event unconsumed.
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                startActivity(Intent(this, MainMenuScreen::class.java))
            }
            false
        })
        // Runs the same logic as a system back press, ad check included.
        binding.backButton.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        // Only the keyboard's search action is handled and consumed; other actions return false
        // and keep their default behaviour.
        binding.autoCompleteTextView.setOnEditorActionListener { textView, actionid, keyEvent ->
            if (actionid == EditorInfo.IME_ACTION_SEARCH) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.autoCompleteTextView.windowToken, 0)
                // The trimmed text is stored in wordSearched before the connectivity check, so it
                // is set even when no search runs.
                wordSearched = binding.autoCompleteTextView.text.toString().trim()
                // While offline nothing happens, not even a toast, but the action is still
                // consumed.
                if (!internetCheck.contains(false)) {
                    progressDialog.setTitle(R.string.Searching)
                    progressDialog.setCancelable(false)
                    progressDialog.create()
                    progressDialog.show()
                    // An empty field gets a toast, and the progress dialog that was just shown is
                    // closed again at once.
                    if (wordSearched == "") {
                        Toast.makeText(
                            this,
                            getString(R.string.field_are_empty),
                            Toast.LENGTH_LONG
                        ).show()
                        progressDialog.dismiss()
                    } else {
                        // The coroutine only enqueues the Volley request; the network call itself
                        // runs on Volley's threads.
                        lifecycleScope.launch {
                            searchWordOnline(wordSearched.trim())
                        }
                    }
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.wordPronounciationBtn.setOnClickListener {
            // QUEUE_FLUSH drops any utterance still playing, so repeated taps never queue up. The
            // words are English, so they are spoken with the English voice.
            textToSpeech.language = Locale.ENGLISH
            textToSpeech.speak(
                binding.wordSearched.text.toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                ""
            )

        }

        // Starts with every word in the raw file; the text watcher later narrows it to at most
        // five matches.
        val autoCompleteTextView = findViewById<AutoCompleteTextView>(R.id.autoCompleteTextView)
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_dropdown_item_1line,
            readWordsFromFile(this@DictionaryScreen)

        )
        autoCompleteTextView.setAdapter(adapter)
        // With a threshold of 1, suggestions appear after the first character.
        autoCompleteTextView.threshold = 1
        // Shared by all text changes, so each keystroke cancels the refresh still waiting from the
        // previous one.
        var debounceJob: Job? = null

        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.d("helloHowMuchword", "onTextChanged: character " + s + " and start = " + start + " and count = " + count)
                debounceJob?.cancel()
                // An insertion of more than one character, such as a paste or a picked suggestion,
                // cancels the pending refresh and schedules none.
                if (count>1){
                    return
                }
                // Typing c then a within 100 ms runs only the refresh for ca, because the first
                // job is cancelled before its delay ends.
                debounceJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(100) // Wait for 100 milliseconds after the last keystroke
                    s?.let {
                        // This reads the whole word file again on every refresh and replaces the
                        // adapter contents with at most five prefix matches, then filters again so
                        // that the list on show is those matches.
                        val updatedCollection = getMatchingWords(it.toString())
                        adapter.clear()
                        adapter.addAll(updatedCollection)
                        adapter.filter.filter(it, autoCompleteTextView)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        autoCompleteTextView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A tap counts as a search only on the right compound drawable: within the right
                // padding, which holds the drawable, measured in the field's own coordinates.
                if (event.x >= autoCompleteTextView.width - autoCompleteTextView.totalPaddingRight) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.autoCompleteTextView.windowToken, 0)
                    wordSearched = binding.autoCompleteTextView.text.toString().trim()
                    if (!internetCheck.contains(false)) {
                        progressDialog.setTitle(R.string.Searching)
                        progressDialog.setCancelable(false)
                        progressDialog.create()
                        progressDialog.show()
                        if (wordSearched == "") {
                            Toast.makeText(
                                this,
                                getString(R.string.field_are_empty),
                                Toast.LENGTH_LONG
                            ).show()
                            progressDialog.dismiss()
                        } else {
                            lifecycleScope.launch {
                                searchWordOnline(wordSearched.trim())
                            }
                        }
                    }
                    // Consuming the touch keeps the icon tap from moving the cursor or opening the
                    // keyboard.
                    return@setOnTouchListener true
                }
            }
            return@setOnTouchListener false
        }
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            val selectedItem = adapter.getItem(position)
            autoCompleteTextView.setText(selectedItem)
            // The cursor is put after the chosen word.
            autoCompleteTextView.setSelection(selectedItem!!.length)
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.autoCompleteTextView.windowToken, 0)
            if (!internetCheck.contains(false)) {
                progressDialog.setTitle(R.string.Searching)
                // Unlike the other two triggers, this progress dialog can be cancelled by the
                // user.
                progressDialog.setCancelable(true)
                progressDialog.create()
                progressDialog.show()
                lifecycleScope.launch {
                    searchWordOnline(selectedItem.trim())
                }
            }
        }

    }
    /**
     * The asset views are looked up and registered on the NativeAdView first, then filled, and
     * setNativeAd comes last to bind the ad to those views. The casts need the layout to hold a
     * TextView, TextView, Button and ImageView under these ids; an ad with no icon gets a null
     * drawable.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.visibility = View.VISIBLE
        adView.headlineView = adView.findViewById<TextView?>(R.id.ad_headline)
        adView.bodyView = adView.findViewById<TextView?>(R.id.ad_body)
        adView.callToActionView = adView.findViewById<Button?>(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById<ImageView?>(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as  Button).text = nativeAd.callToAction
        (adView.iconView as  ImageView).setImageDrawable(nativeAd.icon?.drawable)

        adView.setNativeAd(nativeAd)
    }
    /**
     * Loaded and Failed set AD_STATUS_OK; Dismissed only records the ad time; any other state is
     * just logged.
     */
    private fun handleAdLoadState(adLoadState: InterstitialAdManager.AdLoadState) {
        if (adLoadState is InterstitialAdManager.AdLoadState.Loaded) {
            // Ad has loaded successfully
            Log.d("SplashActivity", "Ad loaded ${adLoadState} ")
            AD_STATUS_OK = true
        } else if (adLoadState is InterstitialAdManager.AdLoadState.Failed) {
            AD_STATUS_OK = false
            // Ad failed to load
            Log.d(
                "SplashActivity",
                "Failed to load ad: ${adLoadState.error.message}"
            )
        } else if (adLoadState == InterstitialAdManager.AdLoadState.Dismissed) {
            updateLastAdShownTime()
            Log.d("SplashActivity", "Ad dismissed")
        } else {
            Log.d("SplashActivity", "Unknown state")
        }
    }

    /**
     * The dialog is built once and reused; its OK button dismisses it through the alertDialog
     * field.
     */
    fun createDialog(){
        val dialogbox = AlertDialog.Builder(this@DictionaryScreen)
        dialogbox.setTitle(R.string.NotFound)
        dialogbox.setMessage(R.string.NotFoundMsg)
        dialogbox.setPositiveButton(R.string.Ok) { dialogInterface, i ->
            alertDialog?.dismiss()
        }
        // The negative button has an empty label and does nothing.
        dialogbox.setNegativeButton("") { dialogInterface, i -> }
        alertDialog = dialogbox.create()
    }
    /**
     * Reads the raw resource one word per line, in file order. On any exception the error is
     * logged and the lines read so far are returned, so an unreadable file gives an empty list and
     * no suggestions.
     */
    private fun readWordsFromFile(context: Context): List<String> {
        val fileId = R.raw.my_words
        val wordsList = mutableListOf<String>()

        try {
            val inputStream: InputStream = context.resources.openRawResource(fileId)
            val reader = BufferedReader(InputStreamReader(inputStream))

            var line: String? = reader.readLine()
            while (line != null) {
                wordsList.add(line)
                line = reader.readLine()
            }

            inputStream.close()


        } catch (e: Exception) {
            Log.e("FileReadingExample", "Error reading file: ${e.message}")
        }

        // Called by the adapter setup and again by getMatchingWords on every refresh.
        return wordsList
    }
    /**
     * The word is appended to the endpoint path, percent-encoded. Only the first entry of the returned
     * array is shown.
     */
    fun searchWordOnline(word: String){
        // The same base URL is used for every lookup, so a word such as ice cream is sent with its
        // space percent-encoded.
        val dictionaryApiUrl = WebServices.dictionaryEntriesUrl
        // Volley delivers both listeners on the main thread, so they can touch views directly.
        val request = JsonArrayRequest(
            Request.Method.GET,
            dictionaryApiUrl + Uri.encode(word),
            null,
            { response: JSONArray ->
                progressDialog.dismiss()
                try {
                    // An empty array makes this throw, which the catch below turns into a silent
                    // reset with no dialog.
                    val jsonResponse = response.getJSONObject(0)
                    // The title is cleared and then set to the searched word, and the
                    // pronunciation button speaks whatever this view holds.
                    binding.wordSearched.text=""
                    binding.wordPronounciationBtn.visibility= View.VISIBLE
                    binding.wordSearched.visibility= View.VISIBLE
                    binding.wordSearched.text=word
                    val phoneticArray = jsonResponse.getJSONArray("phonetics")
                    // Only the first phonetic entry with non-empty text is shown; if entry 0 has
                    // no text and entry 1 has text, entry 1 is used.
                    if (phoneticArray.length() > 0) {
                        // Hidden until an entry with text shows, so no earlier word's phonetic stays.
                        binding.phoneticOfSearchedWord.visibility= View.GONE
                        val phoneticIndices =0..(phoneticArray.length() - 1)
                        // The index and the range element are equal here, since the range starts
                        // at 0.
                        for((currentIndex,element) in phoneticIndices.withIndex()){
                            val text = phoneticArray.getJSONObject(currentIndex).optString("text")
                            if (text.isNotEmpty()){
                                binding.phoneticOfSearchedWord.text=""
                                binding.phoneticOfSearchedWord.visibility= View.VISIBLE
                                binding.phoneticOfSearchedWord.append(text)
                                break
                            }
                        }
                    } else {
                        // Hide the TextView if the array is empty
                        binding.phoneticOfSearchedWord.visibility= View.GONE
                    }
                    // Each lookup picks one meaning at random, so the same word can show a
                    // different part of speech on another search.
                    val jsonArray = jsonResponse.getJSONArray("meanings")
                    if (jsonArray.length() > 0) {
                        // With three meanings, randomIndex is 0, 1 or 2.
                        val randomIndex = (0..(jsonArray.length() - 1)).random()
                        val jsonObject = jsonArray.getJSONObject(randomIndex)
                        val partOfSpeech = jsonObject.optString("partOfSpeech")
                        if (partOfSpeech.isNotEmpty()) {
                            binding.partOfSpeechDummy.visibility=View.VISIBLE
                            val partOfSpeechView = binding.partOfSpeech
                            partOfSpeechView.visibility = View.VISIBLE
                            partOfSpeechView.text = partOfSpeech

                        } else {
                            binding.partOfSpeech.visibility = View.GONE
                            binding.partOfSpeechDummy.visibility = View.GONE
                        }
                        // One definition of the chosen meaning is also picked at random, and its
                        // example comes from that same definition.
                        val definitions = jsonObject.getJSONArray("definitions")
                        if (definitions.length() > 0){
                                val randomDefinitionIndex = (0..(definitions.length() - 1)).random()
                                val definition = definitions.getJSONObject(randomDefinitionIndex).optString("definition")

                                if (definition.isNotEmpty()) {
                                    binding.detailsLinearLayout.visibility = View.VISIBLE
                                    val definitionView = binding.definition
                                    definitionView.visibility = View.VISIBLE
                                    definitionView.text = definition
                                }
                                else{
                                    binding.definition.visibility = View.GONE
                                    binding.detailsLinearLayout.visibility = View.GONE
                                }
                            // optString returns an empty string when the example key is missing,
                            // so that case hides the example views.
                            val example = definitions.getJSONObject(randomDefinitionIndex).optString("example")

                                if (example.isNotEmpty()) {
                                    binding.exampleDummy.visibility = View.VISIBLE
                                    val exampleView = binding.examples
                                    exampleView.visibility = View.VISIBLE
                                    exampleView.text = example

                                } else {
                                    binding.examples.visibility = View.GONE
                                    binding.exampleDummy.visibility = View.GONE
                                }
                            }
                    }

                }
                catch (jsonException: Exception){
                    // Any JSON error, such as a missing phonetics or meanings key, lands here; it
                    // clears the search state and closes the progress dialog.
                    handleDictionaryError()
                }
            }) { error: VolleyError ->

            if (!this.isFinishing && !this.isDestroyed) {
                // The guard keeps the dialog from being shown on a window that is closing or gone.
                wordSearched=""
                this.URL = dictionaryApiUrl
                // The not-found dialog is shown for any Volley error, a network failure included.
                alertDialog?.show()
                progressDialog.dismiss()
            }
        }
        // One request queue serves every search of this screen; onDestroy stops it.
        if (!::queue.isInitialized) queue = Volley.newRequestQueue(this)
        queue.add(request)
    }
    /**
     * Resets the search state after a bad response but shows nothing to the user.
     */
    private fun handleDictionaryError(){
        URL =WebServices.dictionaryEntriesUrl
        wordSearched=""
        progressDialog.dismiss()
    }
    /**
     * Rereads the whole file on each call and keeps the first five case-insensitive prefix matches
     * in file order; for ca over the lines cat, Car, dog, cab this gives cat, Car, cab.
     */
    fun getMatchingWords(input:String): List<String> {
        return readWordsFromFile(this)
            .filter { it.startsWith(prefix = input, ignoreCase = true) }
            .take(5)
    }
    private fun registerNetworkBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the current state as
        // soon as it is registered.
        registerReceiver(networkChangeReceiver, intentFilter)

    }

    //take care to unregister the broadcast receiver
    private fun unregisterNetworkBroadcastReceiver() {
        // Unregistering a receiver that is not registered throws, and that exception is only
        // printed here.
        try {
            unregisterReceiver(networkChangeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the observer drops the link from the shared InterstitialAdManager LiveData to
        // this screen.
        InterstitialAdManager.adLoadState.removeObserver(adLoadObserver)
        unregisterNetworkBroadcastReceiver()
        // The queue exists only if a search ran; stopping it halts its dispatch threads.
        if (::queue.isInitialized) queue.stop()
        // Frees the speech engine created in onCreate.
        textToSpeech.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Speech is cut off when the screen leaves the foreground; the engine itself is kept until
        // onDestroy.
        if (textToSpeech.isSpeaking){
            textToSpeech.stop()
        }
    }

}
