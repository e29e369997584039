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

    /** The rate dialog was shown. */
    fun logRateBarShown() = X("rate_bar_shown")

    /** The rate dialog's outcome: the grade, the dialog type, rate or cancel, and where it was opened. */
    fun logRateEvent(grade: Int, type: String, action: String, source: String, isPremium: Boolean) =
        analytics.logEvent(
            "rate_us",
            bundleOf("grade" to grade, "type" to type, "action" to action, "source" to source, "premium" to isPremium)
        )

    /** The user is going to rate the app in the store. */
    fun logPositiveRateIntent() = X("rate_intent_positive")

    /** The rate dialog was completed. */
    fun logRateCompleted() = X("rate_completed")
}
