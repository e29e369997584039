/*
 * Suspends startup until the ad manager has finished initializing, but only when the configuration
 * turns asynchronous ad manager initialization off.
 */
package com.telriro.premiumhelper

import config.Configuration

import logging.ErrorLogger

internal suspend fun adManagerInitWaitCoroutine(premiumHelper: PremiumHelper) {
    if (!premiumHelper.configuration.getBoolean(Configuration.ASYNC_AD_MANAGER_INIT)) {
        ErrorLogger.tag("STARTUP_LOGS").log("AdManager async init disabled. Waiting for initialization to complete")
        premiumHelper.adManager.waitForInitialization()
    }
}
