/*
 * Chooses the offers of a premium screen. The app's configuration names one product, its main SKU,
 * so every screen (start like a pro, the one-time discount, the relaunch intro) offers it.
 */
package premiumoffers

import android.app.Application
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.util.AppPreferences
import com.telriro.premiumhelper.configuration.HelperConfiguration

class PremiumOffersCoordinator(
    application: Application,
    preferences: AppPreferences,
    private val configuration: HelperConfiguration
) {

    /** The SKUs the screen offers, in their order. */
    fun offerIds(isOneTimeOfferAvailable: Boolean, isStartLikeAPro: Boolean): List<String> =
        listOfNotNull(configuration.appConfig.mainSku)

    /** The loaded offers that the screen offers, in the order of offerIds. */
    fun select(offers: List<Offer>, isOneTimeOfferAvailable: Boolean, isStartLikeAPro: Boolean): List<FeatureItem> =
        offerIds(isOneTimeOfferAvailable, isStartLikeAPro).mapNotNull { sku -> offers.find { it.sku == sku } }
}
