/*
 * Stand-in for the GDPR consent dialog library's entry point (GDPR; not served on Maven Central).
 * checkIfNeedsToBeShown reports the recorded consent to the activity, or asks it to request one;
 * showDialog shows a plain dialog, records the answer in the app's preferences and reports it.
 * The user's location is not looked up, so it is always UNKNOWN.
 */
package com.michaelflisar.gdprdialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import com.michaelflisar.gdprdialog.helper.GDPRPreperationData

class GDPR private constructor() {

    /** What the activity hears: a consent is needed, or the consent state (new or recorded). */
    interface IGDPRCallback {
        fun onConsentNeedsToBeRequested(consentLibraryResponse: GDPRPreperationData)

        fun onConsentInfoUpdate(
            consentLibraryResponse: GDPRConsentState?,
            consentNeedsToBeRequested: Boolean
        )
    }

    /** Checks for a recorded consent. */
    fun <T> checkIfNeedsToBeShown(activity: T, setup: GDPRSetup)
            where T : Activity, T : IGDPRCallback {
        val consent = recorded(activity)
        if (consent == GDPRConsent.UNKNOWN) {
            activity.onConsentNeedsToBeRequested(GDPRPreperationData(GDPRLocation.UNKNOWN))
        } else {
            activity.onConsentInfoUpdate(GDPRConsentState(consent, GDPRLocation.UNKNOWN), false)
        }
    }

    /** Shows the consent dialog for the setup's networks. */
    fun <T> showDialog(activity: T, setup: GDPRSetup, location: GDPRLocation)
            where T : Activity, T : IGDPRCallback {
        fun answer(consent: GDPRConsent) {
            activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_CONSENT, consent.name).apply()
            activity.onConsentInfoUpdate(GDPRConsentState(consent, location), true)
        }
        AlertDialog.Builder(activity)
            .setTitle("Ad consent")
            .setMessage("Ads are shown through: " + setup.networks.joinToString(", ") +
                    ". May they use your data to personalise them?")
            .setCancelable(false)
            .setPositiveButton("Personalised ads") { _, _ -> answer(GDPRConsent.PERSONAL_CONSENT) }
            .setNegativeButton("Non-personalised ads") { _, _ ->
                answer(GDPRConsent.NON_PERSONAL_CONSENT_ONLY)
            }
            .show()
    }

    private fun recorded(context: Context): GDPRConsent {
        val name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_CONSENT, null)
        return if (name == null) GDPRConsent.UNKNOWN else GDPRConsent.valueOf(name)
    }

    companion object {
        private const val PREFS = "gdpr_consent"
        private const val KEY_CONSENT = "consent"
        private val instance = GDPR()

        @JvmStatic
        fun getInstance(): GDPR = instance
    }
}
