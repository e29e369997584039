/*
 * Told when the user has earned the reward of a rewarded ad, with the reward amount.
 */
package ads

abstract class UserEarnedRewardListener {
    abstract fun onUserEarnedReward(rewardAmount: Int)
}
