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

    /** How many times the app has started. */
    fun getAppStartCounter(): Int = preferences.getInt("app_start_counter", 0)

    /** What the user gave in the rate dialog ("positive" or "negative"), or "" before any rating. */
    fun getRateIntent(): String = preferences.getString("rate_intent", "") ?: ""

    /** The next time the app comes to the foreground is not handled as an app start. */
    fun setSkipNextStart(skip: Boolean) = put("skip_next_start", skip)
}
