/*
 * Settings item that opens the subscription manager's manage-subscriptions screen when tapped. It
 * is visible only to premium users, and only when the configuration flag for it is on.
 */
package com.telriro.premiumhelper.ui.preferences.common

import android.content.Context
import android.util.AttributeSet
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.PremiumHelperHolder
import com.telriro.premiumhelper.getInstance
import com.telriro.premiumhelper.getSubscriptionManager
import com.telriro.premiumhelper.ui.preferences.PremiumPreference

class ManageSubscriptionsPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : PremiumPreference(context, attrs) {

    init {
        // Switches off the base preference's lock. This item instead hides itself from non-premium
        // users in onPremiumStatusChanged.
        premiumHelper.setLockEnabled(false)
        setOnPreferenceClickListener {
            PremiumHelperHolder.getInstance().getSubscriptionManager().openManageSubscriptions(context)
            // Returning true marks the click as handled.
            true
        }
    }

    override fun onPremiumStatusChanged(isPremium: Boolean) {
        // Both conditions must hold: a premium user with the flag off, or a flag-on user who is
        // not premium, gets a hidden item.
        val manageSubscriptionVisible = PremiumHelperHolder.getInstance().configuration[PreferenceKeys.PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM]
        setVisible(isPremium && manageSubscriptionVisible)
    }
}
