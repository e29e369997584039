/*
 * Stand-in for the CAS (Clever Ads Solutions) ad type (com.cleversolutions.ads.AdType; an ad
 * service, not rebuilt).
 */
package com.cleversolutions.ads

enum class AdType {
    Banner,
    Interstitial,
    Rewarded
}
