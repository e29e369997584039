/*
 * Suspending wrapper that returns the Boolean result of the helper's Toto config fetch.
 */
package com.telriro.premiumhelper

internal suspend fun totoConfigTaskCoroutine(premiumHelper: PremiumHelper): Boolean {
    return premiumHelper.fetchTotoConfig()
}
