/*
 * Suspends until both deferred flags complete, returning their results in argument order.
 */
package com.telriro.premiumhelper

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun initWaitCoroutine(first: Deferred<Boolean>, second: Deferred<Boolean>): List<Boolean> =
    awaitAll(first, second)
