package com.norrilor.cutewallpapers.services

import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.pixplicity.easyprefs.library.Prefs
import java.io.File
import java.io.IOException

class VideoWallpaperService : WallpaperService() {

    override fun onCreate() {
        super.onCreate()
    }

    override fun onCreateEngine(): Engine {
        return VideoEngine()
    }

    inner class VideoEngine : Engine() {
        private var mediaPlayer: MediaPlayer? = null
        override fun onCreate(holder: SurfaceHolder) {
            super.onCreate(holder)
        }

        /**
         * The player may already have been released and nulled by onSurfaceDestroyed.
         */
        override fun onDestroy() {
            super.onDestroy()
            if (mediaPlayer != null)
                mediaPlayer?.release()
        }

        @SuppressLint("SdCardPath")
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            // The path the detail screen stored after the download; the same file by default.
            val videoPath = Prefs.getString("video_file",
                File(getExternalFilesDir("VIDEO")!!.absolutePath, "video_wallpaper.mp4").absolutePath)
            // A new player is made for each surface, and onSurfaceDestroyed releases it and sets
            // it to null.
            this@VideoEngine.mediaPlayer = MediaPlayer()
            try {
                mediaPlayer!!.setSurface(holder.surface)
                mediaPlayer!!.reset()
                mediaPlayer!!.setDataSource(videoPath)
                mediaPlayer!!.isLooping = true
                mediaPlayer!!.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                // prepare() blocks until the player is ready. If it or setDataSource throws
                // IOException, the error is logged and the player is released and set to null.
                mediaPlayer!!.prepare()
                mediaPlayer!!.setVolume(0.0F, 0.0F)
                mediaPlayer!!.start()
            } catch (ex: IOException) {
                ex.printStackTrace()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // The player is null if the video could not be prepared. Setting it to null afterwards
            // keeps onDestroy from releasing it twice.
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer!!.stop()
            }
            mediaPlayer?.release()
            mediaPlayer = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            // Without a prepared player there is nothing to start or pause. Errors here are only
            // logged.
            try {
                if (visible) {
                    mediaPlayer?.start()
                } else {
                    mediaPlayer?.pause()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(
                WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
            )
            intent.putExtra(
                WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                ComponentName(context, VideoWallpaperService::class.java)
            )
            // The chooser only opens from ActivityDetail, and the wallpaper is cleared only then.
            if (context is ActivityDetail) {
                context.launchLiveWallpaperActivity(intent)
                try {
                    val wallpaperManager = WallpaperManager.getInstance(context)
                    wallpaperManager.clear()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
