/*
 * Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt): loading makes no network
 * request; on the main looper it shows a plain placeholder banner of its ad size and reports it
 * loaded. destroy() removes it and stops reporting.
 */
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var adListener: AdListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun loadAd(request: AdRequest) {
        mainHandler.post {
            val height = (adSize?.height ?: 0) * resources.displayMetrics.density
            removeAllViews()
            setBackgroundColor(Color.LTGRAY)
            addView(TextView(context).apply {
                text = "Banner ad (placeholder)"
                setTextColor(Color.BLACK)
                gravity = Gravity.CENTER
            }, LayoutParams(LayoutParams.MATCH_PARENT, height.toInt()))
            adListener?.onAdLoaded()
        }
    }

    fun destroy() {
        mainHandler.removeCallbacksAndMessages(null)
        removeAllViews()
        adListener = null
    }
}
