/*
 * Keeps which of the library's flows is running: a happy moment is active from its request until
 * a second after it was shown, and a new one is not started meanwhile. It is told when the
 * library's start-up has finished.
 */
package com.telriro.premiumhelper

import logging.ErrorLogger

class FlowController {
    private var happyMomentActive = false

    fun isHappyMomentActive(): Boolean = happyMomentActive

    fun setHappyMomentActive(active: Boolean) {
        happyMomentActive = active
    }

    fun onInitialized() = ErrorLogger.tag("STARTUP_LOGS").log("Initialization finished, the flows may start")
}
