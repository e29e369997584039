/*
 * Stand-in for the CAS (Clever Ads Solutions) ad type, as the app names it (l1.h; an ad service,
 * not rebuilt).
 */
package l1

enum class h {
    Banner,
    Interstitial,
    Rewarded
}
