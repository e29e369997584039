/*
 * A settings item that knows whether the user has a purchase. While its premium lock is on, the
 * item is disabled for users without a purchase. When it is attached to its screen, it hears the
 * user's premium status in onPremiumStatusChanged.
 */
package com.telriro.premiumhelper.ui.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.telriro.premiumhelper.PremiumHelper

open class PremiumPreference(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    class PremiumPreferenceHelper {
        private var locked = true

        fun setLockEnabled(enabled: Boolean) {
            locked = enabled
        }

        fun isLockEnabled() = locked
    }

    val premiumHelper = PremiumPreferenceHelper()

    override fun onAttached() {
        super.onAttached()
        val isPremium = PremiumHelper.get().hasActivePurchase()
        isEnabled = isPremium || !premiumHelper.isLockEnabled()
        onPremiumStatusChanged(isPremium)
    }

    open fun onPremiumStatusChanged(isPremium: Boolean) {
    }
}
