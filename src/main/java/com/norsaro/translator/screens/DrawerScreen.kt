/*
 * Runs the drawer menu as a standalone activity. onCreate inflates the layout, fills one ad slot
 * from flags in AdResources and ads cached in AdManager, and shows the version and current
 * app-language label. It also wires each drawer row to a helper that fires an analytics event and
 * starts an intent. The app language lives in the APP_LANGUAGE_PREFERENCE store under the
 * companion keys. setLanguage writes the code, name and flag there and then applies the locale
 * through AppCompatDelegate; the language picker dialog calls it after a pick.
 */
package com.norsaro.translator.screens

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.fentalix.pixels.adBannerOnDemand.loadOnDemandBannerAd
import com.fentalix.pixels.enums.BannerAdType
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.adapter.InAppLanRvAdapter
import com.norsaro.translator.screens.onboarding.screens.OnBoardingLanguageScreen
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawerScreen : AppCompatActivity() {
    /**
     * Filled in onCreate and handed to the picker dialog's adapter; lateinit, so the dialog must
     * not open before onCreate has run.
     */
    private lateinit var languageList: ArrayList<ConversationLanguage>


    /**
     * A store separate from LANGUAGE_PREFERENCE_KEY; onCreate reads the selected index and a name
     * from it.
     */
    private val PREFS_NAME = "MyPrefs"

    private val SELECTED_LANGUAGE_KEY = "selected_language"

    /**
     * Overwritten in onCreate with the stored value under SELECTED_LANGUAGE_KEY, using the same
     * default.
     */
    private var checkedItem = 7

    /**
     * Public constants: the preference file name plus the keys for the language code and its
     * display name, shared with setLanguage and the picker dialog.
     */
    companion object {
        const val LANGUAGE_PREFERENCE_KEY = "APP_LANGUAGE_PREFERENCE"
        const val LANGUAGE_PREFERENCE_VALUE_KEY = "LANGUAGE_PREFERENCE_VALUE"
        const val LANGUAGE_PREFERENCE_NAME_KEY = "LANGUAGE_PREFERENCE_NAME"

    }

    /**
     * Enabled from creation, so back always closes just this activity and returns to whatever
     * started it.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read only for the log; a missing key yields the empty default, not null.
        val locale = getSharedPreferences(LANGUAGE_PREFERENCE_KEY, MODE_PRIVATE)
            .getString(LANGUAGE_PREFERENCE_VALUE_KEY, "")
        Log.d("defaultLanguageCode", "onCreate: ${(locale ?: "en")} ")


        setContentView(R.layout.activity_drawer_screen)


        val adContainer = findViewById<FrameLayout>(R.id.adContainer)

        // Passing this as lifecycle owner removes the callback automatically when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )

        // Prefers the small cached native ad and falls back to the general one; both may be null,
        // which leads to the last branch below.
        val nativeAd = if (AdManager.getSmallNativeAd() != null) {
            Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
            AdManager.getSmallNativeAd()
        } else {
            Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
            AdManager.getNativeAd()
        }
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()${nativeAd}" )

        // Banner path needs all four flags; with drawerBannerToNative set, the native view is
        // hidden and a banner is loaded on demand into adContainer with a shimmer placeholder.
        if (AdResources.bannerDrawerAdShown && AdResources.wholeAdShow && AdResources.bannerAdShow && AdResources.drawerBannerToNative) {
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE
            findViewById<FrameLayout>(R.id.adContainer).visibility = View.VISIBLE
           loadOnDemandBannerAd(this, findViewById<FrameLayout>(R.id.adContainer),AdResources.bannerVoiceTranslationScreen, BannerAdType.Banner).enableShimmerEffect(true).load()

        }else if (nativeAd != null && AdResources.bannerDrawerAdShown && !AdResources.drawerBannerToNative) {
            Log.d("AdManagerrrrrrrrrrr", "onAdLoaded:coming ad ")
            findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.adContainer).visibility = View.INVISIBLE
            populateNativeAdView(
                nativeAd, findViewById(R.id.nativeAdViewContainer)
            )
        }else{
        // No ad to show: only the native view is hidden, adContainer keeps its layout default.
        findViewById<NativeAdView>(R.id.nativeAdViewContainer).visibility = View.GONE


        }


        // This app's own package info, used for the version label and to tag every analytics
        // event, e.g. versionCode 42 gives RV_42_drawer_screen_Opened.
        val packageInfo = packageManager?.run {
            this.getPackageInfo(this@DrawerScreen.packageName, 0)
        }

        fireEvent("RV_${packageInfo?.versionCode}_drawer_screen_Opened")

        val versionTextView = findViewById<TextView>(R.id.textView12)

        // findViewById returns null if the layout lacks this id, so the text is set only when the
        // view exists, and is empty without package info.
        if (versionTextView != null) {
            versionTextView.text =
                if (packageInfo != null) {
                    "version: ${packageInfo.versionName}"
                } else {
                    ""
                }


        }



        // A fresh list is filled on each creation, so recreation after a locale change reloads it.
        languageList = ArrayList()
        getLanguages_for_translate_fragment(languageList)

        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_drawer_screen_privacy_policy")
            Log.d("someCilickEvents", "onCreate: ")

            privacyPolicy()
        }
        // Exit goes through showExitDialog, which first requests the in-app review flow.
        findViewById<LinearLayout>(R.id.exit_drawer).setOnClickListener {


            showExitDialog()

        }


        findViewById<LinearLayout>(R.id.share_app).setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_drawer_screen_share_app")

            shareApp()

        }


        findViewById<LinearLayout>(R.id.change_app_language).setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_drawer_screen_change_app_language")

           // The language screen is started on top; this activity stays on the back stack beneath
           // it.
           startActivity(Intent(this,OnBoardingLanguageScreen::class.java))



        }

        findViewById<LinearLayout>(R.id.moreApps).setOnClickListener {
            fireEvent("RV_${packageInfo?.versionCode}_drawer_screen_moreApps")

            moreApp()


        }

        val sLanguage = getSharedPreferences(LANGUAGE_PREFERENCE_KEY, Context.MODE_PRIVATE)

        val languageCode: String =
            sLanguage.getString(LANGUAGE_PREFERENCE_VALUE_KEY, "English")!!

        // Direction is set on the decor view at runtime: RTL only for the codes ar, ur and fa, LTR
        // for anything else, including the default "English".
        if (isRtl(languageCode)) {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        }

        val settings = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val getLanguangeNameFromShare =
            settings.getString(LANGUAGE_PREFERENCE_NAME_KEY, "English").toString()
        Log.d("getLanguangeName", getLanguangeNameFromShare)



        checkedItem = settings.getInt(SELECTED_LANGUAGE_KEY, 7)

        // Shows the stored display name in parentheses, e.g. "(English)" when nothing has been
        // saved yet.
        findViewById<AppCompatTextView>(R.id.changeLanguageText).text =
            "(" + sLanguage.getString(LANGUAGE_PREFERENCE_NAME_KEY, "English") + ")"

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }


    }
    /**
     * Registers the headline, body, action and icon views on the NativeAdView before binding, so
     * the ad SDK knows which views belong to the ad; the casts require those ids to be of these
     * view types in the layout, and a null icon clears the image.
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

        // Bound last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
    }
    /**
     * When languageNativeAdShown is set, the long native ad cached in AdManager is released as
     * this screen goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AdResources.languageNativeAdShown){
            AdManager.clearLongNativeAd(this)
        }
    }


    /**
     * Exact, case-sensitive match on three codes; a region tag such as "ar-SA" returns false.
     */
    private fun isRtl(lan: String): Boolean {
        return lan == "ar" || lan == "ur" || lan == "fa"
    }

    /**
     * The review request is asynchronous, so the confirm dialog is shown straight away and both
     * may appear together.
     */
    private fun showExitDialog() {
        showRateApp()

        val dialog = Dialog(this)

        dialog.setContentView(R.layout.new_ui_custom_exit_dialog)

        // Transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btnYes = dialog.findViewById<TextView>(R.id.yes_btn)
        val btnNo = dialog.findViewById<TextView>(R.id.no_btn)

        btnYes.setOnClickListener {

            // Closes this activity and every activity below it in the task with the same affinity.
            finishAffinity()

        }
        btnNo.setOnClickListener {
            dialog.dismiss()
        }

        dialog.create()
        dialog.show()
    }

    /**
     * Full-screen language picker: a list of languageList, the current language with its flag, and
     * an optional native ad. Picking an item dismisses the dialog, then saves and applies the
     * language.
     */
    private fun showDialog1InHomeFragment() {
        val dialog = Dialog(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.in_app_languange_dialog, null)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(dialogView)
        dialog.setTitle(getString(R.string.SelectLanguage))

        val recyclerView = dialog.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)

        val adapter = InAppLanRvAdapter(this,
            languageList,
            dialog,
            object : InAppLanRvAdapter.OnLanguageItemClickListener {

                override fun onLanguageItemClick(
                    language: String, languageCode: String, languageFlag: Int
                ) {
                    Log.d("helloJigbvd", "onLanguageItemClick: $language")
                    dialog.dismiss()
                    setLanguage(language, languageCode, languageFlag)
                }
            })
        val nativeAdContainer =
            dialogView.findViewById<NativeAdView>(R.id.native_ad_view)
        // also returns the ad itself, so the run branch executes only when getNativeAd yields
        // null.
        AdManager.getNativeAd()
            ?.also {
                nativeAdContainer.visibility = View.VISIBLE
                displayAd(it, nativeAdContainer, dialogView)
            }
            ?: kotlin.run {
                nativeAdContainer.visibility = View.GONE
            }


        val langName = dialogView.findViewById<TextView>(R.id.languageName)
        val langFlag = dialogView.findViewById<ImageView>(R.id.languageFlag)
        val dialogBackPressBtn = dialogView.findViewById<ImageView>(R.id.dialogBackPressBtn)
        val sLanguage = getSharedPreferences(LANGUAGE_PREFERENCE_KEY, Context.MODE_PRIVATE)
        // Shows the current choice, using the same flag key string that setLanguage writes, with
        // the England flag drawable as default.
        langName.text = sLanguage.getString(LANGUAGE_PREFERENCE_NAME_KEY, "English")
        langFlag.setImageResource(
            sLanguage.getInt(
                "LANGUAGE_PREFERENCE_Flag_KEY", R.drawable.england_flag
            )
        )
        dialogBackPressBtn?.setOnClickListener {
            dialog.dismiss()
        }
        recyclerView.adapter = adapter
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ) // Full-screen dialog
        dialog.create()
        dialog.show()
    }

    /**
     * Fills the dialog's ad views from the ad and registers each one on nativeAdView before
     * setNativeAd binds them.
     */
    private fun displayAd(
        ad: NativeAd,
        nativeAdView: NativeAdView,
        dialogView: View
    ) {
        ad.images.getOrNull(0)?.drawable
        dialogView.findViewById<TextView>(R.id.ad_headline).apply {
            text = ad.headline
            nativeAdView.headlineView = this
        }

        nativeAdView.mediaView = dialogView.findViewById(R.id.ad_media)

        nativeAdView.iconView = dialogView.findViewById<ImageView>(R.id.ad_app_icon)
            .apply {

                setImageDrawable(ad.icon?.drawable)
            }

        // The rating bar is optional in the layout; ads without a star rating show 2.5.
        dialogView.findViewById<RatingBar?>(R.id.ad_stars)?.rating = (ad.starRating ?: 2.5).toFloat()

        nativeAdView.callToActionView = dialogView.findViewById<TextView>(R.id.ad_call_to_action).apply {
            text = ad.callToAction ?: ""
        }
        nativeAdView.setNativeAd(ad)

    }


    /**
     * Writes code, name and flag together with apply, which updates the in-memory store at once
     * and saves to disk in the background, then schedules the locale change. AppCompat recreates
     * started activities to apply the new locale. The try covers only the synchronous part: launch
     * returns immediately, so errors inside the coroutine are not caught here.
     */
    internal fun setLanguage(language: String, languageCode: String, languageFlag: Int) {
        try {

            val editor = getSharedPreferences(
                LANGUAGE_PREFERENCE_KEY,
                Context.MODE_PRIVATE
            ).edit()
            editor.putString(LANGUAGE_PREFERENCE_VALUE_KEY, languageCode)
            editor.putString(LANGUAGE_PREFERENCE_NAME_KEY, language)
            editor.putInt(
                "LANGUAGE_PREFERENCE_Flag_KEY",
                languageFlag
            )
            editor.apply()

            // Tied to this activity's lifecycle, so the change is dropped if the activity is
            // destroyed before the coroutine runs.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {


                    // Parses comma-separated language tags; e.g. "ur" gives a list with one
                    // locale.
                    val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
                    withContext(Dispatchers.Main) {
                        AppCompatDelegate.setApplicationLocales(
                            appLocale
                        )

                    }
                }
            }

        } catch (e: Exception) {
            Log.e("setLanguage", e.message.toString())

        }
    }

    /**
     * Tries the store app first by pinning its package on a copy of the intent; if it is absent,
     * the unpinned original goes to any handler, such as a browser.
     */
    private fun moreApp() {
        val urlPlay =
            Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")
        val intent = Intent(Intent.ACTION_VIEW, urlPlay)
        val playPackageName = "com.android.vending"

        try {
            startActivity(Intent(intent).setPackage(playPackageName))
        } catch (e: ActivityNotFoundException) {
            startActivity(intent)
        }
    }

    /**
     * Sends plain text straight to ACTION_SEND, letting the system choose the receiving app.
     */
    private fun shareApp() {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Type, speak & translate")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Download Language Translator App On Play Store: https://play.google.com/store/apps/details?id=com.norsaro.translator"
        )
        startActivity(sendIntent)
    }

    /**
     * Pins one browser package first; when that app is missing, the package is cleared and the
     * same intent is retried with any handler.
     */
    private fun privacyPolicy() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                "https://privacy.example/policy.html"
            )
        )

        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        browserIntent.setPackage("com.android.chrome")
        try {
            startActivity(browserIntent)
        } catch (ex: ActivityNotFoundException) {
            browserIntent.setPackage(null)
            startActivity(browserIntent)
        }
    }


    /**
     * Requests review info, then launches the review flow only if that request succeeded. Both
     * outcomes are just logged. The try catches only errors thrown while creating the manager or
     * the request; failures inside the listeners arrive as task.exception.
     */
    private fun showRateApp() {

        try {

            val manager: ReviewManager = ReviewManagerFactory.create(this)

            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo: ReviewInfo = task.result
                    val flow: Task<Void> = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { task1 ->
                        if (task1.isSuccessful) {
                            Log.d("valueOfTask", "showRateApp: Review flow completed successfully")
                        } else {
                            Log.e(
                                "valueOfTask",
                                "showRateApp: Error launching review flow",
                                task1.exception
                            )
                        }
                    }
                } else {
                    Log.e("valueOfTask", "showRateApp: Error requesting review flow", task.exception)
                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

        onUserLeaveHint()

    }
}
