/*
 * Start-up tests for the helper library, run as App.onCreate runs it, split over two classes.
 * StartupTest points the system property toto_config_url at the API stub for the whole class and
 * clears it afterwards. StartupWithoutTotoTest runs with the property unset. Both wait until
 * PremiumHelper.initState turns true. They then check which interstitial capping type won, whether
 * a Toto timestamp was stored and what the TotoGetConfig analytics event and stored flags report.
 */
package com.norrilor.cutewallpapers.premium

import ads.ContestManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.stub.ApiStubServer
import com.telriro.premiumhelper.ContestDoneCallback
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import config.Configuration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library's start-up as App.onCreate runs it, with the Toto config from the local API stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    companion object {
        /** Set before the app of each test is created. */
        @JvmStatic
        @BeforeClass
        fun totoOnStub() {
            System.setProperty("toto_config_url", ApiStubServer.baseUrl() + "/toto/config.json")
        }

        @JvmStatic
        @AfterClass
        fun noToto() {
            // Cleared after the class so later test classes in the same JVM start without Toto.
            System.clearProperty("toto_config_url")
        }
    }

    @Test
    fun startUpAppliesTheTotoConfigAndFinishes() {
        val helper = PremiumHelper.get()
        // Each test creates its own app, so exactly one start has been counted.
        assertEquals(1, helper.preferences.getAppStartCounter())
        // idleUntil keeps running the looper until the init state's value is true, or fails.
        assertTrue(idleUntil { PremiumHelper.initState(helper).value })
        // Toto's parameter stands in front of the remote default (SESSION)
        assertEquals(Configuration.CappingType.GLOBAL, helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE))
        // A stored timestamp above the 0 default shows the config was fetched and saved.
        assertTrue(helper.preferences.getLong("toto_get_config_timestamp", 0L) > 0L)
        val request = FirebaseAnalytics.getInstance(app).events.last { it.name == "TotoGetConfig" }
        // The response code is kept as a string, so "200" rather than 200.
        assertEquals("200", request.params!!.getString("toto_response_code"))
        assertNotNull(StartupPerformanceTracker.getInstance().totoConfigTime)
    }

    @Test
    fun contestDoneRunsTheNextStep() {
        var done = false
        // The lambda becomes a ContestDoneCallback and is invoked right away with a result of code
        // 0 and "OK".
        ContestDoneCallback { done = true }(ContestManager.ContestResult(0, "OK"))
        assertTrue(done)
    }
}

/** The start-up without a reachable Toto: it still finishes, on the remote configuration alone. */
@RunWith(RobolectricTestRunner::class)
class StartupWithoutTotoTest {

    @Test
    fun startUpFinishesWithoutToto() {
        val helper = PremiumHelper.get()
        assertTrue(idleUntil { PremiumHelper.initState(helper).value })
        assertEquals(Configuration.CappingType.SESSION, helper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE))
        // Without Toto the timestamp keeps its default of 0.
        assertEquals(0L, helper.preferences.getLong("toto_get_config_timestamp", 0L))
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.name == "TotoGetConfig" })
        // The default passed is true, so the assertion passes only if false was written
        // explicitly.
        assertEquals(false, app.getSharedPreferences("premium_helper_data", 0).getBoolean("toto_config_success", true))
    }
}
