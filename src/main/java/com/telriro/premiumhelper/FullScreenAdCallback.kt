/*
 * Wraps one optional action as a full-screen callback and runs it both on dismissal and on failure
 * to show, so either outcome moves the caller on.
 */
package com.telriro.premiumhelper

import ads.AdShowError
import ads.FullScreenCallback

internal class FullScreenAdCallback(private val onAdDismissed: (() -> Unit)?) : FullScreenCallback() {
    override fun onAdDismissedFullScreenContent() {
        onAdDismissed?.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdShowError) {
        onAdDismissed?.invoke()
    }
}
