/*
 * Lets the user crop, rotate and flip a remote image and apply it as the device wallpaper.
 * setupImage records the screen size and loads the address from the "image" extra through Coil
 * into the crop view, locking the crop to the screen's aspect ratio. setupButton wires the editing
 * controls. The Done button passes the cropped bitmap to DialogSetWallpaper on Android N and
 * later, and sets it directly through WallpaperManager on older versions.
 */
package com.norrilor.cutewallpapers.activity

import android.app.WallpaperManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivitySetWallpaperBinding
import com.norrilor.cutewallpapers.dialog.DialogSetWallpaper
import com.norrilor.cutewallpapers.utils.ph.PhUtils

class ActivitySetWallpaper : BaseActivity<ActivitySetWallpaperBinding>() {

  /**
   * Screen size in pixels, filled by setupImage. It serves as the locked crop ratio both when the
   * image loads and when the lock is toggled back on.
   */
  private var width = 0
  private var height = 0


  /**
   * Direct path used below Android N. Any exception from cropping or setting the bitmap shows the
   * failure toast and keeps the activity open, while success shows the success toast and finishes
   * it.
   */
  private fun setWallpaper() {
    try {
      WallpaperManager.getInstance(applicationContext).setBitmap(
          binding.CropImageView.getCroppedImage())
      App.toast(getString(R.string.wallpaper_set_success))
      finish()
    } catch (e: Exception) {
      App.toast(getString(R.string.wallpaper_set_failed))
    }
  }

  private fun setupButton() {
    binding.buttonRotateLeft.setOnClickListener {
      binding.CropImageView.rotateImage(-90)
    }

    binding.buttonRotateRight.setOnClickListener {
      binding.CropImageView.rotateImage(90)
    }

    // Resets the crop rectangle before toggling the lock. A locked ratio is cleared, and an
    // unlocked one is fixed to the screen's width:height, e.g. 1080:2340 on a 1080x2340 display.
    binding.buttonAspectRatio.setOnClickListener {
      binding.CropImageView.resetCropRect()
      if (binding.CropImageView.isFixAspectRatio) {
        binding.CropImageView.clearAspectRatio()
        App.toast(getString(R.string.aspect_ratio_unlocked))
      } else {
        binding.CropImageView.setAspectRatio(width, height)
        App.toast(getString(R.string.aspect_ratio_lock))
      }
    }

    binding.buttonFlipHorizontal.setOnClickListener {
      binding.CropImageView.flipImageHorizontally()
    }

    binding.buttonFlipVertical.setOnClickListener {
      binding.CropImageView.flipImageVertically()
    }

    binding.buttonDone.setOnClickListener {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        try {
          // A null crop makes the !! throw, which the catch below turns into the failure toast.
          val croppedImage = binding.CropImageView.getCroppedImage()!!
          // When the dialog calls back, PhUtils is asked to show a happy moment on the next
          // activity and to skip its next interstitial, and then this screen closes.
          val dialog = DialogSetWallpaper(this, croppedImage) {
            PhUtils.showHappyMomentOnNextActivity(this, 800)
            PhUtils.skipNextActivityInterstitial()
            finish()
          }
          dialog.show()
        } catch (e: Exception) {
          e.printStackTrace()
          App.toast(getString(R.string.wallpaper_set_failed))
        }
      } else {
        setWallpaper()
      }
    }
  }

  private fun setupImage() {
    val displayMetrics = DisplayMetrics()
    // Metrics are read synchronously, so width and height are set before Coil delivers the image.
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    height = displayMetrics.heightPixels
    width = displayMetrics.widthPixels

    // The starting intent must carry the image address under the "image" extra, otherwise the !!
    // throws during onCreate.
    val imageUrl = intent.getStringExtra("image")!!

    val request = ImageRequest.Builder(this)
        .data(imageUrl)
        .target(object : Target {
          override fun onStart(drawable: Drawable?) {

          }

          override fun onError(drawable: Drawable?) {

          }

          // The drawable is converted to a bitmap for the crop view, and the ratio is locked to
          // the screen so the initial crop has the display's shape.
          override fun onSuccess(drawable: Drawable) {
            binding.CropImageView.setImageBitmap(drawable.toBitmap())
            binding.CropImageView.setAspectRatio(width, height)
          }
        }).build()

    Coil.imageLoader(this).enqueue(request)

  }


  override fun onCreate(savedInstanceState: Bundle?) {

    super.onCreate(savedInstanceState)

    setupImage()
    setupButton()

    binding.toolbar.setTitle(getString(R.string.set_wallpaper))
    setSupportActionBar(binding.toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowHomeEnabled(true)



    binding.buttonBack.setOnClickListener {
      onBackPressed()
    }
  }


  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow acts like back, and the result of super is still returned.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }


}
