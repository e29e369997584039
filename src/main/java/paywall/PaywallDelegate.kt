/*
 * Drives the server-driven paywall for its view model: loads its offers from the library's
 * billing, buys one (a completed purchase closes the paywall), and closes it, telling the
 * library's analytics. Its state and its close event are what PremiumUiDelegate observes.
 */
package paywall

import android.app.Activity
import com.telriro.premiumhelper.Offer
import com.telriro.premiumhelper.PremiumHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import offers.PremiumOffers
import stateowner.StateOwner
import uistate.Event
import uistate.UiState

class PaywallDelegate(
    private val scope: CoroutineScope,
    private val args: PaywallArgs,
    private val premiumHelper: PremiumHelper
) : StateOwner<PremiumOffers> {

    val launchType: LaunchType
        get() = args.launchType

    private val _uiState = MutableStateFlow<UiState<PremiumOffers>>(UiState.Loading)
    override val uiState: StateFlow<UiState<PremiumOffers>> = _uiState.asStateFlow()

    private val events = Channel<Event>(Channel.UNLIMITED)
    override val eventsFlow: Flow<Event> = events.receiveAsFlow()

    /** The offers loaded from the store. */
    var offers: List<Offer> = emptyList()
        private set

    /** Loads the offers of the SKUs getSkus gives, and shows what createOffers makes of them. */
    fun requestOffers(getSkus: suspend () -> List<String>, createOffers: suspend (List<Offer>) -> PremiumOffers) {
        scope.launch {
            offers = premiumHelper.billing.getOffers(getSkus())
            _uiState.value = UiState.Content(createOffers(offers))
        }
    }

    /** Buys `offer`; a completed purchase closes the paywall. */
    fun purchase(offer: Offer, activity: Activity) {
        scope.launch {
            if (premiumHelper.billing.purchase(activity, offer)) events.send(Event.Close)
        }
    }

    /** Closes the paywall. */
    fun finish(userClicked: Boolean = false) {
        premiumHelper.analytics.logEvent(
            "Premium_screen_closed", mapOf("source" to args.source, "user_clicked" to userClicked)
        )
        events.trySend(Event.Close)
    }
}
