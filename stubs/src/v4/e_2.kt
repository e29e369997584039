/*
 * Stand-in for FirebaseApp (com.google.firebase.FirebaseApp), under the obfuscated name the app
 * calls. There is no Firebase project here: the app only keeps the application context that the
 * other Firebase stand-ins (Remote Config, Analytics) work with. One default app per application.
 */
package v4

import android.content.Context

class e_2 private constructor(val context: Context) {

    companion object {
        private var defaultApp: e_2? = null

        /** initializeApp(context): the default app of this application, made on the first call. */
        @JvmStatic
        fun p(context: Context): e_2 {
            val applicationContext = context.applicationContext
            defaultApp?.let { if (it.context === applicationContext) return it }
            return e_2(applicationContext).also { defaultApp = it }
        }

        /** The default app; like FirebaseApp.getInstance(), it fails before initialisation. */
        @JvmStatic
        fun getInstance(): e_2 =
            defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
