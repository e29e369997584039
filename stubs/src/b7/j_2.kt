/*
 * Stand-in for Firebase Remote Config (FirebaseRemoteConfig), under the obfuscated names the app
 * calls. There is no remote-config server here. A key's value is, in this order:
 *  1. a JVM system property of the same name: it stands for a value fetched from the server (tests
 *     and the start command set `storage_base_url` this way);
 *  2. the in-app default loaded with A(xmlRes) from a res/xml defaults map;
 *  3. the type's zero value ("", 0, false, 0.0).
 * fetchAndActivate (i()) completes successfully on the main looper. One instance per FirebaseApp.
 */
package b7

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import v4.e_2

class j_2 private constructor(private val app: e_2) {

    private val defaults = HashMap<String, String>()
    var settings: p_2? = null
        private set

    /** setConfigSettingsAsync */
    fun y(settings: p_2): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** setDefaultsAsync(@XmlRes): reads `<defaultsMap><entry><key/><value/></entry>...` */
    fun A(xmlRes: Int): Task<Void?> {
        val parser = app.context.resources.getXml(xmlRes)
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

    /** fetchAndActivate: the "server" values are the system properties, so there is nothing to wait for. */
    fun i(): Task<Boolean> {
        val result = TaskCompletionSource<Boolean>()
        Handler(Looper.getMainLooper()).post { result.setResult(true) }
        return result.task
    }

    private fun value(key: String): String? = System.getProperty(key) ?: defaults[key]

    /** getString */
    fun q(key: String): String = value(key) ?: ""

    /** getLong */
    fun p(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    /** getBoolean */
    fun k(key: String): Boolean = value(key)?.trim().equals("true", ignoreCase = true)

    /** getDouble */
    fun l(key: String): Double = value(key)?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        private var instance: j_2? = null

        /** getInstance: the Remote Config of the default FirebaseApp. */
        @JvmStatic
        fun n(): j_2 {
            val app = e_2.getInstance()
            instance?.let { if (it.app === app) return it }
            return j_2(app).also { instance = it }
        }
    }
}
