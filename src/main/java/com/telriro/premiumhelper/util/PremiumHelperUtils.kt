/*
 * The library's links to the outside: the support e-mail (the VIP address for users with a
 * purchase), sharing the app, and the privacy policy and terms pages. Each opens another app, so
 * the return from it is not handled as an app start.
 */
package com.telriro.premiumhelper.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperFacade
import timber.log.Timber

object PremiumHelperUtils {

    fun sendEmail(activity: Activity, email: String, vipEmail: String) {
        val address = if (PremiumHelper.get().hasActivePurchase()) vipEmail else email
        startExternal(
            activity,
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
                .putExtra(Intent.EXTRA_SUBJECT, activity.applicationInfo.loadLabel(activity.packageManager).toString())
        )
    }

    fun shareMyApp(activity: Activity) {
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        startExternal(activity, Intent.createChooser(share, null))
    }

    fun showPrivacyPolicy(activity: Activity) =
        openUrl(activity, PremiumHelper.get().configuration.appConfig.privacyUrl)

    fun showTermsAndConditions(activity: Activity) =
        openUrl(activity, PremiumHelper.get().configuration.appConfig.termsUrl)

    private fun openUrl(activity: Activity, url: String?) {
        if (url != null) {
            startExternal(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    private fun startExternal(activity: Activity, intent: Intent) {
        PremiumHelperFacade.ignoreNextAppStart()
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
