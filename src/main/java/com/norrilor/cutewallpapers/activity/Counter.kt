package com.norrilor.cutewallpapers.activity

/**
 * Counts the screens left since the last interstitial; an interstitial shows once it reaches
 * AppPreferences.interstitialFrequency.
 */
var counter = 1

/**
 * Restarts the count after an interstitial. Its JVM name differs from the property's setter.
 */
@JvmName("resetCounter")
fun setCounter(value: Int) {
    counter = value
}
