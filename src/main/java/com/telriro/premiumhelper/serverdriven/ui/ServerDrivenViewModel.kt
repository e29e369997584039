/*
 * Merges the offer loading state of a paywall delegate with the layout from LayoutManager into one
 * FeatureItem flow for the server-driven screen. Offers are requested only once the delegate's
 * state is first collected, with PremiumOffersCoordinator fetching SKUs and building offers. A
 * present layout gives Loaded with a title and click handlers, while a missing one gives Empty.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.telriro.premiumhelper.PremiumHelperHolder
import com.telriro.premiumhelper.getInstance
import com.telriro.premiumhelper.layoutManager
import com.telriro.premiumhelper.premiumCoordinator
import com.telriro.premiumhelper.util.CarouselVariantResolver
import coordinator.PremiumCoordinator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import layoutmanager.LayoutManager
import layoutstate.LayoutState
import offers.OffersState
import offers.PremiumOffers
import offers.PremiumOffersCoordinator
import paywall.LaunchType
import paywall.PaywallArgs
import timber.log.Timber
import uistate.UiState

class ServerDrivenViewModel(
    private val application: Application,
    private val savedStateHandle: SavedStateHandle,
    private val layoutManager: LayoutManager,
    private val premiumOffersCoordinator: PremiumOffersCoordinator = PremiumOffersCoordinator(
        application = application,
        carouselVariantResolver = CarouselVariantResolver(application),
        configuration = PremiumHelperHolder.getInstance().configuration
    ),
    val coordinator: PremiumCoordinator = PremiumHelperHolder.getInstance().premiumCoordinator,
    vmDelegateProvider: VmDelegateProvider = VmDelegateProvider(
        PremiumHelperHolder.getInstance().configuration,
        application
    )
) : ViewModel() {

    /**
     * Built at construction from the arguments in savedStateHandle and tied to viewModelScope, so
     * its coroutines are cancelled when the view model is cleared.
     */
    val vmDelegate = vmDelegateProvider.create(
        viewModelScope,
        PaywallArgs.fromSavedStateHandle(savedStateHandle)
    )

    /**
     * Computed once, and it also decides which SKUs are fetched and how offers are built below.
     */
    internal val isStartLikeAPro = vmDelegate.launchType == LaunchType.START_LIKE_PRO

    /**
     * Lazy, so the coordinator is queried on first read rather than at construction.
     */
    internal val isOneTimeOfferAvailable by lazy { coordinator.isOneTimeOfferAvailable() }

    init {
        Timber.i("[SERVER_DRIVEN] init, ${hashCode()}")
    }

    /**
     * combine emits only after both sources have produced a value, so Loading stays visible until
     * the delegate and the layout have each emitted, and stateIn keeps the latest item in
     * viewModelScope.
     */
    val uiState: StateFlow<FeatureItem> = combine(
        vmDelegate
            .uiState
            // Requests the offers as soon as the delegate's state starts being collected
            .onStart {

                vmDelegate.requestOffers(
                    getSkus = {
                        premiumOffersCoordinator.getSkus(showOrderedSkus = false, isStartLikeAPro = isStartLikeAPro)
                    }, createOffers = {
                        premiumOffersCoordinator.createOffers(
                            offers = it,
                            useDefault = false,
                            isStartLikeAPro = isStartLikeAPro
                        )
                    }
                )

            },
        layoutManager
            .layoutState
    ) { viewState: OffersState<PremiumOffers>, layoutState: LayoutState? ->
        Timber.d("[SERVER_DRIVEN] uiState: $viewState, layoutState.variables: ${layoutState?.variables}")
        if (layoutState != null) {
            // The title stays empty unless offers loaded successfully, so loading or failed states
            // still show the layout with a blank header.
            val title = (viewState as? UiState.Content)?.data?.title ?: ""
            FeatureItem.Loaded(
                layoutState,
                headerTitle = title,
                onAwardedClick = {
                    vmDelegate.finish(true)
                },
                onPurchaseClick = { activity ->
                    val offer = vmDelegate.offers.firstOrNull()
                    if (offer != null) {
                        // A non-null offer starts a purchase in the clicking activity, and a null
                        // one finishes the delegate without purchasing.
                        vmDelegate.purchase(offer, activity)
                    } else {
                        vmDelegate.finish()
                    }
                }
            )
        } else {
            Timber.w("[SERVER_DRIVEN] layoutState is null")
            FeatureItem.Empty
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = FeatureItem.Loading
    )

    companion object {
        fun createFactory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // requireNotNull throws IllegalArgumentException when the holder has no layout
                // manager, so the view model cannot be built without one.
                return ServerDrivenViewModel(
                    application = context.applicationContext as Application,
                    savedStateHandle = extras.createSavedStateHandle(),
                    layoutManager = requireNotNull(PremiumHelperHolder.getInstance().layoutManager)
                ) as T
            }
        }
    }
}
