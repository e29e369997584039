package com.norrilor.cutewallpapers.activity

import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityWallpaperListBinding

// PLACEHOLDER (integration): written by its issue.
class ActivityWallpaperList : BaseActivity<ActivityWallpaperListBinding>()
