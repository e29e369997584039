/*
 * Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig).
 * There is no remote-config server here. A key's value is, in this order:
 *  1. a JVM system property of the same name: it stands for a value fetched from the server (tests
 *     and the start command set `storage_base_url` this way);
 *  2. the in-app default loaded with setDefaultsAsync(xmlRes) from a res/xml defaults map;
 *  3. the type's zero value ("", 0, false, 0.0).
 * fetchAndActivate completes successfully on the main looper. One instance per FirebaseApp.
 */
package com.google.firebase.remoteconfig

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val app: FirebaseApp) {

    private val defaults = HashMap<String, String>()
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** The in-app defaults: reads `<defaultsMap><entry><key/><value/></entry>...` */
    fun setDefaultsAsync(xmlRes: Int): Task<Void?> {
        val parser = app.applicationContext.resources.getXml(xmlRes)
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "key" -> key = parser.nextText()
                    "value" -> value = parser.nextText()
                }
                XmlPullParser.END_TAG -> if (parser.name == "entry") {
                    if (key != null) defaults[key] = value ?: ""
                    key = null
                    value = null
                }
            }
        }
        parser.close()
        return Tasks.forResult(null)
    }

    /** The "server" values are the system properties, so there is nothing to wait for. */
    fun fetchAndActivate(): Task<Boolean> {
        val result = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post { result.setResult(true) }
        return result.task
    }

    private fun value(key: String): String? = System.getProperty(key) ?: defaults[key]

    fun getString(key: String): String = value(key) ?: ""

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = value(key)?.trim().equals("true", ignoreCase = true)

    fun getDouble(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        /** The Remote Config of the default FirebaseApp. */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig {
            val app = FirebaseApp.getInstance()
            instance?.let { if (it.app === app) return it }
            return FirebaseRemoteConfig(app).also { instance = it }
        }
    }
}
