/*
 * The library's configuration parameters, each with its name and the default that applies when
 * neither the app's configuration nor Remote Config sets it. Read with configuration[key].
 */
package com.telriro.premiumhelper

object PreferenceKeys {

    class Key<T>(val key: String, val default: T)

    /** The support e-mail address (the app gives it in its rate configuration). */
    val PH_SUPPORT_EMAIL = Key("support_email", "")

    /** The support e-mail address for users with a purchase. */
    val PH_SUPPORT_VIP_EMAIL = Key("support_vip_email", "")

    /** Whether premium screens check their text contrast (for EU traffic). */
    val PH_ENABLE_CONTRAST_CHECKER = Key("ph_enable_contrast_checker", false)

    /** Whether the server-driven paywall hides the system bars. */
    val PH_IS_PAYWALL_FULLSCREEN = Key("ph_is_paywall_fullscreen", false)

    /** Whether the settings show premium users the item that manages their subscription. */
    val PH_SHOW_MANAGE_SUBSCRIPTIONS_SETTINGS_ITEM = Key("ph_show_manage_subscriptions_settings_item", true)
}
