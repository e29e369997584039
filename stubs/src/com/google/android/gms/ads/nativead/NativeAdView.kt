/*
 * Stand-in for Google Mobile Ads' NativeAdView (an ad service, not rebuilt): the layout root of a
 * native ad. It keeps the asset views registered on it and the ad bound with setNativeAd, and
 * reports the ad's impression once it is attached to a window.
 */
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var headlineView: View? = null
    var bodyView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var priceView: View? = null
    var starRatingView: View? = null
    var storeView: View? = null
    var advertiserView: View? = null
    var mediaView: MediaView? = null

    private var nativeAd: NativeAd? = null
    private var impressionReported = false

    fun setNativeAd(ad: NativeAd) {
        nativeAd = ad
        impressionReported = false
        if (isAttachedToWindow) reportImpression()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        reportImpression()
    }

    private fun reportImpression() {
        val ad = nativeAd ?: return
        if (impressionReported) return
        impressionReported = true
        ad.reportImpression()
    }
}
