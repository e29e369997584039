/*
 * Callable as a function; each invocation launches onStartCoroutine in GlobalScope without waiting
 * for it.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class ProcessStartLauncher(private val helper: PremiumHelper) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch {
            onStartCoroutine(helper)

        }

    }
}
