/*
 * Callback of a full-screen ad (interstitial or rewarded), as the facade names it: the library's
 * ads.FullScreenCallback (told when the ad has been dismissed, or why it was not shown).
 */
package e6

typealias t_2 = ads.FullScreenCallback
