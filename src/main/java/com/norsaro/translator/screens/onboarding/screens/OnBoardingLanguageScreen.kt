/*
 * Shows a one-time language picker during onboarding, with a cached native ad or an on-demand
 * collapsible banner above the list. It fills a list of ConversationLanguage entries and
 * preselects the entry whose name is stored in the APP_LANGUAGE_PREFERENCE preferences. The
 * adapter callback sets the selected flag and reveals the continue button. That button opens
 * MainMenuScreen, finishes this activity, applies the stored language code as the app locale only
 * if a selection was made, and marks languageSelectDialog as done. Back moves the task to the
 * background when the onBoardingScreen extra is set.
 */
package com.norsaro.translator.screens.onboarding.screens

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.fentalix.pixels.adBannerOnDemand.loadOnDemandBannerAd
import com.fentalix.pixels.enums.BannerAdType
import com.fentalix.pixels.firebase.fireEvent
import com.norsaro.translator.R
import com.norsaro.translator.adapter.InAppLanOneTimeRvAdapter
import com.norsaro.translator.databinding.ActivityOnBoardingLanguageScreenBinding
import com.norsaro.translator.screens.MainMenuScreen
import com.norsaro.translator.top_level_functions.getLanguages_for_translate_fragment
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.dataclasses.ConversationLanguage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnBoardingLanguageScreen : AppCompatActivity() {
   private lateinit var languageList: ArrayList<ConversationLanguage>
    /**
     * Set only by the adapter callback. The button handler reads it to decide whether the locale
     * is applied, and onDestroy reads it to decide whether a default is written.
     */
    var selected=false
    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later access
     * reuses the same instance.
     */
    val binding by lazy {
        ActivityOnBoardingLanguageScreenBinding.inflate(layoutInflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val pInfo: PackageInfo? =
            packageManager?.getPackageInfo(packageName, 0)
        // The version code is concatenated into the event name, so versionCode 12 gives
        // "RV_12_App_Language_change_Screen_Opened", and a null PackageInfo puts "null" in that
        // place.
        fireEvent(
            "RV_" + pInfo?.versionCode + "_App_Language_change_Screen_Opened"
        )
        // Prefers the small native ad and falls back to the regular one; if both are null, the
        // banner branch below is taken.
        val myAppNativeAd: NativeAd? = if (AdManager.smallNativeAd != null) {
            Log.d("whatIsvalue", "onCreate: AdManager.getSmallNativeAd()")
            AdManager.smallNativeAd
        } else {
            Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()")
            AdManager.nativeAd
        }
        Log.d("whatIsvalue", "onCreate:   AdManager.getNativeAd()$myAppNativeAd")

        // The native ad is shown only when an ad exists and both AdResources flags are true; in
        // every other case the native view is hidden and the banner container is shown.
        if (myAppNativeAd != null && AdResources.languageNativeAdShown&&
            AdResources.languageScreenNativeToBanner
        ) {
            binding.adViewContainer.visibility = View.GONE
            displayAd(myAppNativeAd, binding.nativeAdView)

        }
        else {
            binding.nativeAdView.visibility=View.GONE
            binding.adViewContainer.visibility=View.VISIBLE
            // The banner loads only when the widget flag is on and the native-to-banner switch is
            // off. For example, a non-null ad with languageNativeAdShown false and
            // languageScreenNativeToBanner true leaves the container visible with nothing loaded.
            if(AdResources.widgetNativeAdShown
                && !AdResources.languageScreenNativeToBanner)

            {
                loadOnDemandBannerAd(
                    binding.adViewContainer,
                    AdResources.bannerDrawerAdId,
                    BannerAdType.CollapsibleBanner
                ).enableShimmerEffect(true).load()
        }
        }




        languageList = ArrayList()
        // Fills the list in place; its order sets the positions used here and the fixed index used
        // in onDestroy.
        getLanguages_for_translate_fragment(languageList)

        binding.apply {
            languagesRecyclerView.layoutManager = LinearLayoutManager(this@OnBoardingLanguageScreen)
            languagesRecyclerView.setHasFixedSize(true)
            val sharedPreferences = getSharedPreferences("APP_LANGUAGE_PREFERENCE", MODE_PRIVATE)
            // The stored display name, defaulting to "English", is matched against languageName,
            // not against the language code.
            val currentLanguage = sharedPreferences.getString("LANGUAGE_PREFERENCE_NAME", "English")
            Log.d("whatIsLAnguange", "onCreate:"+currentLanguage+" ")


            // getLanguageIndex gives -1 when no name matches, and that value goes unchanged to the
            // adapter and to scrollToPosition.
            val position = getLanguageIndex(languageList,currentLanguage!!)
            // The callback acts only on true; a false report leaves selected and the button as
            // they were, so once shown, the button stays visible.
            val adapter = InAppLanOneTimeRvAdapter(
                this@OnBoardingLanguageScreen,
                languageList,
                position
            ) { languageSelected ->
                if (languageSelected) {
                  selected=true
                    dialogSearchBtn.visibility=View.VISIBLE
                }
            }
            languagesRecyclerView.scrollToPosition(position)
            languagesRecyclerView.adapter = adapter

            dialogSearchBtn.setOnClickListener {
                // Both branches navigate, finish and set the flag. Only the selected branch calls
                // setLanguage, which launches its work on this activity's lifecycleScope after
                // finish() has been called.
                if (selected){
                    startActivity(Intent(this@OnBoardingLanguageScreen,MainMenuScreen::class.java))
                    finish()
                    setLanguage()
                    val editor= getSharedPreferences("languageSelectDialog", MODE_PRIVATE).edit()
                    // apply() updates the in-memory value at once and writes it to disk in the
                    // background.
                    editor.putBoolean("languageSelectDialog",true)
                    editor.apply()
                }else{
                    startActivity(Intent(this@OnBoardingLanguageScreen,MainMenuScreen::class.java))
                    finish()
                val editor= getSharedPreferences("languageSelectDialog", MODE_PRIVATE).edit()
                editor.putBoolean("languageSelectDialog",true)
                editor.apply()

                }
            }
        }
    }

    override fun onBackPressed() {
        Log.d("intentValuefshgdfu", "onBackPressed: "+intent.getBooleanExtra("onBoardingScreen",false) )
        // With the onBoardingScreen extra, the whole task goes to the background instead of this
        // screen closing; without it, the default back handling runs.
        if (intent.getBooleanExtra("onBoardingScreen",false) ) {
            moveTaskToBack(true)

        }else{
            super.onBackPressed()

        }
    }
    /**
     * A linear scan with exact, case-sensitive name comparison that returns the first match. If
     * "English" sits at position 5 it returns 5; it returns -1 for an empty list or when no name
     * matches.
     */
    fun getLanguageIndex(conversationLanguageList:ArrayList<ConversationLanguage>, languageName:String):Int
    {
        val size=conversationLanguageList.size
        for(i in 0 until size)
        {
            if(conversationLanguageList[i].languageName==languageName)
            {
                return i
            }
        }
        return -1
    }


    private fun displayAd(nativeAd: NativeAd, adView: NativeAdView) {
        adView.visibility=View.VISIBLE
        // Asset views are registered on the NativeAdView before setNativeAd. The casts below
        // require ad_headline and ad_body to be TextViews, ad_call_to_action a Button and
        // ad_app_icon an ImageView.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).text = nativeAd.headline
        (adView.bodyView as TextView).text = nativeAd.body
        (adView.callToActionView as Button).text = nativeAd.callToAction
        Log.d("whatuhvvycfvcu", "displayAd: " + nativeAd.icon?.drawable)
        (adView.iconView as ImageView).apply {

            setImageDrawable(nativeAd.icon?.drawable)
        }

        // Hides the icon slot when the ad supplies no drawable.
        if (nativeAd.icon?.drawable == null) {
            (adView.iconView as ImageView).visibility = View.GONE
        } else {
            (adView.iconView as ImageView).visibility = View.VISIBLE
        }

        // Called last, after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)

    }


    private fun setLanguage() {
        try {
            val sharedPreferences = getSharedPreferences("APP_LANGUAGE_PREFERENCE", MODE_PRIVATE)
            // Reads the language code, defaulting to "en", rather than the display name used to
            // preselect the list.
            val currentLanguage = sharedPreferences.getString("LANGUAGE_PREFERENCE_VALUE", "en")
            Log.d("nekdjhbfiicngib8     8", "setLanguage:"+currentLanguage+" ")
            // forLanguageTags runs on the IO dispatcher, and setApplicationLocales is switched
            // back to Main.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val appLocale: LocaleListCompat =
                        LocaleListCompat.forLanguageTags(currentLanguage)
                    withContext(Dispatchers.Main) {
                        AppCompatDelegate.setApplicationLocales(appLocale)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches only exceptions thrown while reading preferences or launching; exceptions
            // inside the launched coroutine do not reach this catch.
            Log.e("setLanguage", e.message.toString())
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // An app language picked earlier (say, before opening this screen from the drawer) is kept.
        if(!selected && !getSharedPreferences("APP_LANGUAGE_PREFERENCE", MODE_PRIVATE).contains("LANGUAGE_PREFERENCE_VALUE")){
            val languageEditor = getSharedPreferences("APP_LANGUAGE_PREFERENCE", MODE_PRIVATE).edit()
            // Runs when the activity is destroyed with no selection made and none saved, and
            // stores the entry at index 12 as the app language, so the list must hold at least 13
            // entries. It also sets the "languageSelectDialog" flag, just as the continue button does.
            languageEditor.putString("LANGUAGE_PREFERENCE_VALUE", languageList[12].languageCode)
            languageEditor.putString("LANGUAGE_PREFERENCE_NAME", languageList[12].languageName)
            languageEditor.putInt("LANGUAGE_PREFERENCE_Flag_KEY", languageList[12].languageFlag)
            languageEditor.apply()
            val editor= getSharedPreferences("languageSelectDialog", MODE_PRIVATE).edit()
            editor.putBoolean("languageSelectDialog",true)
            editor.apply()
        }
    }
}
