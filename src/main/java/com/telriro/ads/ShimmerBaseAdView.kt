/*
 * Base of the library's ad views (banner, native): while the ad loads it shows a shimmer of the
 * view's minimum height, then the ad; it is gone when the user has a purchase or no ad loads. The
 * ad is loaded each time the view is attached to a window and destroyed when it is detached.
 */
package com.telriro.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.databinding.PhNativeAdShimmerWrapperBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class ShimmerBaseAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The loaded ad's view and its layout size (null: the width of this view, the ad's own height). */
    class AdViewInfo(val view: View, val width: Int?, val height: Int?)

    /** The height the shimmer keeps for the ad. */
    protected abstract val minHeight: Int

    /** Loads the ad; null when none loaded. */
    protected abstract suspend fun loadAdViewInfo(): AdViewInfo?

    protected abstract fun destroyAd()

    private var loadJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (PremiumHelper.get().hasActivePurchase()) {
            visibility = GONE
            return
        }
        val shimmer = PhNativeAdShimmerWrapperBinding.inflate(LayoutInflater.from(context), this, true)
        shimmer.nativeAdShimmer.getChildAt(0).layoutParams.height = minHeight
        loadJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            val adViewInfo = loadAdViewInfo()
            removeAllViews()
            if (adViewInfo == null) {
                visibility = GONE
            } else {
                addView(adViewInfo.view, LayoutParams(adViewInfo.width ?: LayoutParams.MATCH_PARENT,
                    adViewInfo.height ?: LayoutParams.WRAP_CONTENT))
            }
        }
    }

    override fun onDetachedFromWindow() {
        loadJob?.cancel()
        destroyAd()
        removeAllViews()
        super.onDetachedFromWindow()
    }
}
