/*
 * On interstitial dismissal, resets both capping timers, stores a global capping timestamp when
 * that capping type is configured, then forwards the dismissal to the optional callback.
 */
package com.telriro.premiumhelper

import android.app.Activity

import ads.FullScreenCallback

import config.Configuration

internal class InterstitialDismissListener(
    private val premiumHelper: PremiumHelper,
    private val callback: FullScreenCallback?
) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        updateCappingTime(activity)
    }

    private fun updateCappingTime(activity: Activity) {
        premiumHelper.log.i("Update interstitial capping time")
        premiumHelper.interstitialCapping.updateCappingTime()
        premiumHelper.adCapping.updateCappingTime()
        val type = premiumHelper.configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE)
        // Global capping is persisted so it survives across sessions
        if (type == Configuration.CappingType.GLOBAL) {
            // Stored as epoch milliseconds under interstitial_capping_timestamp; other capping
            // types keep only the two timer updates above.
            premiumHelper.preferences.putLong("interstitial_capping_timestamp", System.currentTimeMillis())
        }
        // Runs only after the capping updates above; a null callback skips it.
        callback?.onAdDismissedFullScreenContent()
    }
}
