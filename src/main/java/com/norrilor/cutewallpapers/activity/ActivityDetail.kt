package com.norrilor.cutewallpapers.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.adapter.AdapterDetailNative
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.base.BaseDialog
import com.norrilor.cutewallpapers.databinding.ActivityDetailBinding
import com.norrilor.cutewallpapers.databinding.ItemDetailBinding
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.utils.compatLoad
import com.norrilor.cutewallpapers.utils.ph.PermissionsUtils
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.norrilor.cutewallpapers.widget.BlurTransformation
import com.pixplicity.easyprefs.library.Prefs
import com.telriro.permissions.MultiplePermissionsRequester

/**
 * The swipeable wallpaper pages. "item" holds the tapped wallpaper and those after it, so the
 * tapped one is the first page; "position" is its index in the grid it came from.
 */
class ActivityDetail : BaseActivity<ActivityDetailBinding>() {

    private lateinit var adapter: AdapterDetailNative

    // Registered while the activity is constructed, as the Activity Result API requires.
    private val permissionsRequester =
        MultiplePermissionsRequester(this, PermissionsUtils.getStoragePermissions())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = intent.getParcelableArrayListExtra<ModelLatest.Data>("item")!!
        adapter = AdapterDetailNative(viewModel)
        binding.viewPager.adapter = adapter
        adapter.setupData(items)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setBackground(adapter.data[position])
            }
        })

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonCoins.setOnClickListener {
            startActivity(Intent(this, ActivityGetMoreCoins::class.java))
        }
        binding.buttonCoins.visibility = if (PhUtils.hasActivePurchase()) View.GONE else View.VISIBLE
        refreshCoin()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        refreshCoin()
    }

    private fun refreshCoin() {
        binding.usersCoin.text = saveData.LoadUsersCoin().toString()
    }

    /**
     * With the "blurred_background" setting on, the wallpaper of the current page shows blurred
     * behind the pages.
     */
    private fun setBackground(item: ModelLatest.Data) {
        if (Prefs.getBoolean("blurred_background", false)) {
            binding.backgroundImage.compatLoad(item.getImage(), item.type == "VIDEO") {
                transformations(BlurTransformation(this@ActivityDetail))
            }
        }
    }

    /**
     * Unlocks the wallpaper for [download] diamonds once the user confirms. With too few diamonds,
     * the rewarded video unlocks it instead.
     */
    fun confirmationDialog(download: Int, position: Int, binding: ItemDetailBinding) {
        if (saveData.LoadUsersCoin() < download) {
            AdManagerCas.showCAReward(this) {
                adapter.setUnlocked(position, binding)
            }
            return
        }
        val dialog = BaseDialog(this, true)
        dialog.setTitle(getString(R.string.unlock_title))
        dialog.setDialogImageCoin(download.toString())
        dialog.setDescription(getString(R.string.unlock_description, download))
        dialog.setPositiveButton(getString(R.string.unlock)) {
            it.dismiss()
            saveData.SaveUsersCoin(saveData.LoadUsersCoin() - download)
            refreshCoin()
            adapter.setUnlocked(position, binding)
        }
        dialog.setNegativeButton(getString(R.string.cancel)) {
            it.dismiss()
        }
        dialog.show()
    }

    fun checkPermissionsWithCallback(callback: () -> Unit) {
        if (PermissionsUtils.hasPermissions(this, PermissionsUtils.getStoragePermissions())) {
            callback()
        } else {
            PermissionsUtils.requestPermissions(this, permissionsRequester, callback)
        }
    }

    /**
     * Opens the system screen that previews and sets the live wallpaper the intent names.
     */
    fun launchLiveWallpaperActivity(intent: Intent) {
        startActivity(intent)
    }
}
