/*
 * The premium helper library's core. PhUtils.initialize makes it once with the app's configuration
 * (initialize); get() returns it. It keeps the configuration and the library's parts: its preferences,
 * the billing state, analytics, ads, happy moment, rate dialog, relaunch flow, consent form and
 * Toto config; it runs its start-up and registers its observers of the app coming to the
 * foreground and going to the background.
 */
package com.telriro.premiumhelper

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.FirebaseApp
import com.telriro.ads.AdManager
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.util.TimeCapping
import config.Configuration
import com.telriro.premiumhelper.util.ActionCapping
import com.telriro.premiumhelper.util.OperationResult
import com.telriro.premiumhelper.util.Referrer
import androidx.lifecycle.ProcessLifecycleOwner
import com.telriro.premiumhelper.toto.Toto
import com.telriro.premiumhelper.toto.TotoConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.TimeUnit
import com.telriro.premiumhelper.configuration.HelperConfiguration
import timber.log.Timber

/** The library under the name its lifecycle observers (PremiumHelper.kt) use. */
typealias PremiumHelperHolder = PremiumHelper

class PremiumHelper private constructor(
    val application: Application,
    appConfiguration: PremiumHelperConfiguration
) {
    init {
        // Remote Config, behind the configuration, works on the default FirebaseApp
        FirebaseApp.initializeApp(application)
    }

    val preferences = Preferences(application)
    val totoConfigManager = TotoConfigManager(preferences)
    val configuration = HelperConfiguration(appConfiguration, totoConfigManager)
    val userStateRepository = UserStateRepository(preferences)
    val billing = Billing()
    val analytics = EventLogger(application)
    val adManager = AdManager()
    val happyMoment = HappyMoment()
    val rateHelper = RateHelper()
    val relaunchCoordinator = RelaunchCoordinator(application, configuration, preferences, billing, userStateRepository)
    val consentManager = ConsentManager()
    val appStartTracker = AppStartTracker(preferences)
    val toto = Toto(configuration, preferences, analytics)
    val remoteConfigHandler = RemoteConfigHandler()
    private val asyncInitializer = AsyncInitializer(this)

    /** Whether the start-up (PremiumHelperStartup.kt) has finished. */
    internal val initState = MutableStateFlow(false)

    /** The scope of the library's own work, alive as long as the app. */
    val phScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Whether the user is in the EU, or that could not be told (then a consent form is available). */
    val isEuTrafficOrError: Boolean
        get() = consentManager.isConsentAvailable()

    fun hasActivePurchase(): Boolean = billing.hasActivePurchase

    /** Purchases are refreshed for a user who has or had one (its renewal or end). */
    fun shouldRefreshPurchases(): Boolean = hasActivePurchase() || preferences.hasHistoryPurchases()

    /** Whether the user has ever bought anything. */
    suspend fun loadHistoryPurchases(): OperationResult<Boolean> = billing.loadHistoryPurchases()

    /** Skips the interstitial of the next activity switch. */
    fun skipNextActivityInterstitial() = adManager.skipNextActivityInterstitial()

    /** Skips the interstitial of the next fragment switch. */
    fun skipNextFragmentInterstitial() = adManager.skipNextFragmentInterstitial()

    /** Whether a consent form is available. */
    fun isConsentAvailable(): Boolean = consentManager.isConsentAvailable()

    /** Shows the consent form. */
    fun showConsentDialog(activity: AppCompatActivity) = consentManager.showConsentDialog(activity)

    /** Which of the library's flows (the happy moment) is running. */
    val flowController = FlowController()

    /** The interstitial capping: the configured seconds since the last interstitial; under global capping from the saved time. */
    val interstitialCapping by lazy {
        val global = configuration.get(Configuration.INTERSTITIAL_CAPPING_TYPE) == Configuration.CappingType.GLOBAL
        TimeCapping({ configuration.appConfig.interstitialCappingSeconds },
            if (global) preferences.getLong("interstitial_capping_timestamp", 0L) else 0L)
    }

    /** The capping of full-screen ads of any kind, restarted after each. */
    val adCapping = TimeCapping({ configuration.appConfig.interstitialCappingSeconds })

    /** The library's log. */
    val log: Timber.Tree get() = Timber.tag("PremiumHelper")

    companion object {
        private lateinit var instance: PremiumHelper

        /** The library; initialize must have made it. */
        @JvmStatic
        fun get(): PremiumHelper = instance

        /** Initialises the library with the app's configuration. */
        @JvmStatic
        fun initialize(application: Application, configuration: PremiumHelperConfiguration) {
            instance = PremiumHelper(application, configuration)
            // The start-up runs at once up to its first wait, so the app start is counted before the observers run
            instance.phScope.launch(start = CoroutineStart.UNDISPATCHED) { instance.initialize() }
            ProcessStartLauncher(instance)()
            // The analytics observer goes first: it reads the skip flag that the relaunch observer clears
            ProcessLifecycleOwner.get().lifecycle.apply {
                addObserver(
                    instance.analyticsObserver(
                        application, instance.phScope, Referrer(),
                        { instance.relaunchCoordinator.currentScreenName },
                        { instance.relaunchCoordinator.hasReachedMain }
                    )
                )
                addObserver(
                    instance.purchaseRefreshObserver(
                        instance.phScope, ActionCapping(TimeUnit.MINUTES.toMillis(PURCHASE_REFRESH_CAPPING_MINUTES))
                    )
                )
                addObserver(instance.relaunchObserver(application))
            }
        }

        @JvmStatic
        fun initState(helper: PremiumHelper): StateFlow<Boolean> = helper.initState

        @JvmStatic
        fun asyncInitializer(helper: PremiumHelper): AsyncInitializer = helper.asyncInitializer

        /** Purchases are refreshed at most once in this time. */
        private const val PURCHASE_REFRESH_CAPPING_MINUTES = 30L
    }
}
