/*
 * Robolectric tests of the settings screen and the screens it leads to: each button's intent or
 * stored flag, the paid look, switching the app language, the contact form's length rule and the
 * two rating dialogs. Every test starts from the API stub. Started activities are read from the
 * shadow app's queue through next, and the library's own flags are read from its
 * "premium_helper_data" preferences. The default Locale is saved when the test instance is built
 * and restored after each test, because the language tests change it.
 */
package com.norrilor.cutewallpapers.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityContact
import com.norrilor.cutewallpapers.activity.ActivitySettings
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.activity.SetDoneActivity
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.dialog.RatingDialog
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.useApiStub
import com.pixplicity.easyprefs.library.Prefs
import com.telriro.premiumhelper.PremiumHelper
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Saved here and restored after each test.
     */
    private val locale = Locale.getDefault()

    @Before
    fun setUp() = useApiStub()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun settings() = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()

    /**
     * Takes the next started intent off the queue, or null if there is none.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val libraryPrefs get() = app.getSharedPreferences("premium_helper_data", 0)

    @Test
    fun eachControlReachesItsResult() {
        val settings = settings()
        val b = settings.binding
        assertEquals("Customer support", b.tvCustomerSupport.text)

        b.buttonContact.performClick()
        next().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:support@example.com", it.dataString) }
        b.buttonPrivacy.performClick()
        assertEquals("https://example.com/privacy", next().dataString)
        // Opening the privacy page also sets the library's skip_next_start flag.
        assertTrue(libraryPrefs.getBoolean("skip_next_start", false))
        b.buttonTerms.performClick()
        assertEquals("https://example.com/terms", next().dataString)
        b.shareApp.performClick()
        // Sharing goes through a chooser, so the real share intent sits in EXTRA_INTENT.
        val share = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        b.switchBackground.performClick()
        assertTrue(Prefs.getBoolean("blurred_background", false))

        b.buttonRate.performClick()
        // Runs the main looper so the rate dialog fragment is added.
        ShadowLooper.idleMainLooper()
        assertTrue(settings.supportFragmentManager.findFragmentByTag("RATE_DIALOG") is DialogFragment)

        assertEquals(View.VISIBLE, b.premium.visibility)
        b.premium.performClick()

        assertEquals(View.VISIBLE, b.buttonCustomizedAds.visibility)
        b.buttonCustomizedAds.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The declined consent is written only after the looper runs.
        ShadowLooper.idleMainLooper()
        // The key must exist and be false. The true default keeps a missing key from passing.
        assertTrue(libraryPrefs.contains("consent_personalized_ads"))
        assertTrue(!libraryPrefs.getBoolean("consent_personalized_ads", true))
    }

    @Test
    fun aPurchaseGivesVipSupportAndHidesPremium() {
        PremiumHelper.get().billing.hasActivePurchase = true
        val b = settings().binding
        assertEquals("VIP customer support", b.tvCustomerSupport.text)
        assertEquals(View.GONE, b.premium.visibility)
        b.buttonContact.performClick()
        assertEquals("mailto:vip-support@example.com", next().dataString)
    }

    private fun pickLanguage(position: Int) {
        // Each call opens a fresh settings screen and taps the language button.
        settings().binding.buttonLang.performClick()
        // Picks the row at the given position in the language dialog's list.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listView).performItemClick(null, position, 0)
    }

    @Test
    fun languageChangeRestartsMainInTheNewLanguage() {
        // Position 25 is the French row.
        pickLanguage(25) // Français
        assertEquals("fr", AppPreferences.getInstance().appLanguage)
        val restart = shadowOf(app).peekNextStartedActivity()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The restart clears the task, so Main is started anew in the new language.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val main = launchNextStarted() as MainActivity
        assertEquals("Aléatoire", main.binding.viewPager.adapter!!.getPageTitle(0))

        // back to the device's language in the same process
        shadowOf(app).clearNextStartedActivities()
        // Position 0 is the system default, so the titles go back to the English ones.
        pickLanguage(0) // System Default
        assertEquals("Random", (launchNextStarted() as MainActivity).binding.viewPager.adapter!!.getPageTitle(0))
    }

    @Test
    fun contactFormRefuses19CharactersAndSends20() {
        val contact = Robolectric.buildActivity(ActivityContact::class.java).setup().get()
        val b = contact.binding
        // Waits until the send button has its click listener.
        assertTrue(idleUntil { b.sendFeedback.hasOnClickListeners() })
        b.feedbackEditText.setText("a".repeat(19))
        b.sendFeedback.performClick()
        // 19 characters starts nothing and shows the minimum-length toast instead.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.at_least_char_toast), ShadowToast.getTextOfLatestToast())
        b.feedbackEditText.setText("a".repeat(20))
        b.sendFeedback.performClick()
        // 20 characters opens a mail with a subject.
        assertTrue(next().dataString!!.startsWith("mailto:support@example.com?subject="))
    }

    /** Opens the rate dialog from the settings, picks [star] (0-based) and taps the button it offers. */
    private fun rate(star: Int, button: Int): Intent {
        val settings = settings()
        settings.binding.buttonRate.performClick()
        ShadowLooper.idleMainLooper()
        // requireView fails the test if the dialog has no view.
        val view = (settings.supportFragmentManager.findFragmentByTag("RATE_DIALOG") as DialogFragment).requireView()
        val stars = view.findViewById<RecyclerView>(R.id.rvReactions)
        // The wait's result is ignored. If the star row never shows, the !! below fails.
        idleUntil(2000) { stars.findViewHolderForAdapterPosition(star) != null }
        stars.findViewHolderForAdapterPosition(star)!!.itemView.performClick()
        // The button offered depends on the grade picked.
        idleUntil(2000) { view.findViewById<View>(button).isShown }
        view.findViewById<View>(button).performClick()
        idleUntil(2000) { shadowOf(app).peekNextStartedActivity() != null }
        return next()
    }

    /**
     * The grade reported in the last "rate_us" analytics event.
     */
    private fun ratedGrade() = FirebaseAnalytics.getInstance(app).events.last { it.name == "rate_us" }.params!!.getInt("grade")

    @Test
    fun rateDialogHighGradeOpensTheStoreLowGradeMailsSupport() {
        // Star index 4 gives grade 5 and the store page. Index 1 gives grade 2 and a mail to
        // support.
        assertEquals("market://details?id=" + app.packageName, rate(4, R.id.rate_dialog_positive_button).dataString)
        assertEquals(5, ratedGrade())
        assertEquals("mailto:support@example.com", rate(1, R.id.btnSendFeedback).dataString)
        assertEquals(2, ratedGrade())
    }

    @Test
    fun setDoneShowsTheRatingDialog() {
        // Setting up SetDoneActivity shows the RatingDialog on its own.
        Robolectric.buildActivity(SetDoneActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        // Two stars, then positive, leads to the feedback field. Its text is sent by mail to
        // support.
        dialog.findViewById<android.widget.RatingBar>(R.id.dialog_rating_rating_bar).rating = 2f
        dialog.findViewById<TextView>(R.id.dialog_rating_button_positive).performClick()
        dialog.findViewById<TextView>(R.id.dialog_rating_feedback).text = "More cats"
        dialog.findViewById<TextView>(R.id.dialog_rating_button_feedback_submit).performClick()
        assertTrue(next().dataString!!.startsWith("mailto:support@example.com"))
    }
}
