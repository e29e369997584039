/*
 * Stand-in for the CAS load callback (com.cleversolutions.ads.AdLoadCallback; an ad service, not
 * rebuilt): added to MediationManager.onAdLoadEvent, it hears every format's load result.
 */
package com.cleversolutions.ads

interface AdLoadCallback {
    fun onAdLoaded(adFormat: AdType)

    fun onAdFailedToLoad(adFormat: AdType, message: String?)
}
