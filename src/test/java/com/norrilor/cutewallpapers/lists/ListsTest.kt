/*
 * Checks the wallpaper list screens against the local API server. It covers a category's list with
 * paging on scroll and the detail it opens, the hashtag list and what happens on returning to it,
 * search with and without results, the first page of every Wallpaper kind, and a banner that opens
 * a list. Most screens are started directly with their intent extras; the categories fragment and
 * the banner adapter are hosted in a bare AppCompatActivity. Items are read straight from each
 * RecyclerView's AdapterLatest, and loaded() lets every wait run up to 30 s.
 */
package com.norrilor.cutewallpapers.lists

import android.content.Intent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.norrilor.cutewallpapers.activity.ActivitySearch
import com.norrilor.cutewallpapers.activity.ActivityWallpaperHashtag
import com.norrilor.cutewallpapers.activity.ActivityWallpaperList
import com.norrilor.cutewallpapers.activity.ActivityWallpaperList2
import com.norrilor.cutewallpapers.adapter.AdapterBanner
import com.norrilor.cutewallpapers.adapter.AdapterLatest
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.enum_.Wallpaper
import com.norrilor.cutewallpapers.fragment.FragmentCategories
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.stub.ApiStubServer
import com.norrilor.cutewallpapers.useApiStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListsTest {
    @Before
    fun setUp() = useApiStub()

    /**
     * The cast fails if the recycler view's adapter is not an AdapterLatest.
     */
    private val RecyclerView.items get() = (adapter as AdapterLatest).data

    private fun itemsOf(activity: BaseActivity<*>): List<ModelLatest.Data> =
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.items

    /**
     * True only for a non-empty list in which every item's comma-separated tags, trimmed and
     * lowercased, include tag; for example "Pink, Leaf" matches "pink".
     */
    private fun List<ModelLatest.Data>.allTagged(tag: String) =
        isNotEmpty() && all { it.tags.split(',').map { t -> t.trim().lowercase() }.contains(tag) }

    /** The first request of a run also starts the API stand-in and the HTTP client, hence the long wait. */
    private fun loaded(done: () -> Boolean) = idleUntil(30000, done)

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun categoryOpensItsListPagesOnScrollAndOpensDetail() {
        val host = host()
        val categories = FragmentCategories()
        // commitNow attaches the fragment at once, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, categories).commitNow()
        val grid = categories.binding.recyclerView
        assertTrue(loaded { grid.findViewHolderForAdapterPosition(0) != null })
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val list = launchNextStarted() as ActivityWallpaperList
        assertEquals("Cute Cats", list.binding.toolbarTitle.text.toString())
        val rv = list.binding.recyclerView
        // The first page holds 15 items, all in category 1.
        assertTrue(loaded { rv.items.size == 15 })
        assertTrue(rv.items.all { it.cid == 1 })
        // Scrolling to the last item requests the next page, which brings the list to 20.
        rv.scrollToPosition(rv.items.size - 1)
        assertTrue(loaded { rv.items.size == 20 })

        // Item 19 is the last of the 20; it must be bound before its view can be tapped.
        rv.scrollToPosition(19)
        assertTrue(loaded { rv.findViewHolderForAdapterPosition(19) != null })
        rv.findViewHolderForAdapterPosition(19)!!.itemView.performClick()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(ActivityDetail::class.java.name, detail.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(rv.items.last(), detail.getParcelableArrayListExtra<ModelLatest.Data>("item")!![0])
    }

    @Test
    fun hashtagListsOnlyItemsCarryingIt() {
        val intent = Intent(app, ActivityWallpaperHashtag::class.java).putExtra("hashtag", "pink")
        // Keeps the controller so the test can drive the lifecycle later.
        val screen = Robolectric.buildActivity(ActivityWallpaperHashtag::class.java, intent).setup()
        val activity = screen.get()
        assertTrue(loaded { itemsOf(activity).isNotEmpty() })
        assertTrue(itemsOf(activity).allTagged("pink"))

        // coming back to the screen asks for nothing again, so a server now down shows no error
        ApiStubServer.stop()
        try {
            // Takes the screen from pause back to resume. A reload here would reach the stopped
            // server and open DialogNoConnection.
            screen.pause().stop().restart().start().resume()
            idleUntil(1000) { false }
            assertFalse(ShadowDialog.getLatestDialog() is DialogNoConnection)
        } finally {
            // Restarts the server even when an assertion fails, since later tests need it.
            ApiStubServer.start()
        }
    }

    @Test
    fun searchFindsMatchesAndAnEmptyResultShowsNothing() {
        val activity = Robolectric.buildActivity(ActivitySearch::class.java).setup().get()
        val rv = activity.binding.recyclerView
        fun search(query: String) {
            activity.binding.searchText.setText(query)
            // Sends the search action as the keyboard would; the query is read from the text
            // field.
            activity.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        search("unicorn")
        assertTrue(loaded { rv.items.allTagged("unicorn") })
        search("nothing-like-this")
        // An empty result must also stop the refresh indicator and leave no rows on screen.
        assertTrue(loaded { !activity.binding.swipeRefresh.isRefreshing && rv.items.isEmpty() && rv.childCount == 0 })
    }

    @Test
    fun everyWallpaperKindLoadsItsFirstPage() {
        // Gives the expected toolbar title for each kind. getValue throws if a kind is missing, so
        // a new kind must be added here.
        val titles = mapOf(
            Wallpaper.latest to R.string.tab_latest, Wallpaper.popular to R.string.tab_popular,
            Wallpaper.random to R.string.tab_random, Wallpaper.downloaded to R.string.tab_most_download,
            Wallpaper.premium to R.string.tab_premium, Wallpaper.free to R.string.tab_free,
            Wallpaper.live to R.string.tab_live
        )
        for (kind in Wallpaper.values()) {
            // The kind is passed in the DATA extra by its enum name.
            val intent = Intent(app, ActivityWallpaperList2::class.java).putExtra(ActivityWallpaperList2.DATA, kind.name)
            val activity = Robolectric.buildActivity(ActivityWallpaperList2::class.java, intent).setup().get()
            assertEquals(app.getString(titles.getValue(kind)), activity.binding.toolbarTitle.text.toString())
            // The kind's name is the failure message, so a failure shows which kind did not load.
            assertTrue(kind.name, loaded { itemsOf(activity).isNotEmpty() })
        }
    }

    @Test
    fun bannerOpensARealList() {
        val host = host()
        // The banner adapter gets one item, built by item().
        val banner = AdapterBanner("Banner").apply { data = arrayListOf(item()) }
        val rv = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); adapter = banner }
        host.setContentView(rv)
        assertTrue(loaded { rv.findViewHolderForAdapterPosition(0) != null })
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The tap starts ActivityWallpaperList2; the test then waits for its first page.
        val list = launchNextStarted() as ActivityWallpaperList2
        assertTrue(loaded { itemsOf(list).isNotEmpty() })
    }

    private fun item() = ModelLatest.Data(1, 0, "1", "wallpapers/pink.jpg", 0, "cute", "IMAGE", 0)
}
