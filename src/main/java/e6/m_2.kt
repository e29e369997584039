/*
 * Load callback of a rewarded ad: told when the ad has loaded or why it failed to load.
 */
package e6

abstract class m_2 {
    open fun onAdLoaded() {}

    open fun onAdFailedToLoad(error: u_2) {}
}
