/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (an ad service, not rebuilt): told
 * when the placeholder interstitial has loaded.
 */
package com.google.android.gms.ads.interstitial

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
}
