/*
 * Robolectric tests of the paywall flows: the main screen's remove-ads button, a purchase tap with
 * no store behind it, which premium screen a cold start picks, the one-time discount countdown and
 * the paywall dialog shown on coming back to the app. Both helpers start from the API stub, build
 * MainActivity and take the activity it started through launchNextStarted. Process foreground and
 * background moves are sent by hand with appEvent. Tests that rely on them must send ON_STOP after
 * the activity stops and ON_START after it starts again, as the return-paywall test does.
 */
package com.norrilor.cutewallpapers.premium

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivitySearch
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.useApiStub
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.telriro.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {

    /**
     * Moves the app's process lifecycle (ProcessLifecycleOwner) as Android does when the app comes to
     * the foreground or leaves it. Driven here because Robolectric creates the manifest's
     * androidx.startup provider before the application context exists, so it defers starting
     * ProcessLifecycleOwner, and the owner is one per JVM while each test has its own application.
     */
    private fun appEvent(event: Lifecycle.Event) =
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(event)

    /**
     * Advances the main looper's clock by millis and runs every task due by then. The default of 0
     * runs only the tasks already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The main screen after the start-up screens, with its "remove ads" button pressed. */
    private fun openPremiumFromMain(): Activity {
        useApiStub()
        PhUtils.setIntroComplete(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Drops the intents queued while MainActivity was set up, so the next started activity is
        // the one the button opens.
        shadowOf(app).clearNextStartedActivities()
        main.binding.buttonRemoveAds.performClick()
        // The !! fails the test at once if the button started nothing.
        return launchNextStarted()!!
    }

    /** A cold start on the main screen shows [screen]; closing it completes startup on the main screen. */
    private fun coldStartShows(screen: String, closeButton: Int) {
        useApiStub()
        // The process is moved to started before the main screen is built, as on a real cold
        // start.
        appEvent(Lifecycle.Event.ON_START)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val premium = launchNextStarted()!!
        assertEquals(screen, premium.javaClass.simpleName)
        premium.findViewById<View>(closeButton).performClick()
        idle()
        assertTrue(premium.isFinishing)
        // A pause and resume of the main screen plays the return from the closed premium screen.
        main.pause().resume()
        // onRelaunchComplete opens the daily check-in of a first check-in
        assertTrue(idleUntil(2000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.check_in) != null })
    }

    @Test
    fun removeAdsOpensThePremiumScreenAndCloseReturns() {
        val premium = openPremiumFromMain()
        assertEquals("RelaunchActivity", premium.javaClass.simpleName)
        assertNotNull(premium.findViewById(R.id.relaunch_premium_subscription_info)) // activity_relaunch_premium
        premium.findViewById<View>(R.id.relaunch_premium_close_button).performClick()
        idle()
        assertTrue(premium.isFinishing)
    }

    @Test
    fun purchaseWithoutStoreLeavesTheUserUnpaid() {
        val premium = openPremiumFromMain()
        premium.findViewById<View>(R.id.relaunch_premium_purchase_button).performClick()
        idle()
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.name == "Purchase_started" })
        assertFalse(PhUtils.hasActivePurchase())
        assertFalse(premium.isFinishing)
    }

    @Test
    fun firstColdStartShowsStartLikeAPro() =
        coldStartShows("StartLikeProActivity", R.id.start_like_pro_close_button)

    @Test
    fun laterColdStartShowsTheRelaunchScreen() {
        // With the counter raised, this start is no longer the app's first, so the other premium
        // screen is expected.
        PremiumHelper.get().preferences.incrementAppStartCounter() // the app started once before
        coldStartShows("RelaunchActivity", R.id.relaunch_premium_close_button)
    }

    @Test
    fun oneTimeDiscountCountsDown() {
        PremiumHelper.get().userStateRepository.offerOneTimeDiscount()
        val time = openPremiumFromMain().findViewById<TextView>(R.id.relaunch_premium_text_time)
        // After one second the timer text is read, and after one more it must be smaller. The
        // seconds are two digits under the same "23:59:" prefix, so string order matches time
        // order. For example, "23:59:58" < "23:59:59".
        idle(1000)
        val first = time.text.toString()
        idle(1000)
        assertTrue(first, first.startsWith("23:59:") && time.text.toString() < first)
    }

    @Test
    fun returnPaywallShowsOnComingBack() {
        useApiStub()
        AppPreferences.instance.showAppReturnPaywall = true
        val search = Robolectric.buildActivity(ActivitySearch::class.java).setup()
        // This is the latest dialog before backgrounding, which may be null. assertNotSame below
        // proves a new dialog appeared.
        val before = ShadowDialog.getLatestDialog()
        // The activity stops before the process gets ON_STOP and starts again before the process
        // gets ON_START, the order in which Android reports them.
        search.pause().stop()
        appEvent(Lifecycle.Event.ON_STOP)
        search.restart().start()
        appEvent(Lifecycle.Event.ON_START)
        search.resume()
        val paywall = ShadowDialog.getLatestDialog()
        assertNotSame(before, paywall)
        assertTrue(paywall.isShowing)
        // Runs the tasks pending on the main looper before the close tap.
        idle()
        paywall.findViewById<View>(R.id.txt_close).performClick()
        assertFalse(paywall.isShowing)
    }
}
