/*
 * The Toto client: the per-user parameters that the Toto config service sets for this app, fetched
 * once a process from the address that the `toto_config_url` setting gives (without one the request
 * fails). A received config is saved in the preferences for the TotoConfigManager; each request is
 * reported to the analytics with its response code, latency and cache header.
 */
package com.telriro.premiumhelper.toto

import android.os.SystemClock
import com.telriro.premiumhelper.EventLogger
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.util.ConfigResult
import config.Configuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class Toto(
    private val configuration: Configuration,
    private val preferences: Preferences,
    private val analytics: EventLogger
) {
    private val mutex = Mutex()
    private var result: ConfigResult<Map<String, String>>? = null

    /** The Toto config of this process: requested on the first call, then the same result. */
    suspend fun getConfig(): ConfigResult<Map<String, String>> = mutex.withLock {
        result ?: fetch().also { result = it }
    }

    private suspend fun fetch(): ConfigResult<Map<String, String>> = withContext(Dispatchers.IO) {
        val startedAt = SystemClock.elapsedRealtime()
        try {
            val connection = URL(configuration.getString("toto_config_url", "")).openConnection() as HttpURLConnection
            try {
                val code = connection.responseCode
                val success = code == HttpURLConnection.HTTP_OK
                analytics.onGetTotoConfig(
                    TotoApiResponseInfo(success, code, SystemClock.elapsedRealtime() - startedAt),
                    connection.getHeaderField("x-cache")
                )
                if (!success) return@withContext ConfigResult.Failure(IOException("Toto responded $code"))
                val text = connection.inputStream.bufferedReader().use { it.readText() }
                val json = JSONObject(text)
                preferences.putString(CONFIG_KEY, text)
                ConfigResult.Success(json.keys().asSequence().associateWith { json.getString(it) })
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            analytics.onGetTotoConfigFailed(e)
            ConfigResult.Failure(e)
        }
    }

    companion object {
        /** The preference that keeps the last Toto config received. */
        const val CONFIG_KEY = "toto_config"
    }
}
