/*
 * Suspends the caller for 1500 milliseconds, then yields true.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.delay

internal suspend fun minSplashTimeoutCoroutine() = delay(1500L).let { true }
