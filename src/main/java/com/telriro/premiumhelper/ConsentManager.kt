/*
 * The ad consent form. No behaviour yet: the members are declared for PremiumHelper and do nothing
 * until the consent work is done; no consent form is available until then.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity

class ConsentManager {

    fun isConsentAvailable(): Boolean = false

    fun showConsentDialog(activity: AppCompatActivity) {
    }
}
