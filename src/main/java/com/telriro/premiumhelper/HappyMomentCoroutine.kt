/*
 * Waits the given delay, shows the happy moment flow for the activity, then waits one more second
 * before clearing the flow controller's happy-moment flag.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity

import kotlinx.coroutines.delay

internal suspend fun happyMomentCoroutine(
    delayMillis: Int,
    premiumHelper: PremiumHelper,
    activity: AppCompatActivity,
    happyMomentRateMode: Int,
    onFlowFinished: () -> Unit
) {
    delay(delayMillis.toLong())
    premiumHelper.happyMoment.show(activity, happyMomentRateMode, onFlowFinished)
    delay(1000)
    premiumHelper.flowController.setHappyMomentActive(false)
}
