package com.norrilor.cutewallpapers.activity

import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityGetMoreCoinsBinding

// PLACEHOLDER (integration): written by its issue.
class ActivityGetMoreCoins : BaseActivity<ActivityGetMoreCoinsBinding>()
