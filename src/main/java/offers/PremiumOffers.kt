/*
 * What a paywall offers: its title and its offers, in order.
 */
package offers

import com.telriro.premiumhelper.Offer

data class PremiumOffers(val title: String, val offers: List<Offer>)
