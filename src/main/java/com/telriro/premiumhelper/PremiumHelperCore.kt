/*
 * The premium helper library's core. PhUtils.initialize makes it once with the app's configuration
 * (z.b); z.a() returns it. It keeps the configuration and the library's parts: its preferences,
 * the billing state, analytics, ads, happy moment, rate dialog, relaunch flow and consent form.
 */
package com.telriro.premiumhelper

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.telriro.ads.AdManager
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.util.TimeCapping
import config.Configuration
import n6.b_2
import timber.log.Timber
import v4.e_2

class PremiumHelper private constructor(
    val application: Application,
    appConfiguration: PremiumHelperConfiguration
) {
    init {
        // Remote Config, behind the configuration, works on the default FirebaseApp
        e_2.p(application)
    }

    val configuration = b_2(appConfiguration)
    val preferences = Preferences(application)
    val billing = Billing()
    val analytics = EventLogger(application)
    val adManager = AdManager()
    val happyMoment = HappyMoment()
    val rateHelper = RateHelper()
    val relaunchCoordinator = RelaunchCoordinator()
    val consentManager = ConsentManager()

    /** The configuration. */
    fun J(): b_2 = configuration

    /** The analytics. */
    fun E(): EventLogger = analytics

    fun hasActivePurchase(): Boolean = billing.hasActivePurchase

    /** Skips the interstitial of the next activity switch. */
    fun I0() = adManager.skipNextActivityInterstitial()

    /** Skips the interstitial of the next fragment switch. */
    fun J0() = adManager.skipNextFragmentInterstitial()

    /** Whether a consent form is available. */
    fun e0(): Boolean = consentManager.isConsentAvailable()

    /** Shows the consent form. */
    fun q0(activity: AppCompatActivity) = consentManager.showConsentDialog(activity)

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

    companion object z {
        private lateinit var instance: PremiumHelper

        /** The library; z.b must have initialised it. */
        @JvmStatic
        fun a(): PremiumHelper = instance

        /** Initialises the library with the app's configuration. */
        @JvmStatic
        fun b(application: Application, configuration: PremiumHelperConfiguration) {
            instance = PremiumHelper(application, configuration)
        }
    }
}
