/*
 * The library's analytics: sends its events to Firebase Analytics.
 */
package com.telriro.premiumhelper

import android.content.Context
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

class EventLogger(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    /** Sends the event `name` with no parameters. */
    fun X(name: String) = analytics.logEvent(name, null)

    /** Sends the event `name` with `params`. */
    fun logEvent(name: String, params: Map<String, Any?>) =
        analytics.logEvent(name, bundleOf(*params.toList().toTypedArray()))

    /** The install referrer of a fresh install. */
    fun setReferrer(referrer: String?) = logEvent("Install", mapOf("referrer" to referrer))

    /** The app came to the foreground, launched from `source`. */
    fun onAppOpen(source: String, referrer: String?, activePurchase: String?, historyPurchasesKnown: Boolean) =
        logEvent(
            "App_open",
            mapOf(
                "source" to source,
                "referrer" to referrer,
                "active_purchase" to activePurchase,
                "history_purchases_known" to historyPurchasesKnown
            )
        )

    /** The user left `screen` for `reason` before reaching the main screen. */
    fun onScreenExit(screen: String?, reason: String) = logEvent("Screen_exit", mapOf("screen" to screen, "reason" to reason))

    /** The app went to the background from `screen`. */
    fun onAppBackground(screen: String?) = logEvent("App_background", mapOf("screen" to screen))
}
