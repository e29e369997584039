/*
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (an ad service, not rebuilt): told when
 * a placeholder full-screen ad has been closed.
 */
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
