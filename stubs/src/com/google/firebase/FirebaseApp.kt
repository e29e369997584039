/*
 * Stand-in for FirebaseApp (com.google.firebase.FirebaseApp). There is no Firebase project here:
 * the app only keeps the application context that the other Firebase stand-ins (Remote Config,
 * Analytics) work with. One default app per application.
 */
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val applicationContext: Context) {

    companion object {
        private var defaultApp: FirebaseApp? = null

        /** The default app of this application, made on the first call. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp {
            val applicationContext = context.applicationContext
            defaultApp?.let { if (it.applicationContext === applicationContext) return it }
            return FirebaseApp(applicationContext).also { defaultApp = it }
        }

        /** The default app; like FirebaseApp.getInstance(), it fails before initialisation. */
        @JvmStatic
        fun getInstance(): FirebaseApp =
            defaultApp ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
