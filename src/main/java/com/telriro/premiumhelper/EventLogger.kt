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
    fun logEvent(name: String) = analytics.logEvent(name, null)

    /** The rate dialog was shown. */
    fun logRateBarShown() = logEvent("rate_bar_shown")

    /** The rate dialog's outcome: the grade, the dialog type, rate or cancel, and where it was opened. */
    fun logRateEvent(grade: Int, type: String, action: String, source: String, isPremium: Boolean) =
        analytics.logEvent(
            "rate_us",
            bundleOf("grade" to grade, "type" to type, "action" to action, "source" to source, "premium" to isPremium)
        )

    /** The user is going to rate the app in the store. */
    fun logPositiveRateIntent() = logEvent("rate_intent_positive")

    /** The rate dialog was completed. */
    fun logRateCompleted() = logEvent("rate_completed")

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
