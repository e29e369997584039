package com.norrilor.cutewallpapers.activity

import android.content.Intent
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityDetailBinding
import com.norrilor.cutewallpapers.databinding.ItemDetailBinding

// PLACEHOLDER (integration): the detail screen is written by issue 4.
class ActivityDetail : BaseActivity<ActivityDetailBinding>() {
    fun confirmationDialog(download: Int, position: Int, binding: ItemDetailBinding) {}
    fun checkPermissionsWithCallback(callback: () -> Unit) {}
    fun launchLiveWallpaperActivity(intent: Intent) {}
}
