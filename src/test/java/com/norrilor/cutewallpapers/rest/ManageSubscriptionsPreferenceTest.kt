/*
 * Tests ManageSubscriptionsPreference as placed on a settings screen. It is visible only while
 * billing reports an active purchase, and a click opens the store's subscriptions page for this
 * package. attachedItem adds the item to a fresh PreferenceScreen and calls onAttached, as
 * PreferenceFragmentCompat does, so visibility is worked out then.
 */
package com.norrilor.cutewallpapers.rest

import android.content.Intent
import androidx.preference.PreferenceManager
import com.norrilor.cutewallpapers.app
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ui.preferences.common.ManageSubscriptionsPreference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageSubscriptionsPreferenceTest {

    /**
     * Sets the billing flag back to false after each test, so no test starts with another test's
     * purchase.
     */
    @After
    fun unpaid() {
        PremiumHelper.get().billing.hasActivePurchase = false
    }

    /** The item on a settings screen that is shown (bound, as PreferenceFragmentCompat does). */
    private fun attachedItem() = ManageSubscriptionsPreference(app).also {
        // The item is attached after hasActivePurchase is set, so it sees the value set
        // beforehand.
        PreferenceManager(app).createPreferenceScreen(app).apply { addPreference(it) }.onAttached()
    }

    @Test
    fun aSubscriberSeesTheItemAndItOpensTheStoresSubscriptions() {
        PremiumHelper.get().billing.hasActivePurchase = true
        val item = attachedItem()
        assertTrue(item.isVisible)

        item.performClick()
        // The click's intent is taken from the shadow app's queue of started activities.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The page is chosen by the app's own package name.
        assertEquals("https://play.google.com/store/account/subscriptions?package=${app.packageName}", intent.dataString)
    }

    @Test
    fun aUserWithoutPurchaseDoesNotSeeIt() {
        assertFalse(attachedItem().isVisible)
    }
}
