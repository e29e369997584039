/*
 * Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): the load events the
 * placeholder AdLoader reports.
 */
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}

    open fun onAdLoaded() {}
}
