/*
 * The user's subscriptions in the store: opens the store's page where the user manages the
 * app's subscriptions.
 */
package com.telriro.premiumhelper

import android.content.Context
import android.content.Intent
import android.net.Uri

object SubscriptionManager {
    fun openManageSubscriptions(context: Context) {
        val uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=${context.packageName}")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
