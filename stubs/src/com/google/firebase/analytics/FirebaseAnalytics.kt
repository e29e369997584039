/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics). No analytics
 * service is reached: each logged event is kept in `events` (oldest first, for tests to read) and
 * written to the log. One instance per application.
 */
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor(private val context: Context) {

    class Event(val name: String, val params: Bundle?)

    val events = mutableListOf<Event>()

    fun logEvent(name: String, params: Bundle?) {
        events.add(Event(name, params))
        Log.i("FirebaseAnalytics", "logEvent: $name ${params ?: ""}")
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            val applicationContext = context.applicationContext
            instance?.let { if (it.context === applicationContext) return it }
            return FirebaseAnalytics(applicationContext).also { instance = it }
        }
    }
}
