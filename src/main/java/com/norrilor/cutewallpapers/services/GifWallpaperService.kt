/*
 * Plays a GIF stored in the app's external downloads folder as a live wallpaper, and builds the
 * request that opens the system live-wallpaper chooser for this service. Each engine is its own
 * LifecycleOwner. onCreate posts to the main thread to start a background looper, build the
 * renderer on that looper and queue a GIF load that waits for the STARTED state. Visibility
 * changes then move the lifecycle and notify the renderer, and onDestroy ends the lifecycle and
 * stops the looper.
 */
package com.norrilor.cutewallpapers.services

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import app.redwarp.gif.android.GifDrawable
import com.applovin.sdk.AppLovinSdkUtils
import com.norrilor.cutewallpapers.activity.ActivityDetail
import java.io.File
import java.io.IOException

class GifWallpaperService : WallpaperService() {
    /**
     * Lifecycle events are only sent from runOnUiThread blocks, because LifecycleRegistry expects
     * calls on the main thread by default.
     */
    inner class CustomEngine : Engine(), LifecycleOwner {
        private var handlerThread: HandlerThread? = null
        /**
         * Set only after a successful load, so reading it earlier throws.
         */
        lateinit var gifDrawable: GifDrawable
        var surfaceDrawableRenderer: SurfaceDrawableRenderer? = null
        private var lifecycleRegistry: LifecycleRegistry? = null
        private lateinit var handler: Handler

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            try {
                handlerThread = HandlerThread("WallpaperLooper")
                lifecycleRegistry = LifecycleRegistry(this)
                // The try catches only errors from posting this block, not errors raised when it
                // later runs. ON_CREATE is sent after the start-gated block is queued, so loading
                // waits until the first visible call.
                AppLovinSdkUtils.runOnUiThread {
                    handlerThread!!.start()
                    val backgroundLooper: Looper = handlerThread!!.looper
                    handler = Handler(backgroundLooper)
                    surfaceDrawableRenderer = SurfaceDrawableRenderer(surfaceHolder, backgroundLooper)
                    lifecycleScope.launchWhenStarted {
                        val gifFile = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.let {
                            File(it.absolutePath, "image.gif")
                        }
                        // A GIF that fails to load is ignored
                        GifDrawable.from(gifFile).map {
                            gifDrawable = it
                            gifDrawable.start()
                            surfaceDrawableRenderer?.setDrawable(gifDrawable)
                        }
                    }
                    lifecycleRegistry!!.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                }

            } catch (ex: Exception) {
            }
        }

        override fun onDestroy() {
            super.onDestroy()
            try {
                AppLovinSdkUtils.runOnUiThread {
                    // ON_DESTROY cancels lifecycleScope work, and then the looper thread is
                    // stopped.
                    lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    handlerThread?.quit()
                }
            } catch (ex: Exception) {
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // From CREATED, ON_RESUME moves through STARTED to RESUMED, which lets the GIF load
            // run. ON_STOP drops the state back to CREATED and pauses that block if it is still
            // running.
            if (visible) {
                AppLovinSdkUtils.runOnUiThread {
                    lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                }
            } else {
                AppLovinSdkUtils.runOnUiThread {
                    lifecycleRegistry?.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                }
            }
            // This call is not posted to the main thread, so it can arrive before the renderer
            // exists, and then nothing happens.
            surfaceDrawableRenderer?.visibilityChanged(visible)
        }

        override val lifecycle: Lifecycle
            // Throws if read before onCreate has created the registry.
            get() = lifecycleRegistry!!
    }

    override fun onCreateEngine(): Engine {
        return CustomEngine()
    }


    companion object {

        /**
         * Does nothing unless called from ActivityDetail.
         */
        fun start(context: Context) {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, GifWallpaperService::class.java)
            )
            intent.putExtra("SET_LOCKSCREEN_WALLPAPER", true)
            // The chooser only opens from ActivityDetail, and the current wallpaper is cleared
            // only then.
            if (context is ActivityDetail) {
                context.launchLiveWallpaperActivity(intent)
                try {
                    WallpaperManager.getInstance(context).clear()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
