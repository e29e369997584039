/*
 * Runs when the Toto config arrives: it ends config timing in the startup tracker, notifies the
 * config manager, then records when the fetch finished.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker

internal class ConfigFetchedCallback(private val premiumHelper: PremiumHelper) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        StartupPerformanceTracker.getInstance().onTotoConfigEnd()
        premiumHelper.totoConfigManager.onConfigReceived()
        // Stored as epoch milliseconds under toto_get_config_timestamp.
        premiumHelper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
    }
}
