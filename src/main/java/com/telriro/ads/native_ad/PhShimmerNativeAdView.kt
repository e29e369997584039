/*
 * Shows a native ad inside the shimmer placeholder of ShimmerBaseAdView, in a small or medium size
 * read from a layout attribute. The size set in init fixes the reserved minimum height and is
 * passed to the ad manager's load call. The loaded ad is kept in a field so that destroyAd can
 * release it later.
 */
package com.telriro.ads.native_ad

import android.content.Context
import android.util.AttributeSet
import com.telriro.ads.ShimmerBaseAdView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.getAdManager
import nativeads.AdRequestMode
import nativeads.AdSize
import nativeads.NativeAd

class PhShimmerNativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerBaseAdView(context, attrs, defStyleAttr) {

    private val adSize: AdSize

    private var nativeAd: NativeAd? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PhShimmerNativeAdView)
        // An attribute value of 0, a missing attribute or any unknown value gives SMALL, and only
        // 1 gives MEDIUM.
        adSize = when (array.getInt(R.styleable.PhShimmerNativeAdView_native_ad_size, 0)) {
            0 -> AdSize.SMALL
            1 -> AdSize.MEDIUM
            else -> AdSize.SMALL
        }
        array.recycle()
    }

    override val minHeight: Int
        get() = when (adSize) {
            AdSize.SMALL -> context.resources.getDimensionPixelSize(R.dimen.ph_native_ad_small_min_height)
            AdSize.MEDIUM -> context.resources.getDimensionPixelSize(R.dimen.ph_native_ad_medium_min_height)
        }

    override suspend fun loadAdViewInfo(): AdViewInfo? {
        return try {
            nativeAd = PremiumHelper.get().getAdManager().nativeAd().load(adSize, AdRequestMode.NONE)
            // A load failure of any kind, or an ad without a view, makes this return null instead
            // of an AdViewInfo, while the loaded ad stays in nativeAd for destroyAd.
            AdViewInfo(nativeAd?.view()?.view ?: return null, null, null)
        } catch (e: Exception) {
            null
        }
    }

    override fun destroyAd() {
        nativeAd?.destroy()
    }
}
