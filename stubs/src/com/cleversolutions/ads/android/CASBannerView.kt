/*
 * Stand-in for the CAS (Clever Ads Solutions) banner view (an ad service, not rebuilt): a view for
 * layouts. Once it has a listener and a manager, it shows a plain placeholder banner on the main
 * looper and reports it loaded and presented; destroy() removes it.
 */
package com.cleversolutions.ads.android

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.MediationManager

class CASBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var adListener: AdViewListener? = null
    private var manager: MediationManager? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setAdListener(listener: AdViewListener?) {
        adListener = listener
    }

    fun setManager(manager: MediationManager?) {
        this.manager = manager
        if (manager != null) mainHandler.post { showPlaceholder() }
    }

    /** Removes the placeholder and stops reporting. */
    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        removeAllViews()
        adListener = null
        manager = null
    }

    private fun showPlaceholder() {
        if (manager == null) return
        removeAllViews()
        setBackgroundColor(Color.LTGRAY)
        addView(TextView(context).apply {
            text = "Banner ad (placeholder)"
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        adListener?.onAdViewLoaded(this)
        adListener?.onAdViewPresented(this, AdStatusHandler(AdType.Banner))
    }
}
