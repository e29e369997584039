/*
 * Stand-in for the ad consent service (Google's User Messaging Platform, not served on Maven
 * Central): there is no consent server, so a consent form is always available. The form is a plain
 * dialog asking whether ads may be personalised; the answer is recorded in the library's
 * preferences ("consent_personalized_ads").
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

class ConsentManager {

    fun isConsentAvailable(): Boolean = true

    fun showConsentDialog(activity: AppCompatActivity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.customized_ads)
            .setMessage(R.string.consent_message)
            .setPositiveButton(R.string.consent_agree) { _, _ -> record(true) }
            .setNegativeButton(R.string.consent_disagree) { _, _ -> record(false) }
            .show()
    }

    private fun record(personalised: Boolean) =
        PremiumHelper.get().preferences.put("consent_personalized_ads", personalised)
}
