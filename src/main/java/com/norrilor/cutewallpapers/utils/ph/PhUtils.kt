package com.norrilor.cutewallpapers.utils.ph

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
import com.telriro.premiumhelper.d_2
import e6.m_2
import e6.t_2
import e6.u_2
import e6.v_2
import n6.b_2
import n9.a_2
import x6.i
import x6.l_2

object PhUtils {
    private const val STORAGE_BASE_URL_KEY = "storage_base_url"
    private const val STORAGE_BASE_URL_DEFAULT_VALUE =
        "https://media-files.example"

    private var storageBaseUrl: String? = null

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
    fun getConfiguration(): b_2 = PremiumHelper.z.a().J()

    private fun getRateConfig(context: Context): i {
        return i.a_2()
            .d(b_2.f_2.STARS)
            .b(l_2.b_2.VALIDATE_INTENT)
            .c(i.b_2.a_2()
                .b(R.color.ph_main_color)
                .a()
            )
            .e(3)
            .f(context.getString(R.string.ph_support_email))
            .g(context.getString(R.string.ph_support_email_vip))
            .a()
    }

    @JvmStatic
    fun getStorageBaseUrl(): String {
        // The value is read from the configuration on the first call and cached for the rest of
        // the process, so later configuration changes are not seen.
        if (storageBaseUrl == null) {
            storageBaseUrl =
                getConfiguration().i(STORAGE_BASE_URL_KEY, STORAGE_BASE_URL_DEFAULT_VALUE)
        }
        // This throws if the configuration lookup returned null.
        return storageBaseUrl!!
    }

    @JvmStatic
    fun ignoreNextAppStart() = d_2.f()

    /**
     * delayMillis defaults to 500 ms and fallBack may be null.
     */
    fun onHappyMoment(appCompatActivity: AppCompatActivity, delayMillis: Int = 500, fallBack: (() -> Unit)? = null) {
        a_2.a("onHappyMoment: Activity=%s", appCompatActivity.javaClass.simpleName)
        d_2.g(appCompatActivity, -1, delayMillis, fallBack)
    }

    @JvmStatic
    fun showHappyMomentOnNextActivity(appCompatActivity: AppCompatActivity, delayMillis: Int = 500) {
        d_2.j(appCompatActivity, delayMillis)
    }

    @JvmStatic
    fun showInterstitialAdOnNextActivity(activity: Activity) {
        a_2.a("InterstitialAd: showInterstitialAdOnNextActivity(): Activity=%s", activity.javaClass.simpleName)
        // Users with an active purchase get no interstitial. showInterstitialAd() and
        // showRewardedAd() apply the same check.
        if (!hasActivePurchase()) {
            d_2.a_2.c(activity)
        }
    }

    @JvmStatic
    fun showPremiumOffering(activity: Activity, source: String = "") {
        d_2.l(activity, source)
    }

    @JvmStatic
    fun skipNextActivityInterstitial() = PremiumHelper.z.a().I0()

    fun hasActivePurchase() = d_2.e()

    fun initialize(application: Application) {
        // The ad and rate configurations are built from the application's resources before the
        // configuration is handed to PremiumHelper.
        PremiumHelper.z.b(
            application,
            PremiumHelperConfiguration.a_2(false)
                .f(MainActivity::class.java)
                .e(application.getString(R.string.ph_main_sku))
                .r(R.layout.activity_start_like_pro_x_to_close)
                .k(R.layout.activity_relaunch_premium)
                .j(R.layout.activity_relaunch_premium_one_time)
                .i(getRateConfig(application))
                .a(getAdMobConfig(application), null)
                .g(true)
                .q(false)
                .p(30L)
                .t(false)
                .n(120L)
                .s(application.getString(R.string.ph_terms_link))
                .h(application.getString(R.string.ph_privacy_policy_link))
                .d()
        )
    }

    fun isConsentAvailable() = PremiumHelper.z.a().e0()

    fun onMainActivityBackPressed(activity: Activity) = d_2.h(activity)

    fun sendEmail(activity: Activity) {
        d_2.b_2.a(
            activity,
            activity.getString(R.string.ph_support_email),
            activity.getString(R.string.ph_support_email_vip)
        )
    }

    fun sendEvent(name: String?) {
        // A null name throws NullPointerException here instead of being passed on.
        PremiumHelper.z.a().E().X(name!!)
    }

    fun setDayMode() = d_2.b_2.b()

    fun setIntroComplete(complete: Boolean) = d_2.i(complete)

    fun setNightMode() = d_2.b_2.c()

    fun shareMyApp(activity: Activity) = d_2.b_2.d(activity)

    fun showConsentDialog(appCompatActivity: AppCompatActivity) {
        PremiumHelper.z.a().q0(appCompatActivity)
    }

    fun showInterstitialAd(activity: Activity) {
        a_2.a("InterstitialAd: showInterstitialAd(): Activity=%s", activity.javaClass.simpleName)
        if (!hasActivePurchase()) {
            d_2.a_2.b(activity, null)
        }
    }

    fun showPrivacyPolicy(activity: Activity) = d_2.m(activity)

    fun showRateDialog(fm: FragmentManager) = d_2.o(fm)

    fun showRewardedAd(activity: Activity, rewardedAdCallback: () -> Unit) {
        a_2.a("InterstitialAd: showRewardedAd(): Activity=%s", activity.javaClass.simpleName)
        // With an active purchase nothing is shown and rewardedAdCallback is never called.
        if (!hasActivePurchase()) {
            // The reward listener sets this flag and the dismiss handler reads it. The callback
            // therefore runs only after the ad closes, and only if a reward was earned.
            var hasEarnedReward: Boolean = false
            d_2.a_2.a(activity, object : m_2() {
                // A failed load still runs the callback, so the caller's flow continues when no ad
                // is available.
                override fun onAdFailedToLoad(error: u_2) = rewardedAdCallback.invoke()

                override fun onAdLoaded() {
                    d_2.a_2.d(activity, object : v_2() {
                        override fun onUserEarnedReward(rewardItem: Int) {
                            hasEarnedReward = true
                        }
                    }, object : t_2() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            if (hasEarnedReward) {
                                // The flag is cleared before invoking, so a second dismissal
                                // cannot run the callback twice for one reward.
                                hasEarnedReward = false
                                rewardedAdCallback.invoke()
                            }
                        }
                    })
                }
            })
        }
    }

    fun showTermsAndConditions(appCompatActivity: AppCompatActivity) = d_2.p(appCompatActivity)

    fun skipNextFragmentInterstitial() = PremiumHelper.z.a().J0()

    fun toggleDarkMode(darkMode: Boolean) {
        if (darkMode) {
            setNightMode()
        } else {
            setDayMode()
        }
    }
}
