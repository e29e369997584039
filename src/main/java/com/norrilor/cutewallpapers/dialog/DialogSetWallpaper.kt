/*
 * Offers three ways to apply one bitmap as the wallpaper: home screen only, lock screen only, or
 * WallpaperManager's default target. A back button only closes the sheet. Each wallpaper choice
 * closes this sheet, shows a shared progress dialog and hands the wallpaper call to handlerDelayed
 * with 1000L. On success it shows a toast, closes the progress dialog and invokes the caller's
 * callback. Any exception shows a failure toast and closes the progress dialog without calling
 * back.
 */
package com.norrilor.cutewallpapers.dialog

import android.app.Dialog
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.RequiresApi
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.base.handlerDelayed
import com.norrilor.cutewallpapers.databinding.DialogSetWallpaperBinding

/**
 * The four-argument WallpaperManager.setBitmap with a which flag exists from API 24, so this class
 * is limited to Nougat and later.
 */
@RequiresApi(Build.VERSION_CODES.N)
class DialogSetWallpaper(
    context: Context, bitmap: Bitmap, callback: () -> Unit
) : Dialog(context, R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogSetWallpaperBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)
        val wallpaperManager = WallpaperManager.getInstance(context)
        // Built once and shared by all three buttons, so the same progress dialog is shown and
        // dismissed whichever target is picked.
        val dialogProgress = DialogProgress(context)
        binding.buttonHomeScreen.setOnClickListener {
            dismiss()
            dialogProgress.show()
            handlerDelayed(1000L) {
                try {
                    // Passes no crop hint, allows backup and uses FLAG_SYSTEM so only the home
                    // screen changes; callback runs only if this call does not throw.
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    App.toast(context.getString(R.string.wallpaper_set_success))
                    dialogProgress.dismiss()
                    callback.invoke()
                } catch (e: Exception) {
                    App.toast(context.getString(R.string.wallpaper_set_failed))
                    dialogProgress.dismiss()
                }
            }
        }

        binding.buttonLockScreen.setOnClickListener {
            dismiss()
            dialogProgress.show()
            handlerDelayed(1000L) {
                try {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                    App.toast(context.getString(R.string.wallpaper_set_success))
                    dialogProgress.dismiss()
                    callback.invoke()
                } catch (e: Exception) {
                    App.toast(context.getString(R.string.wallpaper_set_failed))
                    dialogProgress.dismiss()
                }
            }
        }

        binding.buttonBothScren.setOnClickListener {
            dismiss()
            dialogProgress.show()
            handlerDelayed(1000L) {
                try {
                    // The one-argument overload passes no which flag, so WallpaperManager's
                    // default target is used instead of a single screen.
                    wallpaperManager.setBitmap(bitmap)
                    App.toast(context.getString(R.string.wallpaper_set_success))
                    dialogProgress.dismiss()
                    callback.invoke()
                } catch (e: Exception) {
                    App.toast(context.getString(R.string.wallpaper_set_failed))
                    dialogProgress.dismiss()
                }
            }
        }

        binding.backButton.setOnClickListener {
            dismiss()
        }
    }
}
