/*
 * Load callback of a rewarded ad: told when the ad has loaded or why it failed to load.
 */
package ads

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: RewardedAdLoadError) {}
}
