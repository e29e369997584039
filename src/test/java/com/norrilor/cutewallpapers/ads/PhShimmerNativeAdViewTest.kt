/*
 * Checks that a PhShimmerNativeAdView asking for the medium size and attached to a started
 * settings screen fills itself with a single NativeAdView titled "Placeholder ad". It also checks
 * that for a paying user the view stays empty and GONE. The view is built from an attribute set,
 * the way a layout inflater would build it.
 */
package com.norrilor.cutewallpapers.ads

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import com.norrilor.cutewallpapers.activity.ActivitySettings
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.useApiStub
import com.telriro.ads.native_ad.PhShimmerNativeAdView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhShimmerNativeAdViewTest {

    @Before
    fun setUp() = useApiStub()

    /** Puts a medium native ad view into a started screen of the app, as a host layout would. */
    private fun showNativeAdView(): PhShimmerNativeAdView {
        val activity = Robolectric.buildActivity(ActivitySettings::class.java).setup().get()
        // The view reads its size from the native_ad_size attribute, so the test supplies that
        // attribute instead of inflating a layout.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.native_ad_size, "medium").build()
        val view = PhShimmerNativeAdView(activity, attrs)
        // Adds the view to the activity's content so it is attached and laid out as it would be in
        // a host layout.
        activity.findViewById<ViewGroup>(android.R.id.content).addView(view)
        return view
    }

    @Test
    fun nativeAdIsShownInTheMediumLayout() {
        val view = showNativeAdView()
        // A finished load leaves exactly one child, the NativeAdView.
        assertTrue(idleUntil(2000) { view.childCount == 1 && view.getChildAt(0) is NativeAdView })
        val ad = view.getChildAt(0) as NativeAdView
        assertEquals("Placeholder ad", (ad.findViewById<TextView>(R.id.native_ad_title)).text)
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun paidUserGetsNoNativeAd() {
        PremiumHelper.get().billing.hasActivePurchase = true
        val view = showNativeAdView()
        // The predicate never holds, so this runs a full half second and gives any load a chance
        // to happen.
        idleUntil(500) { false }
        assertEquals(View.GONE, view.visibility)
        assertEquals(0, view.childCount)
    }
}
