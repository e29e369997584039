/*
 * Handles a config fetch failure by ending config timing in the startup tracker and setting the
 * caller's Ref.BooleanRef to false, so the caller can read the result after the callback returns.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.ConfigResult

import kotlin.jvm.internal.Ref

internal class StartupTrackerFlagCallback(private val flag: Ref.BooleanRef) : (ConfigResult.Failure) -> Unit {
    override fun invoke(value: ConfigResult.Failure) {
        StartupPerformanceTracker.getInstance().onTotoConfigEnd()
        // Clears the flag shared with the caller
        flag.element = false
    }
}
