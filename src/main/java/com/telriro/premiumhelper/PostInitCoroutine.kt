/*
 * Finishes helper initialization, then tells the flow controller that initialization is done, in
 * that order.
 */
package com.telriro.premiumhelper

internal fun postInitCoroutine(premiumHelper: PremiumHelper) {
    premiumHelper.finishInitialization()
    premiumHelper.flowController.onInitialized()
}
