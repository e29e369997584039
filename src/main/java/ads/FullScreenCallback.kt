/*
 * Callback of a full-screen ad (interstitial or rewarded) that the library's ad manager shows: told
 * when the ad has been dismissed, or why it was not shown.
 */
package ads

open class FullScreenCallback {
    open fun onAdDismissedFullScreenContent() {}

    open fun onAdFailedToShowFullScreenContent(adError: AdShowError) {}
}
