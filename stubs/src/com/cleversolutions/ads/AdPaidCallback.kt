/*
 * Stand-in for the CAS full-screen content callback with its revenue event
 * (com.cleversolutions.ads.AdPaidCallback; an ad service, not rebuilt): what
 * MediationManager.showInterstitial/showRewardedAd report while a placeholder ad is shown.
 */
package com.cleversolutions.ads

interface AdPaidCallback {
    fun onShown(impression: AdStatusHandler)

    fun onShowFailed(message: String)

    fun onClicked()

    fun onComplete()

    fun onClosed()

    fun onAdRevenuePaid(impression: AdStatusHandler)
}
