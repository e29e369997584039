/*
 * The library's typed configuration keys: each names its remote parameter and the value used when
 * the remote one is missing.
 */
package com.telriro.premiumhelper

object PreferenceKeys {

    class Key<T>(val key: String, val default: T)

    /** Whether premium screens check their text contrast (for EU traffic). */
    val PH_ENABLE_CONTRAST_CHECKER = Key("ph_enable_contrast_checker", false)
}
