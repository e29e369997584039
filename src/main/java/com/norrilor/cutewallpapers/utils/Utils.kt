/*
 * Groups app-wide helpers: a network check, the folder for saved wallpapers, and a download that
 * drives a detail item's progress views. The download is handed to PRDownloader with the item's
 * binding captured in its listeners. The caller's dirPath therefore decides where the file lands,
 * and its binding decides which views change.
 */
package com.norrilor.cutewallpapers.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.base.handler
import com.norrilor.cutewallpapers.databinding.ItemDetailBinding

object Utils {

    /**
     * True when the active network runs over Wi-Fi, cellular or Ethernet.
     */
    fun isInternetAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or one with no capabilities reported, counts as offline.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only these three transports count; a network that has none of them returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * The app's own pictures folder, where downloaded wallpapers are kept.
     */
    fun getDirPath(context: Context): String =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath

    /**
     * Downloads url into dirPath under its own file name, showing the progress on the item in
     * place of the download icon.
     */
    fun downloadToInternal(url: String, context: Context, binding: ItemDetailBinding, dirPath: String) {
        binding.progressBar.setMax(100f)
        binding.imgdown.visibility = View.GONE
        binding.layoutProgress.visibility = View.VISIBLE
        // The file name is the URL's last path segment: for .../img/cat.jpg it is cat.jpg.
        PRDownloader.download(url, dirPath, url.substringAfterLast('/')).build()
            .setOnProgressListener { progress ->
                handler {
                    // The percentage comes from bytes, multiplied before dividing in Long
                    // arithmetic: 512 of 2048 bytes gives 25.
                    binding.progressBar.setProgress((progress.currentBytes * 100 / progress.totalBytes).toFloat())
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // Success and failure both restore the download icon and hide the progress, so
                    // the item can start another download either way.
                    binding.imgdown.visibility = View.VISIBLE
                    binding.layoutProgress.visibility = View.GONE
                    App.toast(context.getString(R.string.download_success))
                }

                override fun onError(error: Error?) {
                    binding.imgdown.visibility = View.VISIBLE
                    binding.layoutProgress.visibility = View.GONE
                    App.toast(context.getString(R.string.download_failed))
                }
            })
    }
}
