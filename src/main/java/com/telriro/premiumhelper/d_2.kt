/*
 * The library's facade for the app (PhUtils): purchase state, happy moment, premium offering, rate
 * dialog, back press on the main screen and the library's links; a_2 holds the ads, b_2 the
 * utilities, among them the day and night modes, which work before the library is initialised.
 */
package com.telriro.premiumhelper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.util.PremiumHelperUtils
import e6.m_2
import e6.t_2
import e6.v_2

object d_2 {

    /** Whether the user has an active purchase. */
    fun e(): Boolean = PremiumHelper.z.a().hasActivePurchase()

    /** The next time the app comes to the foreground is not handled as an app start. */
    fun f() = PremiumHelper.z.a().preferences.setSkipNextStart(true)

    /** The happy moment, after delayMillis; onFlowFinished runs after it. */
    fun g(activity: AppCompatActivity, rateMode: Int, delayMillis: Int, onFlowFinished: (() -> Unit)?) =
        PremiumHelper.z.a().happyMoment.show(activity, rateMode, delayMillis, onFlowFinished)

    /** The main screen's back press: whether back may proceed. */
    fun h(activity: Activity): Boolean = PremiumHelper.z.a().rateHelper.onMainActivityBackPressed(activity)

    /** Whether the intro has been completed. */
    fun i(complete: Boolean) = PremiumHelper.z.a().preferences.put("intro_complete", complete)

    /** The happy moment on the next activity. */
    fun j(activity: AppCompatActivity, delayMillis: Int) =
        PremiumHelper.z.a().happyMoment.showOnNextActivity(activity, delayMillis)

    /** The premium offering, with the place it was opened from. */
    fun l(activity: Activity, source: String) =
        PremiumHelper.z.a().relaunchCoordinator.showPremiumOffering(activity, source)

    /** The privacy policy. */
    fun m(activity: Activity) = PremiumHelperUtils.showPrivacyPolicy(activity)

    /** The rate dialog. */
    fun o(fragmentManager: FragmentManager) = PremiumHelper.z.a().rateHelper.showRateDialog(fragmentManager)

    /** The terms and conditions. */
    fun p(activity: Activity) = PremiumHelperUtils.showTermsAndConditions(activity)

    object a_2 {

        /** Loads a rewarded ad. */
        fun a(activity: Activity, callback: m_2) = PremiumHelper.z.a().adManager.loadRewardedAd(activity, callback)

        /** Shows an interstitial. */
        fun b(activity: Activity, callback: t_2?) = PremiumHelper.z.a().adManager.showInterstitialAd(activity, callback)

        /** Shows an interstitial on the next activity. */
        fun c(activity: Activity) = PremiumHelper.z.a().adManager.showInterstitialAdOnNextActivity(activity)

        /** Shows the loaded rewarded ad. */
        fun d(activity: Activity, rewardListener: v_2, callback: t_2) =
            PremiumHelper.z.a().adManager.showRewardedAd(activity, rewardListener, callback)
    }

    object b_2 {

        /** An e-mail to support; to the VIP address for users with a purchase. */
        fun a(activity: Activity, email: String, vipEmail: String) = PremiumHelperUtils.sendEmail(activity, email, vipEmail)

        /** Day mode. */
        fun b() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        /** Night mode. */
        fun c() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        /** Shares the app. */
        fun d(activity: Activity) = PremiumHelperUtils.shareMyApp(activity)
    }
}
