/*
 * Suspending wrapper that loads purchases through the helper.
 */
package com.telriro.premiumhelper

internal suspend fun purchasesTaskCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.loadPurchases()
}
