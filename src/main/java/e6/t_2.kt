/*
 * Callback of a full-screen ad (interstitial or rewarded): told when the ad has been dismissed.
 */
package e6

open class t_2 {
    open fun onAdDismissedFullScreenContent() {}
}
