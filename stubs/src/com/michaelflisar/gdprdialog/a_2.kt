/*
 * Stand-in for the GDPR consent dialog library's entry point, as the app names it (a_2; not served
 * on Maven Central). b() reports the recorded consent to the activity, or asks it to request one;
 * i() shows a plain dialog, records the answer in the app's preferences and reports it. The
 * user's location is not looked up, so it is always UNKNOWN.
 */
package com.michaelflisar.gdprdialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import k8.b_2
import k8.ConsentLocation
import l8.a_2 as PreparationData

class a_2 private constructor() {

    /** What the activity hears: a consent is needed, or the consent state (new or recorded). */
    interface c_2 {
        fun onConsentNeedsToBeRequested(consentLibraryResponse: PreparationData)

        fun onConsentInfoUpdate(consentLibraryResponse: k8.c_2?, consentNeedsToBeRequested: Boolean)
    }

    /** Checks for a recorded consent. */
    fun <T> b(activity: T, setup: GDPRSetup) where T : Activity, T : c_2 {
        val consent = recorded(activity)
        if (consent == b_2.UNKNOWN) {
            activity.onConsentNeedsToBeRequested(PreparationData(ConsentLocation.UNKNOWN))
        } else {
            activity.onConsentInfoUpdate(k8.c_2(consent, ConsentLocation.UNKNOWN), false)
        }
    }

    /** Shows the consent dialog for the setup's networks. */
    fun <T> i(activity: T, setup: GDPRSetup, location: ConsentLocation) where T : Activity, T : c_2 {
        fun answer(consent: b_2) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CONSENT, consent.name).apply()
            activity.onConsentInfoUpdate(k8.c_2(consent, location), true)
        }
        AlertDialog.Builder(activity)
            .setTitle("Ad consent")
            .setMessage("Ads are shown through: " + setup.networks.joinToString(", ") +
                    ". May they use your data to personalise them?")
            .setCancelable(false)
            .setPositiveButton("Personalised ads") { _, _ -> answer(b_2.PERSONAL_CONSENT) }
            .setNegativeButton("Non-personalised ads") { _, _ -> answer(b_2.NON_PERSONAL_CONSENT_ONLY) }
            .show()
    }

    private fun recorded(context: Context): b_2 {
        val name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_CONSENT, null)
        return if (name == null) b_2.UNKNOWN else b_2.valueOf(name)
    }

    companion object {
        private const val PREFS = "gdpr_consent"
        private const val KEY_CONSENT = "consent"
        private val instance = a_2()

        @JvmStatic
        fun e(): a_2 = instance
    }
}
