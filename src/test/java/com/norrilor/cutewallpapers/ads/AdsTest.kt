/*
 * Drives the app's ad flows under Robolectric against the local API server: interstitials on tab
 * changes, the banner, native ads, the skip flag, and the happy-moment and back-press paths that
 * choose between the rate dialog and an interstitial. Interstitials are found by scanning every
 * dialog shown in the test for a TextView reading "Interstitial ad (placeholder)". The rate dialog
 * is replaced by ShadowRateHelper, whose shared call counter setUp zeroes before each test. After
 * setAppStarts(3) writes the library's app start counter, the tests expect the rate dialog where
 * they would otherwise expect an interstitial.
 */
package com.norrilor.cutewallpapers.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivitySettings
import com.norrilor.cutewallpapers.activity.ActivitySplash
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.useApiStub
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.rate.RateHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Stands in for the rate dialog of the settings work: counts the calls and shows a plain dialog fragment. */
@Implements(RateHelper::class)
class ShadowRateHelper {
    /**
     * Replaces RateHelper.showRateDialog in the instrumented package. The fragment is tagged
     * "rate" so tests can find it and dismiss it, which lets the flow that opened it go on.
     */
    @Implementation
    fun showRateDialog(fragmentManager: FragmentManager) {
        calls++
        DialogFragment().show(fragmentManager, "rate")
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every test in the process; setUp resets it to
         * 0.
         */
        var calls = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRateHelper::class], instrumentedPackages = ["com.telriro.premiumhelper.ui.rate"])
class AdsTest {

    @Before
    fun setUp() {
        // Points storage_base_url at the local server before any activity builds its requests.
        useApiStub()
        ShadowRateHelper.calls = 0
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Collects the text of every TextView in the tree, depth first; views that are neither groups
     * nor TextViews add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * ShadowDialog lists every dialog shown in the test, dismissed ones included. The size is
     * therefore the number of interstitials ever shown, while isShowing picks out the ones still
     * open.
     */
    private fun interstitials(): List<Dialog> = ShadowDialog.getShownDialogs()
        .filter { "Interstitial ad (placeholder)" in texts(it.window!!.decorView) }

    private fun changeTab(main: MainActivity) {
        val pager = main.binding.viewPager
        // Moves to the next page and wraps from the last page to the first; with 4 pages, item 3
        // goes to 0.
        pager.currentItem = (pager.currentItem + 1) % pager.adapter!!.count
        // Waits up to 2 s for an interstitial to show. The result is ignored because some tests
        // expect none to appear.
        idleUntil(2000) { interstitials().any { it.isShowing } }
    }

    /**
     * commit() writes synchronously, so the counter is stored before the next activity reads it.
     */
    private fun setAppStarts(count: Int) = app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)
        .edit().putInt("app_start_counter", count).commit()

    @Test
    fun tabChangeShowsOneInterstitialPerCappingInterval() {
        val main = main()
        changeTab(main)
        assertEquals(1, interstitials().size)
        interstitials()[0].dismiss()
        changeTab(main)
        // The second tab change falls inside the capping interval, so no new dialog is added and
        // the dismissed one still counts as the only one.
        assertEquals(1, interstitials().size)
    }

    @Test
    fun noAdsWithPurchase() {
        // Marks the user as paying before any screen starts, so neither the tab-change
        // interstitial nor the settings banner should appear.
        PremiumHelper.get().billing.hasActivePurchase = true
        changeTab(main())
        assertEquals(0, interstitials().size)
        val settings = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // The predicate never holds, so this always runs the full second and gives the banner time
        // to load or hide.
        idleUntil(1000) { false }
        assertEquals(View.GONE, settings.binding.banner.visibility)
    }

    @Test
    fun skipFlagSkipsExactlyOneInterstitial() {
        val main = main()
        // The flag is used up by the next tab change only; the change after it shows an ad again.
        PhUtils.skipNextActivityInterstitial()
        changeTab(main)
        assertEquals(0, interstitials().size)
        changeTab(main)
        assertEquals(1, interstitials().size)
    }

    @Test
    fun bannerAppearsAfterLoading() {
        val banner = Robolectric.buildActivity(ActivitySettings::class.java).setup().get().binding.banner
        // Loading ends with exactly one AdView inside the banner container.
        assertTrue(idleUntil(2000) { banner.childCount == 1 && banner.getChildAt(0) is AdView })
        assertEquals(View.VISIBLE, banner.visibility)
    }

    @Test
    fun happyMomentShowsRateDialogWhenDueElseInterstitial() {
        val main = main()
        var finished = 0
        PhUtils.onHappyMoment(main, 800) { finished++ }
        idleUntil(3000) { interstitials().isNotEmpty() }
        // With the start counter unset, the happy moment takes the interstitial path and never
        // calls the rate helper.
        assertEquals(0, ShadowRateHelper.calls)
        interstitials()[0].dismiss()
        idleUntil(1500) { false }
        // The finish callback runs once, and only after the interstitial is dismissed.
        assertEquals(1, finished)

        setAppStarts(3)
        PhUtils.onHappyMoment(main, 800) { finished++ }
        idleUntil(3000) { ShadowRateHelper.calls > 0 }
        assertEquals(1, ShadowRateHelper.calls)
        (main.supportFragmentManager.findFragmentByTag("rate") as DialogFragment).dismiss()
        idleUntil(500) { false }
        // Dismissing the rate fragment completes the second happy moment, bringing the count to 2.
        assertEquals(2, finished)
    }

    @Test
    fun backOnMainScreenProceedsUnlessRateDialogIsDue() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = Robolectric.buildActivity(ActivitySplash::class.java, launch).setup().get()
        var first: Activity? = null
        // Waits for the splash to start its next screen, then launches that screen the way Android
        // would.
        assertTrue(idleUntil(30000) { first = launchNextStarted(); first != null })
        first!!.onBackPressed()
        assertTrue(first!!.isFinishing)
        // When the rate dialog is not due, back on the first screen finishes both that screen and
        // the splash.
        assertTrue(splash.isFinishing)

        setAppStarts(3)
        val main = main()
        main.onBackPressed()
        idleUntil(500) { false }
        assertEquals(1, ShadowRateHelper.calls)
        // With the rate dialog due, back opens it and keeps the activity open; dismissing it lets
        // the activity finish.
        assertFalse(main.isFinishing)
        (main.supportFragmentManager.findFragmentByTag("rate") as DialogFragment).dismiss()
        idleUntil(500) { false }
        assertTrue(main.isFinishing)
    }

    @Test
    fun nativeAdIsShownInItsLayout() {
        val main = main()
        // Clears the cached small native view so the next check only passes for a view built by
        // makeNativeAds.
        GlobalData.getInstance().nativeAdViewSmall = null
        AdManagerCas.makeNativeAds(main)
        // makeNativeAds stores the view it builds in GlobalData.nativeAdViewSmall.
        idleUntil(1000) { GlobalData.getInstance().nativeAdViewSmall != null }
        val container = FrameLayout(main)
        AdManagerCas.showNativeAds(main, container)
        // showNativeAds puts the NativeAdView in as the container's first child.
        val ad = container.getChildAt(0) as NativeAdView
        assertEquals("Placeholder ad", ad.findViewById<TextView>(R.id.ad_headline)!!.text)
    }

    @Test
    fun casInterstitialCallsBackWhenClosed() {
        val main = main()
        var closed = false
        AdManagerCas.showInterstitial(main, "test") { closed = true }
        // single() fails unless exactly one interstitial has been shown.
        interstitials().single().dismiss()
        // The close callback can arrive after a looper step, so the test waits for it.
        assertTrue(idleUntil(500) { closed })
    }
}
