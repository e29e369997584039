/*
 * Keeps which of the library's flows is running: a happy moment is active from its request until
 * a second after it was shown, and a new one is not started meanwhile.
 */
package com.telriro.premiumhelper

class FlowController {
    private var happyMomentActive = false

    fun isHappyMomentActive(): Boolean = happyMomentActive

    fun setHappyMomentActive(active: Boolean) {
        happyMomentActive = active
    }
}
