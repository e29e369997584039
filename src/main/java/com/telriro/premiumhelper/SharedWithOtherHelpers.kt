/*
 * Library types and members that the debug overlay, the logs screen, the subscriptions item, the
 * Toto events and the server-driven paywall use and that are being written in parallel in other
 * files (PremiumHelperCore.kt, EventLogger.kt, n6/b_2.kt). Kept apart here so the two versions can
 * be joined when the work is merged.
 */
package com.telriro.premiumhelper

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import n6.b_2

/** The library under the name its later parts use. */
typealias PremiumHelperHolder = PremiumHelper

/** The remote Boolean parameter of `key`, else its default. */
operator fun b_2.get(key: PreferenceKeys.Key<Boolean>): Boolean = i(key.key, key.default.toString()).toBoolean()

/** Sends the event `name` with `params`. */
fun EventLogger.logEvent(name: String, params: Map<String, Any?>) =
    FirebaseAnalytics.getInstance(PremiumHelper.z.a().application)
        .logEvent(name, bundleOf(*params.toList().toTypedArray()))
