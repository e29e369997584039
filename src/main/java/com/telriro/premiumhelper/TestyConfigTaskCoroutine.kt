/*
 * Suspending wrapper that fetches the Testy config through the helper.
 */
package com.telriro.premiumhelper

internal suspend fun testyConfigTaskCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.fetchTestyConfig()
}
