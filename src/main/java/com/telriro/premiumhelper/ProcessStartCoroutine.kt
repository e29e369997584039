/*
 * Suspending wrapper that reports an app start to the start tracker.
 */
package com.telriro.premiumhelper

internal suspend fun processStartCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.appStartTracker.onAppStart()
}
