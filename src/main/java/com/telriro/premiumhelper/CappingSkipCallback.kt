/*
 * Reports a capping skip to an optional full-screen callback as a failed show, passing an
 * AdShowError built from fixed values.
 */
package com.telriro.premiumhelper

import ads.AdShowError
import ads.FullScreenCallback

internal class CappingSkipCallback(private val callback: FullScreenCallback?) : () -> Unit {
    override fun invoke() {
        // When callback is null, nothing happens.
        callback?.onAdFailedToShowFullScreenContent(
            AdShowError(
                -2,
                "CAPPING_SKIP",
                "CAPPING"
            )
        )
    }
}
