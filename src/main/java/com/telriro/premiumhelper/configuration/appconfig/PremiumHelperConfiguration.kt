/*
 * What the app gives the library at initialisation (PhUtils.initialize): its main activity and
 * main SKU, the layouts of the premium screens (start like a pro, relaunch, one-time offer), the rate
 * and ad configurations, the terms and privacy links, and a few switches and intervals. Built with
 * Builder(isDebugMode)...build().
 */
package com.telriro.premiumhelper.configuration.appconfig

import androidx.annotation.LayoutRes
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration

/**
 * The constructor is private, so instances come only from Builder.build(). Every value is fixed
 * once built and read through these vals; HelperConfiguration, for example, reads the three
 * layouts and rateDialogConfiguration's support e-mails from it.
 */
class PremiumHelperConfiguration private constructor(
    val isDebugMode: Boolean,
    val mainActivityClass: Class<*>?,
    val mainSku: String?,
    @LayoutRes val startProUiLayout: Int,
    @LayoutRes val introUiLayout: Int,
    @LayoutRes val limitedUiLayout: Int,
    val rateDialogConfiguration: RateDialogConfiguration?,
    val adManagerConfiguration: AdManagerConfiguration?,
    val adManagerTestConfiguration: AdManagerConfiguration?,
    val interstitialCappingSeconds: Long,
    // set by g(), q(), t() and n(); what each one switches is not told by the app's code
    val g: Boolean,
    val q: Boolean,
    val t: Boolean,
    val n: Long,
    val termsUrl: String?,
    val privacyUrl: String?
) {

    /**
     * isDebugMode is fixed when the Builder is made, and no setter changes it. Each setter returns
     * the same Builder through apply, so calls chain. Calling a setter twice keeps the last value.
     */
    class Builder(private val isDebugMode: Boolean) {
        private var mainActivityClass: Class<*>? = null
        private var mainSku: String? = null
        /**
         * An unset layout stays 0. Neither the setters nor build() check it, and it reaches the
         * built configuration unchanged.
         */
        private var startProUiLayout = 0
        private var introUiLayout = 0
        private var limitedUiLayout = 0
        /**
         * These stay null unless their setter is called, and build() requires none of them. A
         * reader such as HelperConfiguration.get then falls back on the remote parameter; with no
         * rateDialogConfiguration, for example, the support e-mails come from the remote config.
         */
        private var rateDialogConfiguration: RateDialogConfiguration? = null
        private var adManagerConfiguration: AdManagerConfiguration? = null
        private var adManagerTestConfiguration: AdManagerConfiguration? = null
        /**
         * Zero unless set; nothing checks its range.
         */
        private var interstitialCappingSeconds = 0L
        private var g = false
        private var q = false
        private var t = false
        private var n = 0L
        private var termsUrl: String? = null
        private var privacyUrl: String? = null

        fun mainActivityClass(mainActivityClass: Class<*>) = apply { this.mainActivityClass = mainActivityClass }

        fun mainSku(mainSku: String) = apply { this.mainSku = mainSku }

        fun startProUiLayout(@LayoutRes startProUiLayout: Int) = apply { this.startProUiLayout = startProUiLayout }

        fun introUiLayout(@LayoutRes introUiLayout: Int) = apply { this.introUiLayout = introUiLayout }

        fun limitedUiLayout(@LayoutRes limitedUiLayout: Int) = apply { this.limitedUiLayout = limitedUiLayout }

        fun rateDialogConfiguration(rateDialogConfiguration: RateDialogConfiguration) = apply { this.rateDialogConfiguration = rateDialogConfiguration }

        /**
         * Both are set by one call. Passing null as the test configuration clears a test
         * configuration set earlier, while the main one cannot be null.
         */
        fun adManagerConfiguration(adManagerConfiguration: AdManagerConfiguration, adManagerTestConfiguration: AdManagerConfiguration?) = apply {
            this.adManagerConfiguration = adManagerConfiguration
            this.adManagerTestConfiguration = adManagerTestConfiguration
        }

        fun g(value: Boolean) = apply { g = value }

        fun q(value: Boolean) = apply { q = value }

        fun interstitialCappingSeconds(interstitialCappingSeconds: Long) = apply { this.interstitialCappingSeconds = interstitialCappingSeconds }

        fun t(value: Boolean) = apply { t = value }

        fun n(value: Long) = apply { n = value }

        fun termsUrl(termsUrl: String) = apply { this.termsUrl = termsUrl }

        fun privacyUrl(privacyUrl: String) = apply { this.privacyUrl = privacyUrl }

        /**
         * build() copies the Builder's current values, so setter calls made after build() affect
         * only configurations built later. All arguments are positional and must follow the
         * constructor's order. isDebugMode, g, q and t are all Booleans, so swapping two of them
         * would still compile.
         */
        fun build() = PremiumHelperConfiguration(
            isDebugMode, mainActivityClass, mainSku, startProUiLayout, introUiLayout, limitedUiLayout,
            rateDialogConfiguration, adManagerConfiguration, adManagerTestConfiguration,
            interstitialCappingSeconds, g, q, t, n, termsUrl, privacyUrl
        )
    }
}
