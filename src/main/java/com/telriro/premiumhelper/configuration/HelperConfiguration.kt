/*
 * The library's configuration: what the app gave PhUtils.initialize (PremiumHelperConfiguration)
 * and the parameters from Firebase Remote Config, with the Toto parameters in front of them. A
 * parameter that is missing or empty falls back to the default the caller gives.
 */
package com.telriro.premiumhelper.configuration

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.toto.TotoConfigManager
import config.Configuration

class HelperConfiguration(val appConfig: PremiumHelperConfiguration, private val totoConfigManager: TotoConfigManager) :
    Configuration() {

    /** The Toto or remote string parameter `key`, else `default`. */
    override fun getString(key: String, default: String): String =
        totoConfigManager[key] ?: FirebaseRemoteConfig.getInstance().getString(key).ifEmpty { default }

    /** The string parameter `key`: what the app configured, else the remote value, else its default. */
    operator fun get(key: PreferenceKeys.Key<String>): String = when (key) {
        PreferenceKeys.PH_SUPPORT_EMAIL -> appConfig.rateDialogConfiguration?.supportEmail
        PreferenceKeys.PH_SUPPORT_VIP_EMAIL -> appConfig.rateDialogConfiguration?.supportVipEmail
        else -> null
    } ?: getString(key.key, key.default)

    /** The kinds of rate dialog. */
    enum class RateDialogType {
        STARS
    }

    /** The layouts of the premium screens: start like a pro, the one-time offer and the relaunch intro. */
    val startProUiLayout get() = appConfig.startProUiLayout

    val limitedUiLayout get() = appConfig.limitedUiLayout

    val introUiLayout get() = appConfig.introUiLayout

    /** The remote Boolean parameter of `key`, else its default. */
    operator fun get(key: PreferenceKeys.Key<Boolean>): Boolean = getString(key.key, key.default.toString()).toBoolean()
}
