/*
 * Robolectric tests that start the app from its launcher intent, or open the main screen directly,
 * with the API served by the local ApiStubServer, which useApiStub sets up before each test. Each
 * wait goes through idleUntil, which gets a condition and, in some calls, a limit, and gives a
 * Boolean that the tests assert. Tests that need a server failure stop ApiStubServer and start it
 * again in a finally block, so later tests still find it serving on the same port.
 */
package com.norrilor.cutewallpapers.start

import android.app.Activity
import android.graphics.Color
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivitySplash
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.activity.counter
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.fragment.FragmentFavourite
import com.norrilor.cutewallpapers.fragment.FragmentLatest
import com.norrilor.cutewallpapers.fragment.FragmentUnlocked
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.stub.ApiStubServer
import com.norrilor.cutewallpapers.useApiStub
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.telriro.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun setUp() = useApiStub()

    private fun launcher(): Activity {
        // The intent comes from the manifest's launcher entry, and !! fails the test if the
        // package has none.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // This checks that the launcher entry is ActivitySplash, so the splash is built from the
        // same intent a real launch would use.
        assertEquals(ActivitySplash::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ActivitySplash::class.java, intent).setup().get()
    }

    @Test
    fun launcherReachesMainScreenAndStoresRemoteConfigDefaults() {
        launcher()
        var next: Activity? = null
        // idleUntil only gives a Boolean, so the lambda stores the activity it found in next for
        // the type check below. This wait passes a 30000 limit; the other waits use idleUntil's
        // default.
        assertTrue(idleUntil(30000) { next = launchNextStarted(); next != null })
        assertTrue(next is MainActivity)
        // values of res/xml/remote_config_defaults.xml, stored by the splash
        assertEquals(1, AppPreferences.instance!!.paywallDesignId)
        assertEquals(3, AppPreferences.instance!!.interstitialFrequency)
        assertEquals(3, counter)
        assertEquals(Color.parseColor("#E91E63"), GlobalData.instance.pricingTextColor)
    }

    @Test
    fun withTheServerDownTheSplashOffersARetryThatLoads() {
        // The server is stopped before the splash starts, so the splash's first requests are
        // refused.
        ApiStubServer.stop()
        val splash = launcher()
        try {
            assertTrue(idleUntil { ShadowDialog.getLatestDialog() is DialogNoConnection })
        } finally {
            ApiStubServer.start()
        }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.icRefresh).performClick()
        // A progress value above zero shows that the retry started loading, since the server is up
        // again by now.
        assertTrue(idleUntil { splash.findViewById<ProgressBar>(R.id.progressBar).progress > 0 })
        assertTrue(!dialog.isShowing)
    }

    private fun latestList(main: MainActivity): RecyclerView {
        // first throws NoSuchElementException if no FragmentLatest is attached yet.
        val page = main.supportFragmentManager.fragments.first { it is FragmentLatest }
        return page.requireView().findViewById(R.id.recyclerView)
    }

    @Test
    fun aTabShowsItsFirstPageLoadsTheNextOnScrollAndRefreshes() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = latestList(main)
        // The first page holds 15 items, so 30 below means the second page was appended.
        assertTrue(idleUntil { list.adapter!!.itemCount == 15 })
        // Scrolling far past the end brings the list's last item into view, which loads the next
        // page.
        list.scrollBy(0, 100000)
        assertTrue(idleUntil { list.adapter!!.itemCount == 30 })

        val swipe = list.parent as SwipeRefreshLayout
        // SwipeRefreshLayout has no public getter for its listener, so reflection reads the
        // private mListener and calls onRefresh as a swipe would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Going back to 15 items shows that a refresh reloads only the first page, and
        // isRefreshing must be false again once it is done.
        assertTrue(idleUntil { list.adapter!!.itemCount == 15 && !swipe.isRefreshing })
    }

    @Test
    fun aNextPageThatFailedLoadsOnTheNextScroll() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = latestList(main)
        assertTrue(idleUntil { list.adapter!!.itemCount == 15 })
        ApiStubServer.stop()
        try {
            list.scrollBy(0, 100000)
            // The condition is never true, so this only idles for about 1000 ms while the page 2
            // request fails.
            idleUntil(1000) { false } // the request for page 2 fails
        } finally {
            ApiStubServer.start()
        }
        // Scrolling up and back down reaches the end again, which has to request page 2 anew after
        // the failure.
        list.scrollBy(0, -100000)
        list.scrollBy(0, 100000)
        assertTrue(idleUntil { list.adapter!!.itemCount == 30 })
    }

    @Test
    fun aPurchaseWhileTheMainScreenIsAwayTurnsTheUnlockedTabIntoFavourite() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val pager = main.get().binding.viewPager
        // Index 5 is the sixth tab, and the wait lets the adapter create that page first.
        assertTrue(idleUntil { (pager.adapter as FragmentPagerItemAdapter).getPage(5) is FragmentUnlocked })
        val unlocked = (pager.adapter as FragmentPagerItemAdapter).getPage(5) as FragmentUnlocked

        PremiumHelper.get().billing.hasActivePurchase = true
        // Pausing and resuming makes the activity go through onResume, where the new purchase
        // state is picked up.
        main.pause().resume()
        val adapter = pager.adapter as FragmentPagerItemAdapter
        // The count stays 6 because the Unlocked tab is replaced, not removed or added.
        assertEquals(6, adapter.count)
        assertTrue(idleUntil { adapter.getPage(5) is FragmentFavourite })
        // the dropped page's view is gone, and its binding with it
        assertTrue(runCatching { unlocked.binding }.isFailure)
    }
}
