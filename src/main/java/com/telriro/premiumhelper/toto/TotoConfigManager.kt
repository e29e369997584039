/*
 * The Toto parameters in use: those of the last Toto config the app received, kept in the
 * preferences, so a start that cannot reach Toto keeps the earlier ones. The configuration puts them
 * in front of the remote parameters of the same keys.
 */
package com.telriro.premiumhelper.toto

import com.telriro.premiumhelper.Preferences
import org.json.JSONObject

class TotoConfigManager(private val preferences: Preferences) {

    @Volatile
    private var params = load()

    /** A received Toto config has been saved: its parameters are used from now on. */
    fun onConfigReceived() {
        params = load()
    }

    operator fun get(key: String): String? = params[key]

    private fun load(): Map<String, String> {
        val json = JSONObject(preferences.getString(Toto.CONFIG_KEY, "{}"))
        return json.keys().asSequence().associateWith { json.getString(it) }
    }
}
