/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation manager (an ad service, not rebuilt), as
 * the app calls it (App.manager in ads/AdManagerCas.kt). Nothing goes to a network: a load makes a
 * placeholder ad ready and reports it loaded on the main looper; showing opens a plain full-screen
 * placeholder with a Close button, reports it shown, and reports it completed and closed when it
 * is closed. Like CAS's default automatic loading, the interstitial and the rewarded ad are loaded
 * at start and each again after it has been shown.
 */
package com.cleversolutions.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

class MediationManager {
    private val ready = HashSet<AdType>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        load(AdType.Interstitial)
        load(AdType.Rewarded)
    }

    /** The load event: listeners added to it hear every format's load until they are removed. */
    val onAdLoadEvent = LoadEvent()

    val isInterstitialReady: Boolean get() = AdType.Interstitial in ready

    fun loadInterstitial() = load(AdType.Interstitial)

    val isRewardedAdReady: Boolean get() = AdType.Rewarded in ready

    fun loadRewardedAd() = load(AdType.Rewarded)

    /** Shows the ready interstitial. */
    fun showInterstitial(activity: Activity, callback: AdPaidCallback) =
        show(activity, AdType.Interstitial, callback)

    /** Shows the ready rewarded ad. */
    fun showRewardedAd(activity: Activity, callback: AdPaidCallback) =
        show(activity, AdType.Rewarded, callback)

    private fun load(type: AdType) {
        mainHandler.post {
            ready.add(type)
            onAdLoadEvent.onAdLoaded(type)
        }
    }

    private fun show(activity: Activity, type: AdType, callback: AdPaidCallback) {
        if (!ready.remove(type)) {
            callback.onShowFailed("No ${type.name} ad is ready")
            return
        }
        val impression = AdStatusHandler(type)
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val content = FrameLayout(activity)
        content.setBackgroundColor(Color.DKGRAY)
        content.addView(TextView(activity).apply {
            text = "${type.name} ad (placeholder)"
            setTextColor(Color.WHITE)
            textSize = 24f
        }, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        content.addView(Button(activity).apply {
            text = "Close"
            setOnClickListener { dialog.dismiss() }
        }, FrameLayout.LayoutParams(-2, -2, Gravity.TOP or Gravity.END))
        dialog.setContentView(content)
        dialog.setOnShowListener {
            callback.onShown(impression)
            callback.onAdRevenuePaid(impression)
        }
        dialog.setOnDismissListener {
            callback.onComplete()
            callback.onClosed()
            load(type)
        }
        dialog.show()
    }

    class LoadEvent {
        private val listeners = ArrayList<AdLoadCallback>()

        fun add(listener: AdLoadCallback) {
            listeners.add(listener)
        }

        fun remove(listener: AdLoadCallback) {
            listeners.remove(listener)
        }

        internal fun onAdLoaded(type: AdType) {
            for (listener in listeners.toList()) listener.onAdLoaded(type)
        }
    }
}
