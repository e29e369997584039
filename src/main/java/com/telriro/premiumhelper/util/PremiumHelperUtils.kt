/*
 * The library's links to the outside: the support e-mail (the VIP address for users with a
 * purchase), sharing the app, and the privacy policy and terms pages. No behaviour yet: the members
 * are declared for the facade (d_2) and do nothing until the settings work is done.
 */
package com.telriro.premiumhelper.util

import android.app.Activity

object PremiumHelperUtils {

    fun sendEmail(activity: Activity, email: String, vipEmail: String) {
    }

    fun shareMyApp(activity: Activity) {
    }

    fun showPrivacyPolicy(activity: Activity) {
    }

    fun showTermsAndConditions(activity: Activity) {
    }
}
