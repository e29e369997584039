/*
 * The ad unit ids the app gives the library's ad manager: banner, interstitial, rewarded, native,
 * and the banner and native ads of the exit flow. Built with Builder().
 */
package com.telriro.ads.config

class AdManagerConfiguration private constructor(
    val banner: String?,
    val interstitial: String?,
    val rewarded: String?,
    val native: String?,
    val exitBanner: String?,
    val exitNative: String?
) {

    class Builder {
        private var banner: String? = null
        private var interstitial: String? = null
        private var rewarded: String? = null
        private var native: String? = null
        private var exitBanner: String? = null
        private var exitNative: String? = null

        fun bannerAd(adUnitId: String) = apply { banner = adUnitId }

        fun interstitialAd(adUnitId: String) = apply { interstitial = adUnitId }

        fun rewardedAd(adUnitId: String) = apply { rewarded = adUnitId }

        fun nativeAd(adUnitId: String) = apply { native = adUnitId }

        fun exitBannerAd(adUnitId: String) = apply { exitBanner = adUnitId }

        fun exitNativeAd(adUnitId: String) = apply { exitNative = adUnitId }

        fun build() = AdManagerConfiguration(banner, interstitial, rewarded, native, exitBanner, exitNative)
    }
}
