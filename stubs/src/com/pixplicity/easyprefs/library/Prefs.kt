/*
 * Stand-in for EasyPrefs (com.pixplicity.easyprefs.library.Prefs, not served on Maven Central):
 * static getters and setters on one SharedPreferences file, chosen once through
 * Prefs.Builder().build().
 */
package com.pixplicity.easyprefs.library

import android.content.Context
import android.content.SharedPreferences

class Prefs private constructor() {

    class Builder {
        private var context: Context? = null
        private var mode = Context.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefaultSharedPreference = false

        fun setContext(context: Context) = apply { this.context = context }

        fun setMode(mode: Int) = apply { this.mode = mode }

        fun setPrefsName(prefsName: String) = apply { this.prefsName = prefsName }

        fun setUseDefaultSharedPreference(useDefault: Boolean) =
            apply { useDefaultSharedPreference = useDefault }

        /**
         * The default shared preferences are the package's "<package>_preferences" file; otherwise
         * the given name is used, else the package name.
         */
        fun build() {
            val context = checkNotNull(context) { "Prefs.Builder needs setContext" }
            val name = if (useDefaultSharedPreference) context.packageName + "_preferences"
            else prefsName ?: context.packageName
            preferences = context.getSharedPreferences(name, mode)
        }
    }

    companion object {
        private var preferences: SharedPreferences? = null

        private fun prefs(): SharedPreferences =
            checkNotNull(preferences) { "Prefs.Builder().build() has not been called" }

        @JvmStatic
        fun getBoolean(key: String, defValue: Boolean): Boolean = prefs().getBoolean(key, defValue)

        @JvmStatic
        fun putBoolean(key: String, value: Boolean) {
            prefs().edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun getString(key: String, defValue: String?): String? = prefs().getString(key, defValue)

        @JvmStatic
        fun putString(key: String, value: String?) {
            prefs().edit().putString(key, value).apply()
        }
    }
}
