/*
 * Follows the app from its launcher under Robolectric through the splash's two paths. The offline
 * path runs when connectivity reports no active network; the online path runs when the ping
 * property points at this machine. Tests chain screens with Launcher.launch and Launcher.next and
 * check what each screen started, wrote to shared preferences or showed in a dialog. The
 * interstitial in InterstitialAdManager is held in a static slot, so it is cleared before each
 * test, and the ping property is cleared after each, so no ad or network mode carries over between
 * tests. A flag in shared preferences, set either by a first run or by introShown, makes the
 * splash land on the main menu instead of the consent screen.
 */
package com.norsaro.translator.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.norsaro.translator.R
import com.norsaro.translator.screens.DictionaryScreen
import com.norsaro.translator.screens.DrawerScreen
import com.norsaro.translator.screens.MainMenuScreen
import com.norsaro.translator.screens.OCRTranslationScreen
import com.norsaro.translator.screens.OverlayScreen
import com.norsaro.translator.screens.TextTransalatorActivity
import com.norsaro.translator.screens.UserConcentScreen
import com.norsaro.translator.screens.VoiceTranslationScreen
import com.norsaro.translator.screens.WidgetScreen
import com.norsaro.translator.screens.onboarding.screens.OnBoardingLanguageScreen
import com.norsaro.translator.screens.onboarding.screens.WarningAndGuideScreen
import com.norsaro.translator.start.Launcher.app
import com.norsaro.translator.utils.adManager.AdManager
import com.norsaro.translator.utils.adManager.AdResources
import com.norsaro.translator.utils.adManager.InterstitialAdManager
import com.norsaro.translator.utils.services.MovableWidgetService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The start path, the main menu, the drawer and the ad plumbing: the app started from its launcher, on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @Before
    fun freshProcess() {
        // The slot is static and outlives the activity, so without this a test could find an ad
        // that an earlier test loaded.
        InterstitialAdManager.interstitialAd = null
    }

    @After
    fun clearPing() {
        System.clearProperty("translator.ping.hosts")
    }

    /** No network: the splash takes its offline path. */
    private fun offline() =
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    /** The splash's ping reaches this machine: the online path (consent, remote config, ads). */
    private fun online() = System.setProperty("translator.ping.hosts", "127.0.0.1")

    /** As after a first run. */
    private fun introShown() =
        app.getSharedPreferences("ONE_TIME_INTRO_INTRO", 0).edit().putBoolean("ONE_Time_Show", true).commit()

    /**
     * performClick returns true only when the view has a click listener, so a view with none fails
     * the test here.
     */
    private fun click(activity: Activity, id: Int) = assertTrue(activity.findViewById<View>(id).performClick())

    /**
     * Null-safe, so a missing intent compares as null in assertEquals instead of throwing.
     */
    private fun name(intent: Intent?) = intent?.component?.className

    @Test
    fun firstLaunchGoesToConsent_laterLaunchToMainMenu() {
        offline()
        // The first launch lands on consent. That run leaves its mark, so the second launch goes
        // to the main menu.
        assertTrue(Launcher.launch().get() is UserConcentScreen)
        assertTrue(Launcher.launch().get() is MainMenuScreen)
    }

    @Test
    fun nextAsksForAccessibility_refusedShowsWarning_grantedStartsWidgetAndGoesOn() {
        offline()
        val consent = Launcher.launch()
        click(consent.get(), R.id.nextBtnOnboarding)
        Launcher.advance(100)
        // The tap starts two activities: first the accessibility settings request, then the
        // overlay screen carrying the ACCESSIBILITY_SERVICE extra.
        val asked = Launcher.started(consent.get()).takeLast(2)
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, asked[0].action)
        assertEquals(OverlayScreen::class.java.name, name(asked[1]))
        assertEquals("ACCESSIBILITY_SERVICE", asked[1].getStringExtra("ACCESSIBILITY_SERVICE"))

        // A cancelled result for the settings request counts as a refusal, and the consent screen
        // responds by starting the warning screen.
        shadowOf(consent.get()).receiveResult(asked[0], Activity.RESULT_CANCELED, null)
        val warning = Launcher.next(consent)
        assertTrue(warning.get() is WarningAndGuideScreen)

        click(warning.get(), R.id.nextBtnOnboarding)
        Launcher.advance(100)
        val askedAgain = Launcher.started(warning.get()).takeLast(2)
        assertEquals(OverlayScreen::class.java.name, name(askedAgain[1]))
        // Enables the app's accessibility service and grants the overlay permission, so the OK
        // result that follows counts as granted and the widget service starts.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "com.norsaro.translator/com.norsaro.translator.utils.services.LanguageTranslatorAccessibilityService")
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(warning.get()).receiveResult(askedAgain[0], Activity.RESULT_OK, null)
        // nextStartedService reads the services started through the application.
        assertEquals(MovableWidgetService::class.java.name, name(shadowOf(app).nextStartedService))
        val language = Launcher.next(warning)
        assertTrue(language.get() is OnBoardingLanguageScreen)
        // The extra tells the language screen that it is part of onboarding.
        assertTrue(language.get().intent.getBooleanExtra("onBoardingScreen", false))
    }

    @Test
    fun pickedLanguageIsAppliedAndRemembered_drawerOpensTheSameScreen() {
        offline()
        val consent = Launcher.launch()
        click(consent.get(), R.id.skipBtnOnboarding)
        val language = Launcher.next(consent)
        val list = language.get().findViewById<RecyclerView>(R.id.languagesRecyclerView)
        val continueBtn = language.get().findViewById<View>(R.id.dialogSearchBtn)
        assertEquals(View.GONE, continueBtn.visibility)
        // Looks only at rows already attached to the RecyclerView. It picks the first one not
        // named English, so the choice differs from the default.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.languageName).text.toString() != "English" }
        val picked = row.findViewById<TextView>(R.id.languageName).text.toString()
        row.performClick()
        // Continue appears only after a pick, and by then the pick is already stored in
        // preferences.
        assertEquals(View.VISIBLE, continueBtn.visibility)
        val prefs = app.getSharedPreferences("APP_LANGUAGE_PREFERENCE", 0)
        assertEquals(picked, prefs.getString("LANGUAGE_PREFERENCE_NAME", null))
        val code = prefs.getString("LANGUAGE_PREFERENCE_VALUE", null)!!

        click(language.get(), R.id.dialogSearchBtn)
        var waited = 0
        // Polls in 10 ms steps, at most 200 times (about 2 s of looper time), because the locale
        // is applied after the tap and not during it.
        while (AppCompatDelegate.getApplicationLocales().toLanguageTags() != code && waited++ < 200) Launcher.advance(10)
        assertEquals(code, AppCompatDelegate.getApplicationLocales().toLanguageTags())
        val menu = Launcher.next(language)
        assertTrue(menu.get() is MainMenuScreen)
        // This flag records that the language picker has been completed.
        assertTrue(app.getSharedPreferences("languageSelectDialog", 0).getBoolean("languageSelectDialog", false))

        click(menu.get(), R.id.drawerBtn)
        val drawer = Launcher.next(menu)
        click(drawer.get(), R.id.change_app_language)
        val again = Launcher.next(drawer)
        assertTrue(again.get() is OnBoardingLanguageScreen)
        // Backing out of the reopened picker without choosing leaves the stored language
        // unchanged.
        again.get().onBackPressed()
        again.pause().stop().destroy()
        assertEquals(picked, prefs.getString("LANGUAGE_PREFERENCE_NAME", null))
    }

    @Test
    fun cardsOpenTheirScreensWithAndWithoutAnInterstitial_firstRunSeedsLanguagePairs() {
        // Online with the intro already seen, so launch lands straight on the main menu, which
        // seeds default language pairs on its first run.
        online()
        introShown()
        val menu = Launcher.launch()
        assertTrue(menu.get() is MainMenuScreen)
        val translate = app.getSharedPreferences("Translate_Language_Preference", 0)
        // The seeded defaults on this English device are English on both sides for text, English
        // for chat and eng as the OCR model.
        assertEquals("en", translate.getString("Language_1_Code", null))
        assertEquals("en", translate.getString("Language_2_Code", null))
        assertEquals("English", app.getSharedPreferences("CHAT_LANGUAGE_PREFERENCE", 0).getString("CHAT_SECOND_LANGUAGE_NAME", null))
        assertEquals("eng", app.getSharedPreferences("OCR_LANGUAGE_PREFERENCE", 0).getString("OCR_FIRST_LANGUAGE_MODEL_CODE", null))

        val cards = mapOf(
            R.id.TextTranslatecardView to TextTransalatorActivity::class.java,
            R.id.voiceCardView to VoiceTranslationScreen::class.java,
            R.id.dictionaryCardView to DictionaryScreen::class.java,
            R.id.OCRCardView to OCRTranslationScreen::class.java,
            R.id.widgetCardView to WidgetScreen::class.java
        )
        // Before the capping time has passed, each card opens its screen at once, with no
        // interstitial.
        for ((card, screen) in cards) {
            click(menu.get(), card)
            assertEquals(screen.name, name(shadowOf(menu.get()).nextStartedActivity))
        }

        // Advancing by the capping time makes the next tap due for an interstitial, and an ad must
        // be loaded by then.
        Launcher.advance(AdResources.capping_time.toLong())
        assertNotNull(InterstitialAdManager.interstitialAd)
        val shown = InterstitialAdManager.showCounter
        click(menu.get(), R.id.TextTranslatecardView)
        // The loading overlay shows while the ad is pending. After a second of looper time the ad
        // has shown and the screen has opened, the overlay is gone and the counter has grown by
        // exactly one.
        assertEquals(View.VISIBLE, menu.get().findViewById<View>(R.id.rl_loading_animation).visibility)
        Launcher.advance(1000)
        assertEquals(TextTransalatorActivity::class.java.name, name(shadowOf(menu.get()).nextStartedActivity))
        assertEquals(View.GONE, menu.get().findViewById<View>(R.id.rl_loading_animation).visibility)
        assertEquals(shown + 1, InterstitialAdManager.showCounter)
    }

    @Test
    fun drawerFiresShareprivacyAndMoreApps_exitAsksAndLeaves() {
        offline()
        introShown()
        val menu = Launcher.launch()
        click(menu.get(), R.id.drawerBtn)
        val drawer = Launcher.next(menu)
        assertTrue(drawer.get() is DrawerScreen)

        click(drawer.get(), R.id.share_app)
        click(drawer.get(), R.id.privacy_policy)
        click(drawer.get(), R.id.moreApps)
        // Three taps start three intents, and destructuring takes them oldest first.
        val (share, privacy, more) = Launcher.started(drawer.get()).takeLast(3)
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text carries the app's store link, built from its package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.norsaro.translator"))
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://privacy.example/policy.html", privacy.dataString)
        assertEquals(Intent.ACTION_VIEW, more.action)
        assertTrue(more.dataString!!.startsWith("https://play.google.com/store/apps/dev?id="))

        click(drawer.get(), R.id.exit_drawer)
        // getLatestDialog is the dialog shown most recently, here the drawer's exit question.
        val drawerExit = ShadowDialog.getLatestDialog()
        assertTrue(drawerExit.isShowing)
        drawerExit.findViewById<View>(R.id.no_btn).performClick()
        // No closes the dialog and leaves the drawer open; the back button then finishes the
        // drawer.
        assertTrue(!drawerExit.isShowing && !drawer.get().isFinishing)
        click(drawer.get(), R.id.backButton)
        assertTrue(drawer.get().isFinishing)

        (menu.get() as MainMenuScreen).onBackPressedDispatcher.onBackPressed()
        // Back on the menu asks before leaving, and yes finishes the menu.
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit.isShowing)
        exit.findViewById<View>(R.id.yes_btn).performClick()
        assertTrue(menu.get().isFinishing)
    }

    @Test
    fun remoteConfigFillsAdResources_noScreenWaitsForAnAd() {
        online()
        // uptimeMillis follows the looper clock that Launcher advances, so the difference measures
        // simulated splash time.
        val start = SystemClock.uptimeMillis()
        val consent = Launcher.launch()
        assertTrue(consent.get() is UserConcentScreen)
        // The splash interstitial was loaded, shown and dismissed well before the 15 s countdown ran out.
        assertTrue(SystemClock.uptimeMillis() - start < 5000)
        val config = FirebaseRemoteConfig.getInstance()
        // Each AdResources value must equal what remote config holds after the splash's fetch,
        // which shows the online path copied them from config.
        assertEquals(config.getString("splash_interstitial_ad_id"), AdResources.splashScreenId)
        assertEquals(config.getString("on_boarding_native_ad_id"), AdResources.onBoardingScreenAdId)
        assertEquals(config.getString("capping_time").toInt(), AdResources.capping_time)
        assertEquals(config.getBoolean("language_native_ad_show"), AdResources.languageNativeAdShown)
        // The next interstitial and the shared native ad are already there for the screens.
        assertNotNull(InterstitialAdManager.interstitialAd)
        assertNotNull(AdManager.nativeAd)
    }
}
