/*
 * Told when the user has earned the reward of a rewarded ad, with the reward amount.
 */
package e6

abstract class v_2 {
    abstract fun onUserEarnedReward(rewardItem: Int)
}
