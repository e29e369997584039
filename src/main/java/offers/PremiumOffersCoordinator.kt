/*
 * Chooses what the server-driven paywall offers. The app's configuration names one product, its
 * main SKU, which is the paywall's offer whether it opened as "start like a pro" or as the
 * relaunch offer; the title tells the two apart.
 */
package offers

import android.app.Application
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.util.CarouselVariantResolver
import com.telriro.premiumhelper.configuration.HelperConfiguration

class PremiumOffersCoordinator(
    private val application: Application,
    carouselVariantResolver: CarouselVariantResolver,
    private val configuration: HelperConfiguration
) {

    /** The SKUs the paywall offers, in their order. */
    fun getSkus(showOrderedSkus: Boolean, isStartLikeAPro: Boolean): List<String> =
        listOfNotNull(configuration.appConfig.mainSku)

    /** The paywall's offers from the loaded ones; with useDefault, the SKUs stand in when none loaded. */
    fun createOffers(offers: List<Offer>, useDefault: Boolean, isStartLikeAPro: Boolean): PremiumOffers {
        val list = if (offers.isEmpty() && useDefault) {
            getSkus(showOrderedSkus = false, isStartLikeAPro = isStartLikeAPro).map { Offer(it, null, null) }
        } else {
            offers
        }
        val title = application.getString(if (isStartLikeAPro) R.string.ph_paywall_title_start_like_pro else R.string.ph_paywall_title)
        return PremiumOffers(title, list)
    }
}
