/*
 * The library's premium screens: Screen marks their activities, and the one-time discount is on
 * offer as the user's state says.
 */
package coordinator

import com.telriro.premiumhelper.UserStateRepository

class PremiumCoordinator(private val userStateRepository: UserStateRepository) {

    interface Screen

    fun isOneTimeOfferAvailable(): Boolean = userStateRepository.oneTimeDiscountHasBeenOffered()
}
