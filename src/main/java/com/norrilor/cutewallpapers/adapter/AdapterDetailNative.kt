/*
 * Binds each wallpaper record to a full-page detail row and wires its download, apply, favourite,
 * hashtag, unlock and preview actions. The row's buttons are made visible up front, but their
 * click listeners are attached only after the preview image reports a successful load. Applying a
 * wallpaper depends on the item's type: a GIF is downloaded and GifWallpaperService is started, a
 * VIDEO is downloaded and its path is saved under the "video_file" preference before
 * VideoWallpaperService starts, and any other type opens ActivitySetWallpaper with the image URL.
 * Favourite and unlock state live in App.database and App.databaseUnlocked. A lookup that throws
 * is read as "absent", and an insert that throws is read as "already present".
 */
package com.norrilor.cutewallpapers.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader

import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.norrilor.cutewallpapers.activity.ActivityPreview
import com.norrilor.cutewallpapers.activity.ActivityPreviewVideo
import com.norrilor.cutewallpapers.activity.ActivitySetWallpaper
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.base.BaseMultipleAdapter
import com.norrilor.cutewallpapers.base.BaseViewHolder
import com.norrilor.cutewallpapers.base.corMain
import com.norrilor.cutewallpapers.base.handler
import com.norrilor.cutewallpapers.databinding.ItemDetailBinding
import com.norrilor.cutewallpapers.dialog.DialogHashtag
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.network.MainViewModel
import com.norrilor.cutewallpapers.services.GifWallpaperService
import com.norrilor.cutewallpapers.services.VideoWallpaperService
import com.norrilor.cutewallpapers.utils.Utils
import com.norrilor.cutewallpapers.utils.compatLoad
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.pixplicity.easyprefs.library.Prefs

import java.io.File
import java.util.ArrayList
import logging.Logger

/**
 * Adapter with one view type whose rows are bound from ModelLatest.Data. The row helpers below
 * read and write the item at the given position in the base class's data list.
 */
class AdapterDetailNative(val viewModel: MainViewModel) :
    BaseMultipleAdapter<ModelLatest.Data>() {
    override fun viewHolder(parent: ViewGroup): ArrayList<RecyclerView.ViewHolder> {
        // Looks up the binding's static inflate(LayoutInflater, ViewGroup, boolean) by reflection
        // and calls it with a null receiver because the method is static. Passing false for attach
        // leaves adding the row to the RecyclerView.
        val binding = ItemDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemDetailBinding
        // One holder type is returned, which matches the single view type from setViewType.
        return arrayListOf(MainViewHolder(binding))
    }

    override fun setViewType(position: Int): Int {
        // Every position maps to VIEW_ITEM, whatever the item is.
        return VIEW_ITEM
    }

    override fun convert(
        viewHolder: RecyclerView.ViewHolder,
        item: ModelLatest.Data,
        position: Int,
        viewType: Int
    ) {
        val mainViewHolder = viewHolder as MainViewHolder
        val binding = mainViewHolder.binding
        val context = binding.root.context
        // The wallpaper count field shows the item's download number as text.
        binding.wallpaperView.text = item.download.toString()

        // The diamond badge is shown only to users without an active purchase. The premium badge
        // below follows the item's own flag instead.
        binding.diamondView.visibility = if (PhUtils.hasActivePurchase()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.wallpaperPremium.visibility = if (item.isPremium) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Show/hide buttons based on media type
        val isVideo = item.type == "VIDEO"
        // The play button is shown only for VIDEO items. downloadVideoToCache hides it during a
        // download and shows it again when the download ends.
        binding.buttonPlay.visibility = if (isVideo) View.VISIBLE else View.GONE

        binding.buttonDownload.visibility = View.VISIBLE
        binding.buttonApply.visibility = View.VISIBLE
        setIsFavourite(position, binding)

        // Purchasers get the item written into the unlocked store and shown as unlocked. Everyone
        // else sees whatever the unlocked store already holds.
        if (PhUtils.hasActivePurchase()) {
            forceUnlock(position,binding)
        } else {
            setIsUnlocked(position, binding)
        }

        // Load the preview and wire up the buttons once it has loaded
        binding.detailImage.compatLoad(item.getImage(), isVideo) {
            placeholder(R.drawable.placeholder)
            listener(onSuccess = { _, _ ->
                corMain {
                    // Only an ActivityDetail host can open the unlock confirmation. It receives
                    // the download count, the position and the binding so it can update this row.
                    binding.buttonUnlock.setOnClickListener {
                        if (context is ActivityDetail) {
                            context.confirmationDialog(
                                item.download,
                                position,
                                binding
                            )
                        }
                    }

                    // Stopping the shimmer and revealing the hashtag and preview controls happen
                    // together, so the row looks loaded only once its listeners are in place.
                    binding.shimmerDetail.hideShimmer()

                    // Show hashtag and buttons after image loaded
                    binding.buttonHashtag.visibility = View.VISIBLE
                    binding.layoutPreview.visibility = View.VISIBLE

                    binding.buttonApply.setOnClickListener {
                        if (context is ActivityDetail) {
                            // Applying runs only after the activity's permission check calls back.
                            // A host that is not an ActivityDetail makes the button do nothing.
                            context.checkPermissionsWithCallback {
                                when (item.type) {
                                    "GIF" -> {
                                        setWallpaperAsGif(item.getImage(), context)
                                    }

                                    "VIDEO" -> {
                                        downloadVideoToCache(
                                            item.getImage(),
                                            context,
                                            binding
                                        ) {
                                            // The local video path is saved before the service is
                                            // started, so the preference already holds the new
                                            // file when VideoWallpaperService.start runs.
                                            Prefs.putString("video_file", it)

                                            // Start the live wallpaper service
                                            VideoWallpaperService.start(
                                                context
                                            )
                                        }
                                    }
                                    else -> {
                                        val bundle = Bundle()
                                        bundle.putString("image", item.getImage())
                                        val intent =
                                            Intent(context, ActivitySetWallpaper::class.java)
                                        // Clears all intent flags, so ActivitySetWallpaper opens
                                        // with default launch behaviour.
                                        intent.flags = 0
                                        intent.putExtras(bundle)
                                        context.startActivity(intent)
                                    }
                                }
                            }
                        }
                    }

                    // Hashtag Button
                    binding.buttonHashtag.setOnClickListener {
                        // Tags are split on commas with no trimming. For example, "cat, cute"
                        // gives "cat" and " cute" with its leading space.
                        val hashtagArray = item.tags.split(",")
                        val hashtagList = ArrayList<String>()
                        hashtagList.addAll(hashtagArray)
                        DialogHashtag(context, hashtagList).show()
                    }

                    // Download Button
                    binding.buttonDownload.setOnClickListener {
                        // Send click event
                        PhUtils.sendEvent("wallpaper_download")
                        if (context is ActivityDetail) {
                            context.checkPermissionsWithCallback {
                                // The toast appears before the download starts.
                                // Utils.downloadToInternal gets the binding and the directory from
                                // Utils.getDirPath.
                                App.toast(context.getString(R.string.downloading))
                                Utils.downloadToInternal(
                                    item.getImage(),
                                    context, binding,
                                    Utils.getDirPath(context)
                                )
                            }
                        }
                    }

                    // Favourite Button
                    binding.buttonFavourite.setOnClickListener {
                        // Send click event
                        PhUtils.sendEvent("favourite")
                        // setFavourite toggles the item: it adds it, or removes it if it is
                        // already stored.
                        setFavourite(position, binding)
                    }

                    binding.root.setOnClickListener {
                        // Tapping a video row downloads the file first and passes the local path
                        // to ActivityPreviewVideo. Other types pass the remote image URL straight
                        // to ActivityPreview.
                        if (item.type == "VIDEO") {
                            try {
                                downloadVideoToCache(
                                    item.getImage(),
                                    context,
                                    binding
                                ) { videoPath ->
                                    val bundle = Bundle()
                                    bundle.putString("image", videoPath)
                                    val intent = Intent(
                                        context,
                                        ActivityPreviewVideo::class.java
                                    )
                                    intent.flags = 0
                                    intent.putExtras(bundle)
                                    context.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                // This catch covers only exceptions thrown while the download is
                                // being started. The completion callback runs later, outside this
                                // try.
                                e.printStackTrace()
                            }
                        } else {
                            val bundle = Bundle()
                            bundle.putString("image", item.getImage())
                            val intent = Intent(
                                context,
                                ActivityPreview::class.java
                            )
                            intent.flags = 0
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows a progress dialog, downloads the GIF as image.gif into the app's external Downloads
     * folder, then starts GifWallpaperService. The dialog is dismissed on success, on a failure to
     * start the service, and on a download error.
     */
    private fun setWallpaperAsGif(gifUrl: String, context: Context) {

        val dialogProgress = DialogProgress(context)
        dialogProgress.show()

        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath

        PRDownloader.download(gifUrl, filePath, "image.gif").build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    try {
                        GifWallpaperService.start(context)
                        dialogProgress.dismiss()
                    } catch (e: Exception) {
                        App.toast(context.getString(R.string.something_error))
                        dialogProgress.dismiss()
                    }
                }

                override fun onError(error: Error?) {
                    App.toast(context.getString(R.string.something_error))
                    dialogProgress.dismiss()
                }
            })
    }

    /**
     * Downloads a video into the app's external "VIDEO" folder under the fixed name
     * video_wallpaper.mp4, so preview and apply share one file name. While it runs, the play
     * button is swapped for a progress bar scaled 0 to 100. onComplete receives the absolute path
     * only on success.
     */
    private fun downloadVideoToCache(
        videoUrl: String,
        context: Context,
        binding: ItemDetailBinding,
        onComplete: (String) -> Unit
    ) {
        val externalFilesDir = context.getExternalFilesDir("VIDEO")!!

        val filePath = externalFilesDir.absolutePath

        binding.progressBar.setMax(100f)
        binding.buttonPlay.visibility = View.GONE
        binding.layoutProgress.visibility = View.VISIBLE
        PRDownloader.download(videoUrl, filePath, "video_wallpaper.mp4").build()
            .setOnProgressListener { progress ->
                handler {
                    // Multiplying before dividing keeps integer precision. For example, 2,500,000
                    // of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25, whereas dividing
                    // first would give 0.
                    val progressPercent: Long = progress.currentBytes * 100 / progress.totalBytes
                    binding.progressBar.setProgress(progressPercent.toFloat())
                }
            }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    try {
                        binding.buttonPlay.visibility = View.VISIBLE
                        binding.layoutProgress.visibility = View.GONE
                        // The path is rebuilt from the same folder and name that were passed to
                        // the download.
                        val filePathDownload = File(filePath, "video_wallpaper.mp4").absolutePath
                        onComplete(filePathDownload)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(error: Error?) {
                    // On error, onComplete is never called, and the play button comes back in
                    // place of the progress bar.
                    App.toast(context.getString(R.string.download_failed))
                    binding.buttonPlay.visibility = View.VISIBLE
                    binding.layoutProgress.visibility = View.GONE
                }
            })
    }


    //Favourite Logic
    private fun setIsFavourite(position: Int, binding: ItemDetailBinding) {
        // A row shows the filled heart when App.database returns an image for the item's id, and
        // the empty heart when the lookup throws.
        val item = data[position]
        val id = item.id

        try {
            // Throws when the wallpaper is not stored
            App.database.getById(id).getImage()
            binding.buttonFavourite.setImageResource(R.drawable.ic_detail_love_fill)
        } catch (e: Exception) {
            binding.buttonFavourite.setImageResource(R.drawable.ic_detail_love)
        }
    }


    /**
     * Works as a toggle. A successful insert marks the item as a favourite and may trigger
     * PhUtils.onHappyMoment on AppCompatActivity hosts. A failed insert is taken to mean the id is
     * already stored, so the catch deletes it and resets the icon.
     */
    private fun setFavourite(position: Int, binding: ItemDetailBinding) {
        val context = binding.buttonFavourite.context
        try {
            App.database.insert(data[position])
            binding.buttonFavourite.setImageResource(R.drawable.ic_detail_love_fill)

            val message = context.getString(R.string.favourite_added)
            App.toast(message)

            if (context is AppCompatActivity) {
                PhUtils.onHappyMoment(context, 800)
            }
        } catch (e: Exception) {
            App.database.delete(data[position].id)
            binding.buttonFavourite.setImageResource(R.drawable.ic_detail_love)
            val message = context.getString(R.string.favourite_remove)
            App.toast(message)
        }
    }


    //Unlock Wallpaper
    private fun setIsUnlocked(position: Int, binding: ItemDetailBinding) {
        // Works like setIsFavourite but against App.databaseUnlocked. A stored id hides the lock
        // overlay and shows the set button.
        val item = data[position]
        val id = item.id

        try {
            // Throws when the wallpaper is not unlocked
            App.databaseUnlocked.getById(id).getImage()
            binding.viewUnlock.visibility = View.INVISIBLE
            binding.buttonSet.visibility = View.VISIBLE
        } catch (e: Exception) {
            binding.viewUnlock.visibility = View.VISIBLE
            binding.buttonSet.visibility = View.INVISIBLE
        }
    }

    /**
     * Used for purchasers. An insert failure is only logged, and the row is shown unlocked either
     * way.
     */
    private fun forceUnlock(position: Int, binding: ItemDetailBinding) {
        try {
            App.databaseUnlocked.insert(data[position])
        } catch (e: Exception) {
            Logger.error(e)
        }
        binding.viewUnlock.visibility = View.INVISIBLE
        binding.buttonSet.visibility = View.VISIBLE
    }

    /**
     * Public toggle that mirrors setFavourite on the unlocked store. A failed insert removes the
     * id and locks the row again.
     */
    fun setUnlocked(position: Int, binding: ItemDetailBinding) {
        try {
            App.databaseUnlocked.insert(data[position])
            binding.viewUnlock.visibility = View.INVISIBLE
            binding.buttonSet.visibility = View.VISIBLE
        } catch (e: Exception) {
            App.databaseUnlocked.delete(data[position].id)
            binding.viewUnlock.visibility = View.VISIBLE
            binding.buttonSet.visibility = View.INVISIBLE
        }
    }

    /**
     * Holds the row's ItemDetailBinding through BaseViewHolder. convert reaches the views by
     * casting the holder to this type.
     */
    inner class MainViewHolder(binding: ItemDetailBinding) :
        BaseViewHolder<ItemDetailBinding>(binding)

    companion object {
        /**
         * The only view type this adapter reports.
         */
        const val VIEW_ITEM = 0
    }
}
