/*
 * Inside asyncInitializer's awaitWithTimeout, requests config from toto and handles its outcome
 * through onResult.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.util.onResult

internal suspend fun onStartCoroutine(helper: PremiumHelper) {

    PremiumHelper.asyncInitializer(helper).awaitWithTimeout {
        helper.toto.getConfig()
            .onResult {
                // Initializes first, then stores the current time under toto_get_config_timestamp
                // and notifies remoteConfigHandler.
                PremiumHelper.asyncInitializer(helper).initialize()
                helper.preferences.putLong("toto_get_config_timestamp", System.currentTimeMillis())
                helper.remoteConfigHandler.onRemoteConfigFetched()
            }
    }
}
