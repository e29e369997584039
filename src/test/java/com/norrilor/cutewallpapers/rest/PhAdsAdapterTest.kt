/*
 * Tests PhAdsAdapter, which wraps a content adapter and an AdLoader in one RecyclerView. Items
 * shows one TextView per string. Ads says which positions hold an ad and records every refresh
 * range it is asked for. After a measure and a layout, row 1 holds the ad container. Inserting an
 * item into the content adapter must make the wrapper ask the loader to refresh that range.
 */
package com.norrilor.cutewallpapers.rest

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.app
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.ui.phadsadapter.PhAdsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.telriro.premiumhelper.ui.phadsadapter.AdLoader

@RunWith(RobolectricTestRunner::class)
class PhAdsAdapterTest {

    /**
     * Plain content adapter that binds each string into a bare TextView.
     */
    private class Items(val items: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = items[position]
        }
        override fun getItemCount() = items.size
    }

    /**
     * AdLoader stub whose ads sit only at the given positions. destroyAdAtPosition does nothing.
     */
    private class Ads(val positions: Set<Int>) : AdLoader {
        /**
         * Each entry is a (positionStart, itemCount) pair passed to refreshAdsAtRange.
         */
        val refreshed = mutableListOf<Pair<Int, Int>>()
        override fun hasAdAtPosition(position: Int) = position in positions
        override fun destroyAdAtPosition(position: Int) {}
        override fun refreshAdsAtRange(positionStart: Int, itemCount: Int) { refreshed += positionStart to itemCount }
    }

    @Test
    fun adPositionsGetTheAdRowAndInsertedItemsReloadTheirAds() {
        val items = Items(mutableListOf("a", "b", "c"))
        val ads = Ads(setOf(1))
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app) }
        list.adapter = PhAdsAdapter(ads, items, list).apply { setHasStableIds(false) }
        // 1000 passed as a raw measure spec has no mode bits, so it counts as UNSPECIFIED. The
        // layout call then fixes the 1000 by 1000 bounds the rows are placed in, with no window.
        list.measure(1000, 1000)
        list.layout(0, 0, 1000, 1000)

        // Row 0 shows "a", row 1 is the ad container from the library's R, and row 2 shows "c".
        assertEquals("a", (list.getChildAt(0) as TextView).text)
        assertEquals(R.id.container, list.getChildAt(1).id)
        assertEquals("c", (list.getChildAt(2) as TextView).text)

        // Adding "d" at index 3 and notifying one insertion should reach the loader as
        // refreshAdsAtRange(3, 1).
        items.items.add("d")
        items.notifyItemInserted(3)
        assertTrue(3 to 1 in ads.refreshed)
    }
}
