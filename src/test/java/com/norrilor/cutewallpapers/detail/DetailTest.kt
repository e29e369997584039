/*
 * Exercises the wallpaper detail screen opened by tapping a cell in the Latest grid of a fresh
 * main screen. It covers swiping, favourites, unlocking with diamonds, applying image, GIF and
 * video wallpapers, the full-screen preview, downloads and the hashtag dialog. openFromGrid waits
 * for the grid cell to be bound, taps its image and launches the ActivityDetail that the tap
 * started. page() then waits until a page shows its preview layout. Outcomes are read from
 * FavouriteTable, UnlockListTable, SaveData, started intents, written files, and the bitmaps kept
 * by WallpaperManagerShadow; native graphics make the pixel comparisons real.
 */
package com.norrilor.cutewallpapers.detail

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageView
import com.norrilor.cutewallpapers.CoinSystem.SaveData.SaveData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.norrilor.cutewallpapers.activity.ActivityPreview
import com.norrilor.cutewallpapers.activity.ActivitySetWallpaper
import com.norrilor.cutewallpapers.activity.ActivityWallpaperHashtag
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.adapter.AdapterDetailNative
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.database.FavouriteTable
import com.norrilor.cutewallpapers.database.UnlockListTable
import com.norrilor.cutewallpapers.databinding.ItemDetailBinding
import com.norrilor.cutewallpapers.fragment.FragmentLatest
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.launchNextStarted
import com.norrilor.cutewallpapers.services.GifWallpaperService
import com.norrilor.cutewallpapers.services.VideoWallpaperService
import com.norrilor.cutewallpapers.useApiStub
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadow.api.Shadow
import java.io.File
import java.lang.reflect.Proxy

/** The wallpaper detail screen, opened from the Latest grid (see latest/1.json of the API stand-in). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DetailTest.WallpaperManagerShadow::class])
class DetailTest {

    /**
     * Robolectric 4.18's own WallpaperManager shadow needs an SDK 36 class, so under SDK 35 this one
     * keeps the wallpapers set.
     */
    @Implements(WallpaperManager::class)
    class WallpaperManagerShadow {
        /**
         * Keyed by the which flags passed to setBitmap, holding the last bitmap set for each.
         */
        val bitmaps = HashMap<Int, Bitmap>()

        @Implementation
        fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
            bitmaps[which] = bitmap
            // Returns a fixed id; the tests only read the map.
            return 1
        }

        @Implementation
        fun clear() {
        }
    }

    @Before
    fun freshTables() {
        // The tables' getRepo keeps its first instance in the process; each test has a new app.
        App.database = FavouriteTable(app)
        // Both tables are rebuilt on this test's app, so rows from earlier tests do not carry
        // over.
        App.databaseUnlocked = UnlockListTable(app)
    }

    /** Taps the Latest grid's wallpaper at [index] and returns the detail screen it starts. */
    private fun openFromGrid(index: Int): ActivityDetail {
        useApiStub()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var cell: View? = null
        // The first screens of a test run load slowly on a busy machine
        check(idleUntil(30000) {
            val latest = main.supportFragmentManager.fragments.firstOrNull { it is FragmentLatest }
            // Stays null until the fragment exists, its view is created and the holder at index is
            // bound.
            cell = latest?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(index)?.itemView
            cell != null
        })
        // The tap goes to the image inside the cell, which is where the click listener sits.
        cell!!.findViewById<View>(R.id.wallpaperImage).performClick()
        // Launches the activity the tap started; the cast fails if it is not the detail screen.
        return launchNextStarted() as ActivityDetail
    }

    /** The page at [position] once its picture has loaded and its buttons work. */
    private fun ActivityDetail.page(position: Int): ItemDetailBinding {
        // The pager's first child is the RecyclerView that holds its pages.
        val pages = binding.viewPager.getChildAt(0) as RecyclerView
        var page: ItemDetailBinding? = null
        check(idleUntil {
            page = (pages.findViewHolderForAdapterPosition(position) as AdapterDetailNative.MainViewHolder?)?.binding
            // A visible preview layout is the sign that the picture has loaded and the page's
            // buttons respond.
            page?.layoutPreview?.visibility == View.VISIBLE
        })
        return page!!
    }

    @Test
    fun opensTheTappedWallpaperAndSwipes() {
        val detail = openFromGrid(2)
        assertEquals("250", detail.page(0).wallpaperView.text)
        detail.binding.viewPager.currentItem = 1
        // Grid position 2 opens on that wallpaper; setting page 1 shows the next wallpaper in the
        // list.
        assertEquals("300", detail.page(1).wallpaperView.text)
    }

    @Test
    fun favouriteIsKeptAndRemoved() {
        val page = openFromGrid(0).page(0)
        // The first tap stores the wallpaper as a favourite row under its id.
        page.buttonFavourite.performClick()
        assertEquals("220", FavouriteTable(app).getById("220").id)
        page.buttonFavourite.performClick()
        // The second tap deletes the row. getById then throws, and that failure is what shows the
        // row is gone.
        assertTrue(runCatching { FavouriteTable(app).getById("220") }.isFailure)
    }

    @Test
    fun unlockSpendsDiamondsAndIsKept() {
        SaveData(app).SaveUsersCoin(1000)
        val page = openFromGrid(4).page(0)
        page.buttonUnlock.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButtonPositive).performClick()
        // Confirming the dialog spends 50 of the 1000 diamonds, leaving 950, and records the
        // unlock.
        assertEquals(950, SaveData(app).LoadUsersCoin())
        assertEquals("216", UnlockListTable(app).getById("216").id)
        // Once unlocked, the page shows its set button.
        assertEquals(View.VISIBLE, page.buttonSet.visibility)
    }

    @Test
    fun tooFewDiamondsOfferTheRewardedVideo() {
        // 50 diamonds are too few for this unlock, so the reward dialog opens and nothing is spent
        // or stored.
        SaveData(app).SaveUsersCoin(50)
        val page = openFromGrid(5).page(0)
        page.buttonUnlock.performClick()
        assertEquals(app.getString(R.string.dialog_reward_title),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogTitle).text)
        assertEquals(50, SaveData(app).LoadUsersCoin())
        assertTrue(runCatching { UnlockListTable(app).getById("215") }.isFailure)
        assertEquals(View.VISIBLE, page.viewUnlock.visibility)
    }

    @Test
    fun applyImageSetsTheCroppedWallpaper() {
        // Apply on an image page starts the crop screen, ActivitySetWallpaper.
        openFromGrid(2).page(0).buttonApply.performClick()
        val crop = launchNextStarted() as ActivitySetWallpaper
        val cropView = crop.findViewById<CropImageView>(R.id.CropImageView)
        // Waits until the crop view has its image and can produce a crop.
        check(idleUntil { cropView.getCroppedImage() != null })
        val cropped = cropView.getCroppedImage()!!
        crop.findViewById<View>(R.id.buttonDone).performClick()
        // Choosing the home screen sets the FLAG_SYSTEM wallpaper, which the shadow keeps.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonHomeScreen).performClick()
        check(idleUntil { crop.isFinishing })
        val wallpaper = Shadow.extract<WallpaperManagerShadow>(WallpaperManager.getInstance(app)).bitmaps[WallpaperManager.FLAG_SYSTEM]
        // sameAs compares pixels, so the wallpaper that was set must equal the crop exactly.
        assertTrue(cropped.sameAs(wallpaper))
    }

    @Test
    fun applyGifStartsTheGifWallpaperWhichDrawsFrames() {
        openFromGrid(3).page(0).buttonApply.performClick()
        var chooser: android.content.Intent? = null
        // Apply on a GIF page asks the system to change the live wallpaper, naming
        // GifWallpaperService as the component.
        check(idleUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null })
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser!!.action)
        assertEquals(GifWallpaperService::class.java.name,
            chooser!!.getParcelableExtra<android.content.ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)

        var frames = 0
        val surface = Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888)
        // A proxy SurfaceHolder lets the engine draw on a 90 by 160 bitmap and counts each posted
        // frame; every other method returns null.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, method, _ ->
            when (method.name) {
                "lockCanvas" -> Canvas(surface)
                "getSurfaceFrame" -> Rect(0, 0, 90, 160)
                "unlockCanvasAndPost" -> frames++
                else -> null
            }
        } as SurfaceHolder
        // Builds the service and its engine directly, as the wallpaper system would once the user
        // picks it.
        val engine = Robolectric.buildService(GifWallpaperService::class.java).create().get().onCreateEngine()
            as GifWallpaperService.CustomEngine
        engine.onCreate(holder)
        engine.onVisibilityChanged(true)
        // Three posted frames show that the engine keeps drawing while it is visible.
        assertTrue(idleUntil { frames >= 3 })
        // Stops the engine's drawing before the test ends.
        engine.onDestroy()
    }

    @Test
    fun applyVideoDownloadsItAndStartsTheVideoWallpaper() {
        val detail = openFromGrid(1)
        // Robolectric decodes no video: the cached video gets a first frame and the page is bound again.
        val url = (detail.binding.viewPager.adapter as AdapterDetailNative).data[0].getImage()
        check(idleUntil {
            // openSnapshot returns null until the download is cached, so the wait keeps looping.
            // After that, the cached file's path gets a frame.
            Coil.imageLoader(app).diskCache!!.openSnapshot(url)?.use {
                ShadowMediaMetadataRetriever.addFrame(it.data.toString(), 1000L, Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888))
            } != null
        })
        // Rebinds page 0 so it picks up the frame that is now available.
        detail.binding.viewPager.adapter!!.notifyItemChanged(0)
        detail.page(0).buttonApply.performClick()
        var chooser: android.content.Intent? = null
        check(idleUntil { chooser = shadowOf(app).nextStartedActivity; chooser != null })
        assertEquals(VideoWallpaperService::class.java.name,
            chooser!!.getParcelableExtra<android.content.ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
        // Apply stores the downloaded video's path under video_file; its length must match the
        // served file, 2079 bytes.
        assertEquals(2079, File(Prefs.getString("video_file", null)!!).length())
    }

    @Test
    fun tapOpensTheFullScreenPreview() {
        // A tap on the page body, rather than on a button, opens ActivityPreview.
        openFromGrid(0).page(0).root.performClick()
        val preview = launchNextStarted() as ActivityPreview
        assertTrue(idleUntil { preview.findViewById<ImageView>(R.id.previewImage).drawable != null })
    }

    @Test
    fun downloadWritesTheFile() {
        openFromGrid(0).page(0).buttonDownload.performClick()
        // The download goes to the app's external Pictures folder, under the wallpaper's file
        // name.
        val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pink.jpg")
        // Waits for the full 1602 bytes, not just for the file to exist.
        assertTrue(idleUntil { file.length() == 1602L })
    }

    @Test
    fun hashtagDialogListsTheTagsAndOpensTheTagList() {
        openFromGrid(0).page(0).buttonHashtag.performClick()
        val chips = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until all four hashtag chips are laid out.
        check(idleUntil { chips.childCount == 4 })
        assertEquals(listOf("#Leaf", "#Nature", "#Plant", "#Pink"),
            (0 until 4).map { (chips.getChildAt(it).findViewById<TextView>(R.id.hashtag)).text.toString() })
        chips.getChildAt(1).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ActivityWallpaperHashtag::class.java.name, next.component!!.className)
        // Tapping the second chip opens the tag list; the tag is passed lowercase and without the
        // #.
        assertEquals("nature", next.getStringExtra("hashtag"))
    }
}
