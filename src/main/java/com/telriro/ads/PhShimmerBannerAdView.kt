/*
 * The library's banner: a shimmer while an AdMob banner loads on the configured banner ad unit,
 * then the banner. Gone for a user with a purchase.
 */
package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PhShimmerBannerAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerBaseAdView(context, attrs, defStyleAttr) {

    /**
     * Kept so destroyAd can release the banner; each load replaces it with a new AdView.
     */
    private var adView: AdView? = null

    override val minHeight: Int
        get() = context.resources.getDimensionPixelSize(R.dimen.ph_banner_ad_min_height)

    override suspend fun loadAdViewInfo(): AdViewInfo? {
        // Without a configured banner unit no AdView is made, and null tells the base view to
        // hide.
        val adUnitId = PremiumHelper.get().configuration.appConfig.adManagerConfiguration?.banner ?: return null
        val adView = AdView(context)
        adView.adUnitId = adUnitId
        adView.adSize = AdSize.BANNER
        this.adView = adView
        // Suspends until the banner's listener answers; a failed load resumes with null rather
        // than throwing.
        return suspendCancellableCoroutine { continuation ->
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // The isActive checks keep a callback that arrives after cancellation from
                    // resuming the continuation; null width and height size the banner to the
                    // parent's width and its own height.
                    if (continuation.isActive) continuation.resume(AdViewInfo(adView, null, null))
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    if (continuation.isActive) continuation.resume(null)
                }
            }
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    override fun destroyAd() {
        // Null before any load, in which case nothing is destroyed.
        adView?.destroy()
    }
}
