/*
 * Loads a native ad on the configured native ad unit and binds it into the library's layout of the
 * asked size: headline, body, call to action and media (the medium layout has an icon as well).
 * No native ad unit or a failed load gives null.
 */
package nativeads

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.databinding.PhMediumNativeAdLayoutBinding
import com.telriro.premiumhelper.databinding.PhNativeAdLayoutBinding
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Each load call makes its own ad request and gives a NativeAd, which holds the ad until the
 * caller destroys it.
 */
class NativeAdLoader(private val context: Context) {

    /**
     * Suspends until the ad loads or the request fails, and gives the ad bound into the layout for
     * size; mode is not read here.
     */
    suspend fun load(size: AdSize, mode: AdRequestMode): NativeAd? {
        // With no ad manager configuration, or none of its native unit, nothing is requested and
        // the result is null.
        val adUnitId = PremiumHelper.get().configuration.appConfig.adManagerConfiguration?.native ?: return null
        // The two callbacks below both check isActive before resuming, so a callback after
        // cancellation or after the other one has resumed is ignored instead of resuming a second
        // time.
        return suspendCancellableCoroutine { continuation ->
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad ->
                    if (continuation.isActive) continuation.resume(NativeAd(ad, bind(ad, size)))
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        // A failed load gives the same null as a missing ad unit, so callers
                        // cannot tell the two apart.
                        if (continuation.isActive) continuation.resume(null)
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Picks the layout for size, registers its asset views on the NativeAdView, then fills them
     * from the ad.
     */
    private fun bind(ad: com.google.android.gms.ads.nativead.NativeAd, size: AdSize): NativeAdView {
        val inflater = LayoutInflater.from(context)
        val adView = when (size) {
            // The small layout's root is no NativeAdView: it is wrapped in one
            AdSize.SMALL -> {
                val binding = PhNativeAdLayoutBinding.inflate(inflater)
                NativeAdView(context).apply {
                    addView(binding.root)
                    headlineView = binding.listItemNativeAdTitle
                    bodyView = binding.listItemNativeAdDescription
                    callToActionView = binding.listItemNativeAdCallToAction
                    mediaView = binding.nativeAdMedia
                }
            }
            AdSize.MEDIUM -> {
                val binding = PhMediumNativeAdLayoutBinding.inflate(inflater)
                binding.root.apply {
                    headlineView = binding.nativeAdTitle
                    bodyView = binding.nativeAdBody
                    callToActionView = binding.nativeAdCallToAction
                    // Only the medium layout sets an icon view, so for SMALL the icon cast below
                    // yields null and no icon is set.
                    iconView = binding.nativeAdIcon
                    mediaView = binding.nativeAdMedia
                }
            }
        }
        (adView.headlineView as TextView).text = ad.headline
        (adView.bodyView as TextView).text = ad.body
        (adView.callToActionView as TextView).text = ad.callToAction
        (adView.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
        adView.mediaView?.mediaContent = ad.mediaContent
        // Called last, once every asset view is registered and filled, so the SDK attaches the ad
        // to those views.
        adView.setNativeAd(ad)
        return adView
    }
}
