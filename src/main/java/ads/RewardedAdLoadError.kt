/*
 * Why a rewarded ad failed to load.
 */
package ads

class RewardedAdLoadError
