/*
 * Drives a premium purchase screen: it chooses which layout to show, loads offers through
 * PremiumDelegate and runs a one-day countdown for the one-time discount. The delegate is built
 * from the saved feature source and uses the chosen layout's resource name as its analytics label.
 * Init gives it lambdas that ask PremiumOffersCoordinator for offer ids, filter the loaded offers
 * and react once offers arrive. In discount mode the timer then starts on the main thread and
 * publishes hh:mm:ss strings through timerState, and when it runs out it closes the screen as a
 * non-user close. The UI state and events come straight from the delegate's flows.
 */
package com.telriro.premium.base

import android.app.Activity
import android.app.Application
import android.os.CountDownTimer
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.AppPreferences
import com.telriro.premiumhelper.util.LoadType
import premiumoffers.FeatureItem
import premiumoffers.PremiumEvent
import premiumoffers.PremiumOffersCoordinator
import premiumoffers.UiState
import premiumdelegate.FeatureList
import premiumdelegate.FeatureParams
import premiumdelegate.FeatureSource
import premiumdelegate.PremiumDelegate
import uitools.ContrastChecker
import uitools.ThemeHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.TimeUnit

abstract class PremiumViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    val premiumOffersCoordinator: PremiumOffersCoordinator = PremiumOffersCoordinator(
        application,
        AppPreferences(application),
        PremiumHelper.get().configuration
    )
) :
    AndroidViewModel(application), FeatureParams<FeatureItem>  {

    /**
     * Reads on first access whether the one-time discount has been offered, and the value then
     * stays fixed for the life of this view model.
     */
    internal val isOneTimeOfferAvailable: Boolean by lazy { PremiumHelper.get().userStateRepository.oneTimeDiscountHasBeenOffered() }

    val vmDelegate: PremiumDelegate<FeatureItem> = PremiumDelegate(
        scope = viewModelScope,
        featureSource = FeatureSource.fromSavedState(savedStateHandle),
        loadType = LoadType.DEFAULT,
        analyticsLabel = application.resources.getResourceName(layoutResId),
        themeHelper = ThemeHelper.create(application)
    )

    /**
     * Start-like-a-pro mode takes precedence over the discount in layout choice, offer selection
     * and the timer.
     */
    internal val isStartLikeAPro: Boolean = vmDelegate.mode() == FeatureList.START_LIKE_PRO

    private val _timerState = MutableStateFlow<String?>(null)
    val timerState = _timerState.asStateFlow()

    private var timer: CountDownTimer? = null

    override val eventsFlow: Flow<PremiumEvent>
        get() = vmDelegate.eventsFlow

    override val uiState: StateFlow<UiState<FeatureItem>>
        get() = vmDelegate.uiState

    /**
     * Order matters here: START_LIKE_PRO wins first, then the one-time discount gets the limited
     * layout, and everything else falls back to the intro layout.
     */
    open val layoutResId: Int
        @LayoutRes
        get() = when {
            isStartLikeAPro -> PremiumHelper.get().configuration.startProUiLayout
            isOneTimeOfferAvailable -> PremiumHelper.get().configuration.limitedUiLayout
            else -> PremiumHelper.get().configuration.introUiLayout
        }

    init {
        vmDelegate.initOffers(
            offerIds = { premiumOffersCoordinator.offerIds(isOneTimeOfferAvailable, isStartLikeAPro) },
            selectOffers = { offers ->  premiumOffersCoordinator.select(offers, isOneTimeOfferAvailable, isStartLikeAPro) },
            onOffersLoaded =  { handleOffersLoaded() }
        )
    }

    private suspend fun handleOffersLoaded() {
        // The countdown runs only on the discount screen, so in start-like-a-pro mode no timer is
        // shown even if the discount was offered.
        if(isOneTimeOfferAvailable && !isStartLikeAPro)  {
            // CountDownTimer delivers its ticks through a Handler bound to the creating thread's
            // looper, so it is created on the main thread.
            withContext(Dispatchers.Main.immediate) {
                startTimer()
            }
        }
    }

    private fun startTimer() {
        // Stops a repeated offers load from starting a second timer, because timer is cleared only
        // in onFinish.
        if (timer != null) return

        PremiumHelper.get().userStateRepository.startOneTimeDiscount()
        // Counts down to one day after the stored start time
        val endAt =
            PremiumHelper.get().preferences.oneTimeDiscountStartedAt() + TimeUnit.DAYS.toMillis(
                1
            )
        // Example: with the discount started at 10:00 and the time now 15:30, this leaves 18.5
        // hours, or 66,600,000 ms.
        val leftTime = endAt - System.currentTimeMillis()

        timer = object : CountDownTimer(leftTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left gives 1 h, 2 min and 5 s and shows "01:02:05", with
                // the modulo keeping each field within its unit.
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                _timerState.value =
                    String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            }

            override fun onFinish() {
                // Clearing the field first lets a later offers load start a fresh timer.
                timer = null
                // Expiry closes the screen with userClicked left false, which tells it apart from
                // a close button tap.
                onCloseButtonClicked()
            }
        }
        timer?.start()
    }

    open fun onCloseButtonClicked(userClicked: Boolean = false) {
        vmDelegate.close(userClicked)
    }

    fun onCtaButtonClicked(activity: Activity) {
        // Only the first offer is purchased, and when no offers are loaded the click does nothing.
        vmDelegate.offers().firstOrNull()?.let { offer ->
            vmDelegate.purchase(offer, activity)
        }
    }

    fun onViewCreated(activity: AppCompatActivity) {
        // The contrast check runs only when the EU-traffic-or-error flag is set and the config key
        // is enabled.
        if (PremiumHelper.get().isEuTrafficOrError && PremiumHelper.get().configuration.get(
                PreferenceKeys.PH_ENABLE_CONTRAST_CHECKER
            )
        ) {
            ContrastChecker().check(activity)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling stops further ticks and the close in onFinish once the view model is cleared.
        timer?.cancel()
    }
}
