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
import n6.b_2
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
