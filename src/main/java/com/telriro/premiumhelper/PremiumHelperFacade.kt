/*
 * The library's facade for the app (PhUtils): purchase state, happy moment, premium offering, rate
 * dialog, back press on the main screen and the library's links; Ads holds the ads, Utils the
 * utilities, among them the day and night modes, which work before the library is initialised.
 */
package com.telriro.premiumhelper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.util.PremiumHelperUtils
import ads.FullScreenCallback
import ads.RewardedAdLoadCallback
import ads.UserEarnedRewardListener

object PremiumHelperFacade {

    /** Whether the user has an active purchase. */
    fun hasActivePurchase(): Boolean = PremiumHelper.get().hasActivePurchase()

    /** The next time the app comes to the foreground is not handled as an app start. */
    fun ignoreNextAppStart() = PremiumHelper.get().preferences.setSkipNextStart(true)

    /** The happy moment, after delayMillis; onFlowFinished runs after it. */
    fun showHappyMoment(activity: AppCompatActivity, rateMode: Int, delayMillis: Int, onFlowFinished: (() -> Unit)?) =
        PremiumHelper.get().happyMoment.show(activity, rateMode, delayMillis, onFlowFinished)

    /** The main screen's back press: whether back may proceed. */
    fun onMainActivityBackPressed(activity: Activity): Boolean = PremiumHelper.get().rateHelper.onMainActivityBackPressed(activity)

    /** Whether the intro has been completed. */
    fun setIntroComplete(complete: Boolean) = PremiumHelper.get().preferences.put("intro_complete", complete)

    /** The happy moment on the next activity. */
    fun showHappyMomentOnNextActivity(activity: AppCompatActivity, delayMillis: Int) =
        PremiumHelper.get().happyMoment.showOnNextActivity(activity, delayMillis)

    /** The premium offering, with the place it was opened from. */
    fun showPremiumOffering(activity: Activity, source: String) =
        PremiumHelper.get().relaunchCoordinator.showPremiumOffering(activity, source)

    /** The privacy policy. */
    fun showPrivacyPolicy(activity: Activity) = PremiumHelperUtils.showPrivacyPolicy(activity)

    /** The rate dialog. */
    fun showRateDialog(fragmentManager: FragmentManager) = PremiumHelper.get().rateHelper.showRateDialog(fragmentManager)

    /** The terms and conditions. */
    fun showTermsAndConditions(activity: Activity) = PremiumHelperUtils.showTermsAndConditions(activity)

    object Ads {

        /** Loads a rewarded ad. */
        fun loadRewardedAd(activity: Activity, callback: RewardedAdLoadCallback) = PremiumHelper.get().adManager.loadRewardedAd(activity, callback)

        /** Shows an interstitial. */
        fun showInterstitialAd(activity: Activity, callback: FullScreenCallback?) = PremiumHelper.get().adManager.showInterstitialAd(activity, callback)

        /** Shows an interstitial on the next activity. */
        fun showInterstitialAdOnNextActivity(activity: Activity) = PremiumHelper.get().adManager.showInterstitialAdOnNextActivity(activity)

        /** Shows the loaded rewarded ad. */
        fun showRewardedAd(activity: Activity, rewardListener: UserEarnedRewardListener, callback: FullScreenCallback) =
            PremiumHelper.get().adManager.showRewardedAd(activity, rewardListener, callback)
    }

    object Utils {

        /** An e-mail to support; to the VIP address for users with a purchase. */
        fun sendEmail(activity: Activity, email: String, vipEmail: String) = PremiumHelperUtils.sendEmail(activity, email, vipEmail)

        /** Day mode. */
        fun setDayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        /** Night mode. */
        fun setNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        /** Shares the app. */
        fun shareMyApp(activity: Activity) = PremiumHelperUtils.shareMyApp(activity)
    }
}
