/*
 * Stand-in for the CAS banner view listener (com.cleversolutions.ads.AdViewListener; an ad service,
 * not rebuilt).
 */
package com.cleversolutions.ads

import com.cleversolutions.ads.android.CASBannerView

interface AdViewListener {
    fun onAdViewLoaded(adView: CASBannerView)

    fun onAdViewFailed(adView: CASBannerView, error: AdError)

    fun onAdViewPresented(adView: CASBannerView, impression: AdStatusHandler)
}
