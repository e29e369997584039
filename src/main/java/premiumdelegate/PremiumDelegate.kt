/*
 * Drives a premium screen for its view model: loads the screen's offers from the library's
 * billing, buys one, closes the screen, and reports these to the library's analytics under the
 * screen's label and the place it was opened from.
 */
package premiumdelegate

import android.app.Activity
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.LoadType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import premiumoffers.PremiumEvent
import premiumoffers.UiState
import uitools.ThemeHelper

class PremiumDelegate<T : Offer>(
    private val scope: CoroutineScope,
    private val featureSource: FeatureSource,
    loadType: LoadType,
    private val analyticsLabel: String,
    themeHelper: ThemeHelper
) : FeatureParams<T> {

    private val _uiState = MutableStateFlow<UiState<T>>(UiState.Loading)
    override val uiState: StateFlow<UiState<T>> = _uiState.asStateFlow()

    private val events = Channel<PremiumEvent>(Channel.UNLIMITED)
    override val eventsFlow: Flow<PremiumEvent> = events.receiveAsFlow()

    private var offers: List<T> = emptyList()

    init {
        log("Premium_screen_shown")
    }

    fun mode(): FeatureList = featureSource.feature

    fun offers(): List<T> = offers

    /** Loads the offers of offerIds, keeps those selectOffers picks and then runs onOffersLoaded. */
    fun initOffers(offerIds: () -> List<String>, selectOffers: (List<Offer>) -> List<T>, onOffersLoaded: suspend () -> Unit) {
        scope.launch {
            offers = selectOffers(PremiumHelper.get().billing.getOffers(offerIds()))
            _uiState.value = UiState.Loaded(offers)
            onOffersLoaded()
        }
    }

    /** Buys `offer`; a completed purchase closes the screen. */
    fun purchase(offer: T, activity: Activity) {
        scope.launch {
            log("Purchase_started", "sku" to offer.sku)
            if (PremiumHelper.get().billing.purchase(activity, offer)) {
                log("Purchase_success", "sku" to offer.sku)
                events.send(PremiumEvent.CLOSE)
            }
        }
    }

    fun close(userClicked: Boolean) {
        log("Premium_screen_closed", "user_clicked" to userClicked)
        events.trySend(PremiumEvent.CLOSE)
    }

    private fun log(name: String, vararg params: Pair<String, Any?>) =
        PremiumHelper.get().analytics.logEvent(
            name, mapOf("label" to analyticsLabel, "source" to featureSource.source, *params)
        )
}
