/*
 * Stand-in for Google Mobile Ads' NativeAd (an ad service, not rebuilt): the placeholder ad the
 * AdLoader stand-in delivers - a headline, body, call-to-action text and a plain grey media image,
 * no icon, price, store, rating or advertiser. Its paid event is reported when a NativeAdView
 * showing it is attached, with a value of 0 (a placeholder earns nothing), until it is destroyed.
 */
package com.google.android.gms.ads.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.OnPaidEventListener

class NativeAd private constructor(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val mediaContent: MediaContent?
) {
    val icon: Image? = null
    val price: String? = null
    val store: String? = null
    val starRating: Double? = null
    val advertiser: String? = null

    private var paidEventListener: OnPaidEventListener? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    fun destroy() {
        paidEventListener = null
    }

    internal fun reportImpression() {
        paidEventListener?.onPaidEvent(AdValue(0L, "USD"))
    }

    class Image(val drawable: Drawable?)

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }

    internal companion object {
        fun placeholder() = NativeAd(
            "Placeholder ad",
            "This is a placeholder in place of an ad.",
            "Open",
            MediaContent(ColorDrawable(Color.LTGRAY))
        )
    }
}
