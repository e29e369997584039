/*
 * Stand-in for the CAS (Clever Ads Solutions) mediation manager (an ad service, not rebuilt), with
 * the obfuscated member names the app calls (App.manager in ads/AdManagerCas.kt). Nothing goes to a
 * network: a load makes a placeholder ad ready and reports it loaded on the main looper; showing
 * opens a plain full-screen placeholder with a Close button, reports it shown, and reports it
 * completed and closed when it is closed. Like CAS's default automatic loading, the interstitial
 * and the rewarded ad are loaded at start and each again after it has been shown.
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
import l1.c_2
import l1.e_2
import l1.g_2
import l1.h

class MediationManager {
    private val loadEvent = LoadEvent()
    private val ready = HashSet<h>()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        load(h.Interstitial)
        load(h.Rewarded)
    }

    /** The load event: listeners added with a() hear every format's load until b() removes them. */
    fun b(): LoadEvent = loadEvent

    /** Whether an interstitial is ready. */
    fun i(): Boolean = h.Interstitial in ready

    /** Loads an interstitial. */
    fun f() = load(h.Interstitial)

    /** Whether a rewarded ad is ready. */
    fun a(): Boolean = h.Rewarded in ready

    /** Loads a rewarded ad. */
    fun c() = load(h.Rewarded)

    /** Shows the ready interstitial. */
    fun d(activity: Activity, callback: e_2) = show(activity, h.Interstitial, callback)

    /** Shows the ready rewarded ad. */
    fun e(activity: Activity, callback: e_2) = show(activity, h.Rewarded, callback)

    private fun load(type: h) {
        mainHandler.post {
            ready.add(type)
            loadEvent.onAdLoaded(type)
        }
    }

    private fun show(activity: Activity, type: h, callback: e_2) {
        if (!ready.remove(type)) {
            callback.onShowFailed("No ${type.name} ad is ready")
            return
        }
        val impression = g_2(type)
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
        private val listeners = ArrayList<c_2>()

        fun a(listener: c_2) {
            listeners.add(listener)
        }

        fun b(listener: c_2) {
            listeners.remove(listener)
        }

        internal fun onAdLoaded(type: h) {
            for (listener in listeners.toList()) listener.onAdLoaded(type)
        }
    }
}
