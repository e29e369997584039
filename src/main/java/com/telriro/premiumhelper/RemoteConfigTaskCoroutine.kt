/*
 * Suspending wrapper that fetches remote config through the helper.
 */
package com.telriro.premiumhelper

internal suspend fun remoteConfigTaskCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.fetchRemoteConfig()
}
