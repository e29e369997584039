/*
 * Wraps the PremiumHelper library for the app. initialize builds the library configuration from
 * string, layout and color resources, covering ad unit ids, the rating dialog, premium screens and
 * legal links. The other methods reach the library through PremiumHelper.get() or
 * PremiumHelperFacade. The interstitial and rewarded ad methods first check hasActivePurchase and
 * do nothing for users with an active purchase. getStorageBaseUrl reads one remote configuration
 * string and keeps it in a field for later calls.
 */
package com.norrilor.cutewallpapers.utils.ph

import ads.FullScreenCallback
import ads.RewardedAdLoadCallback
import ads.RewardedAdLoadError
import ads.UserEarnedRewardListener
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.MainActivity
import com.telriro.ads.config.AdManagerConfiguration
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.PremiumHelperFacade
import com.telriro.premiumhelper.configuration.HelperConfiguration
import com.telriro.premiumhelper.ui.rate.RateDialogConfiguration
import com.telriro.premiumhelper.ui.rate.RateHelper
import logging.Logger

object PhUtils {
    /**
     * Key and fallback used for the single configuration lookup in getStorageBaseUrl.
     */
    private const val STORAGE_BASE_URL_KEY = "storage_base_url"
    private const val STORAGE_BASE_URL_DEFAULT_VALUE =
        "https://media-files.example"

    /**
     * Null until the first getStorageBaseUrl call, then holds the value read from configuration.
     */
    private var storageBaseUrl: String? = null

    /**
     * Each ad format, including the exit banner and exit native variants, takes its unit id from a
     * string resource.
     */
    private fun getAdMobConfig(context: Context): AdManagerConfiguration {
        return AdManagerConfiguration.Builder()
            .bannerAd(context.getString(R.string.ph_banner_ad_id))
            .interstitialAd(context.getString(R.string.ph_interstitial_ad_id))
            .rewardedAd(context.getString(R.string.ph_rewarded_ad_id))
            .nativeAd(context.getString(R.string.ph_native_ad_id))
            .exitBannerAd(context.getString(R.string.ph_exit_banner_ad_id))
            .exitNativeAd(context.getString(R.string.ph_exit_native_ad_id))
            .build()
    }

    @JvmStatic
    fun getConfiguration(): HelperConfiguration = PremiumHelper.get().configuration

    /**
     * Sets up a star-style rating dialog in VALIDATE_INTENT mode, with the button color and both
     * support addresses taken from resources.
     */
    private fun getRateConfig(context: Context): RateDialogConfiguration {
        return RateDialogConfiguration.Builder()
            .dialogType(HelperConfiguration.RateDialogType.STARS)
            .dialogMode(RateHelper.RateMode.VALIDATE_INTENT)
            .dialogStyle(RateDialogConfiguration.DialogStyle.Builder()
                .buttonColor(R.color.ph_main_color)
                .build()
            )
            .rateSessionStart(3)
            .supportEmail(context.getString(R.string.ph_support_email))
            .supportVipEmail(context.getString(R.string.ph_support_email_vip))
            .build()
    }

    @JvmStatic
    fun getStorageBaseUrl(): String {
        // Only the first call queries the configuration. Later calls return the cached string even
        // if the configuration changes.
        if (storageBaseUrl == null) {
            storageBaseUrl =
                getConfiguration().getString(STORAGE_BASE_URL_KEY, STORAGE_BASE_URL_DEFAULT_VALUE)
        }
        // The branch above fills the field whenever it was null.
        return storageBaseUrl!!
    }

    @JvmStatic
    fun ignoreNextAppStart() = PremiumHelperFacade.ignoreNextAppStart()

    fun onHappyMoment(appCompatActivity: AppCompatActivity, delayMillis: Int = 500, fallBack: (() -> Unit)? = null) {
        Logger.debug("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        // The caller's delay, 500 ms by default, and the optional fallback are passed straight to
        // the facade.
        PremiumHelperFacade.showHappyMoment(appCompatActivity, -1, delayMillis, fallBack)
    }

    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delayMillis: Int = 500) {
        PremiumHelperFacade.showHappyMomentOnNextActivity(appCompatActivity, delayMillis)
    }

    @JvmStatic
    fun showInterstitialAdOnNextActivity(activity: Activity) {
        Logger.debug("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        // Users with an active purchase get no interstitial.
        if (!hasActivePurchase()) {
            PremiumHelperFacade.Ads.showInterstitialAdOnNextActivity(activity)
        }
    }

    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String = "") {
        PremiumHelperFacade.showPremiumOffering(activity, source)
    }

    @JvmStatic
    fun skipNextActivityInterstitial() = PremiumHelper.get().skipNextActivityInterstitial()

    fun hasActivePurchase() = PremiumHelperFacade.hasActivePurchase()

    /**
     * Passes resource-based settings to the library, including MainActivity as the main activity
     * class, the main SKU, three premium layouts, and interstitials capped at 30 seconds.
     */
    fun initialize(application: Application) {
        PremiumHelper.initialize(
            application,
            PremiumHelperConfiguration.Builder(false)
                .mainActivityClass(MainActivity::class.java)
                .mainSku(application.getString(R.string.ph_main_sku))
                .startProUiLayout(R.layout.activity_start_like_pro_x_to_close)
                .introUiLayout(R.layout.activity_relaunch_premium)
                .limitedUiLayout(R.layout.activity_relaunch_premium_one_time)
                .rateDialogConfiguration(getRateConfig(application))
                .adManagerConfiguration(getAdMobConfig(application), null)
                .g(true)
                .q(false)
                .interstitialCappingSeconds(30L)
                .t(false)
                .n(120L)
                .termsUrl(application.getString(R.string.ph_terms_link))
                .privacyUrl(application.getString(R.string.ph_privacy_policy_link))
                .build()
        )
    }

    fun isConsentAvailable() = PremiumHelper.get().isConsentAvailable()

    fun onMainActivityBackPressed(activity: Activity) = PremiumHelperFacade.onMainActivityBackPressed(activity)

    fun sendEmail(activity: Activity) {
        PremiumHelperFacade.Utils.sendEmail(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    fun sendEvent(name: String?) {
        // A null name throws NullPointerException here, before anything is logged.
        PremiumHelper.get().analytics.logEvent(name!!)
    }

    fun setDayMode() = PremiumHelperFacade.Utils.setDayMode()

    fun setIntroComplete(complete: Boolean) = PremiumHelperFacade.setIntroComplete(complete)

    fun setNightMode() = PremiumHelperFacade.Utils.setNightMode()

    fun shareMyApp(activity: Activity) = PremiumHelperFacade.Utils.shareMyApp(activity)

    fun showConsentDialog(appCompatActivity: AppCompatActivity) {
        PremiumHelper.get().showConsentDialog(appCompatActivity)
    }

    fun showInterstitialAd(activity: Activity) {
        Logger.debug("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        // The same purchase check as in showInterstitialAdOnNextActivity. Null is passed as the
        // second argument.
        if (!hasActivePurchase()) {
            PremiumHelperFacade.Ads.showInterstitialAd(activity, null)
        }
    }

    fun showPrivacyPolicy(activity: Activity) = PremiumHelperFacade.showPrivacyPolicy(activity)

    fun showRateDialog(fm: FragmentManager) = PremiumHelperFacade.showRateDialog(fm)

    fun showRewardedAd(activity: Activity, rewardedAdCallback: () -> Unit) {
        Logger.debug("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        // With an active purchase nothing loads and rewardedAdCallback is never called.
        if (!hasActivePurchase()) {
            // Captured by the nested callbacks: the reward listener sets it, and the dismissal
            // callback reads it.
            var hasEarnedReward: Boolean = false
            PremiumHelperFacade.Ads.loadRewardedAd(activity, object : RewardedAdLoadCallback() {
                // If loading fails, the caller's action still runs, so the user is not blocked
                // when no ad is available.
                override fun onAdFailedToLoad(error: RewardedAdLoadError) = rewardedAdCallback.invoke()

                override fun onAdLoaded() {
                    // The ad is shown only after a successful load, so each call loads a fresh
                    // rewarded ad.
                    PremiumHelperFacade.Ads.showRewardedAd(activity, object : UserEarnedRewardListener() {
                        override fun onUserEarnedReward(rewardAmount: Int) {
                            hasEarnedReward = true
                        }
                    }, object : FullScreenCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            // The action runs only if a reward was earned before the ad was
                            // dismissed. Closing the ad early gives nothing.
                            if (hasEarnedReward) {
                                // The flag is cleared before invoking, so a repeated dismissal
                                // callback cannot fire the action twice.
                                hasEarnedReward = false
                                rewardedAdCallback.invoke()
                            }
                        }
                    })
                }
            })
        }
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) = PremiumHelperFacade.showTermsAndConditions(appCompatActivity)

    fun skipNextFragmentInterstitial() = PremiumHelper.get().skipNextFragmentInterstitial()

    /**
     * true selects night mode and false selects day mode.
     */
    fun toggleDarkMode(darkMode: Boolean) {
        if (darkMode) {
            setNightMode()
        } else {
            setDayMode()
        }
    }
}
