/*
 * Suspending wrapper that runs the helper's first initialization phase.
 */
package com.telriro.premiumhelper

internal suspend fun initPhaseOneCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.initPhaseOne()
}
