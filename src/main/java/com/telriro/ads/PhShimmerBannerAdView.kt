package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

// PLACEHOLDER (integration): the banner is written by issue 9.
class PhShimmerBannerAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
