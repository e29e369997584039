/*
 * The library's analytics: sends its events to Firebase Analytics.
 */
package com.telriro.premiumhelper

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class EventLogger(context: Context) {
    private val analytics = FirebaseAnalytics.getInstance(context)

    /** Sends the event `name` with no parameters. */
    fun X(name: String) = analytics.logEvent(name, null)
}
