/*
 * Stand-in for Google Mobile Ads' MediaView (an ad service, not rebuilt): a view for layouts that
 * shows the main image of the ad's media content.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.MediaContent

class MediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            imageView.setImageDrawable(value?.mainImage)
        }
}
