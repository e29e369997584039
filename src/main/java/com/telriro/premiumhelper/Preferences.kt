/*
 * The library's own preferences store, kept in SharedPreferences.
 */
package com.telriro.premiumhelper

import android.content.Context

class Preferences(context: Context) {
    private val preferences = context.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE)

    fun put(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)

    fun getString(key: String, default: String): String = preferences.getString(key, default) ?: default

    /** What the user gave in the rate dialog ("positive" or "negative"), or "" before any rating. */
    fun getRateIntent(): String = preferences.getString("rate_intent", "") ?: ""

    /** The next time the app comes to the foreground is not handled as an app start. */
    fun setSkipNextStart(skip: Boolean) = put("skip_next_start", skip)

    fun shouldSkipNextStart(): Boolean = preferences.getBoolean("skip_next_start", false)

    /** How many times the app has started (the library is initialised once per start). */
    fun getAppStartCounter(): Int = preferences.getInt("app_start_counter", 0)

    fun incrementAppStartCounter() {
        preferences.edit().putInt("app_start_counter", getAppStartCounter() + 1).apply()
    }

    /** Whether the app runs its first start. */
    fun isFirstSession(): Boolean = getAppStartCounter() <= 1

    fun skipOnboarding() = put("onboarding_complete", true)

    fun skipIntro() = put("intro_complete", true)

    /** Whether the intro (the start-like-a-pro screen of the first session) is done or not wanted. */
    fun isIntroComplete(): Boolean = preferences.getBoolean("intro_complete", false)

    /** What the store told of the user's active purchase, or null without one. */
    fun getActivePurchaseInfo(): String? = preferences.getString("active_purchase_info", null)

    fun hasHistoryPurchases(): Boolean = preferences.getBoolean("has_history_purchases", false)

    fun setHasHistoryPurchases(value: Boolean) = put("has_history_purchases", value)

    fun isOneTimeDiscountOffered(): Boolean = preferences.getBoolean("one_time_discount_offered", false)

    /** When the one-time discount's day began (ms), 0 before it has been shown. */
    fun oneTimeDiscountStartedAt(): Long = preferences.getLong("one_time_discount_started_at", 0L)

    fun setOneTimeDiscountStartedAt(time: Long) {
        preferences.edit().putLong("one_time_discount_started_at", time).apply()
    }
}
