/*
 * Sets up process-wide state when the app starts and gives Coil its shared image loader. onCreate
 * applies night mode and PhUtils setup, then registers an observer that raises a GlobalData flag
 * on each return to the foreground. It then gives each non-main process its own WebView data
 * folder and fills the companion's lateinit fields. Reading any of those fields before onCreate
 * assigns it throws UninitializedPropertyAccessException.
 */
package com.norrilor.cutewallpapers.activity

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import android.util.Log
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.database.FavouriteTable
import com.norrilor.cutewallpapers.database.UnlockListTable
import com.norrilor.cutewallpapers.utils.ph.PhUtils

import coil.ComponentRegistry
import coil.ImageLoader
import coil.ImageLoaderFactory

import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.decode.VideoFrameDecoder

import com.pixplicity.easyprefs.library.Prefs

import com.downloader.PRDownloader

import com.cleversolutions.ads.MediationManager

class App : Application(), ImageLoaderFactory {


    companion object {

        lateinit var database: FavouriteTable;

        /**
         * Assigned partway through onCreate, so the calls made before that point cannot use toast.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: App

        lateinit var databaseUnlocked: UnlockListTable;

        lateinit var manager: MediationManager

        fun log(any: Any) {
            Log.e("RINDO : ", " $any")
        }

        fun toast(any: Any) {
            // Depends on instance, so it throws if called before onCreate has assigned it.
            Toast.makeText(instance.applicationContext, " $any", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Coil calls this when it first needs its shared loader for this Application, so the decoders
     * below apply to every request that uses that loader.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .crossfade(false)
            .components(ComponentRegistry.Builder().apply {
                // ImageDecoderDecoder needs API 28, so older devices use GifDecoder for animated
                // images instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
                add(VideoFrameDecoder.Factory())
            }.build())
            .build()
    }


    override fun onCreate() {
        super.onCreate()
        PhUtils.setNightMode()
        PhUtils.initialize(this);

        // Each time the app comes to the foreground, the next screen that asks shows the return paywall
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                GlobalData.instance.showPaywallOnMoveToForeground = true
            }
        })

        // Each non-main process needs its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName()
            // The main process is named after the package, for example "pkg", while a process
            // declared as ":sync" is named "pkg:sync" and gets that name as its suffix.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }


        instance = this

        PRDownloader.initialize(applicationContext)
        manager = MediationManager()
        database = FavouriteTable.getRepo(this)
        databaseUnlocked = UnlockListTable.getRepo(this)
        Prefs.Builder().setContext(this).setMode(0).setPrefsName(packageName).setUseDefaultSharedPreference(true).build();
    }


}
