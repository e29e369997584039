/*
 * The library's ad manager: the ads SDK's initialisation, interstitials (now, or on the next
 * activity, with skip flags for the next activity and fragment switch) and rewarded ads (load, then
 * show with a reward listener and a full-screen callback). An interstitial is never shown to a user with a purchase, and at most once
 * per capping interval; it is loaded when first asked for and again after each one is closed. The
 * rewarded ad is a placeholder (ad stand-in) that reports the reward, then the dismissal, when closed.
 * Native ads are loaded by the loader that nativeAd() gives.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Button
import ads.AdShowError
import ads.FullScreenCallback
import ads.RewardedAdLoadCallback
import ads.UserEarnedRewardListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.telriro.premiumhelper.CappingSkipCallback
import com.telriro.premiumhelper.InterstitialDismissListener
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicBoolean
import nativeads.NativeAdLoader

class AdManager {

    /** The loaded interstitial, until it is shown. */
    private var interstitialAd: InterstitialAd? = null
    private var interstitialLoading = false

    /** Set by either skip flag: the next interstitial is not shown, once. */
    private var skipNextInterstitial = false

    /** Completed once the ads SDK has initialised. */
    private val initialized = CompletableDeferred<Unit>()
    private val initStarted = AtomicBoolean(false)

    /** Starts the ads SDK, once. */
    fun initialize(context: Context) {
        if (initStarted.compareAndSet(false, true)) MobileAds.initialize(context) { initialized.complete(Unit) }
    }

    suspend fun waitForInitialization() = initialized.await()

    fun showInterstitialAd(activity: Activity, callback: FullScreenCallback?) {
        val premiumHelper = PremiumHelper.get()
        if (premiumHelper.hasActivePurchase()) {
            callback?.onAdFailedToShowFullScreenContent(AdShowError(-1, "PREMIUM_USER", "PREMIUM"))
            return
        }
        if (skipNextInterstitial || !premiumHelper.interstitialCapping.isPassed()) {
            skipNextInterstitial = false
            CappingSkipCallback(callback).invoke()
            return
        }
        val ad = interstitialAd
        if (ad == null) {
            // Not loaded yet: shown once it has loaded, unless the screen has gone meanwhile
            if (interstitialLoading) {
                callback?.onAdFailedToShowFullScreenContent(AdShowError(-3, "NOT_LOADED", "INTERSTITIAL"))
            } else {
                loadInterstitialAd(activity) {
                    if (activity.isFinishing) {
                        callback?.onAdFailedToShowFullScreenContent(AdShowError(-3, "NOT_LOADED", "INTERSTITIAL"))
                    } else {
                        showInterstitialAd(activity, callback)
                    }
                }
            }
            return
        }
        interstitialAd = null
        val dismissListener = InterstitialDismissListener(premiumHelper, callback)
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                dismissListener(activity)
                loadInterstitialAd(activity) {}
            }
        }
        ad.show(activity)
    }

    private fun loadInterstitialAd(activity: Activity, onLoaded: () -> Unit) {
        val adUnitId = PremiumHelper.get().configuration.appConfig.adManagerConfiguration?.interstitial ?: return
        interstitialLoading = true
        InterstitialAd.load(activity.applicationContext, adUnitId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    interstitialLoading = false
                    this@AdManager.interstitialAd = interstitialAd
                    onLoaded()
                }
            })
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
        val application = activity.application
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityResumed(next: Activity) {
                if (next === activity) return
                application.unregisterActivityLifecycleCallbacks(this)
                showInterstitialAd(next, null)
            }
        })
    }

    fun skipNextActivityInterstitial() {
        skipNextInterstitial = true
    }

    fun skipNextFragmentInterstitial() {
        skipNextInterstitial = true
    }

    fun nativeAd() = NativeAdLoader(PremiumHelper.get().application)

    /** After the review flow of the exit: whether the screen may close now (no exit ad follows it). */
    fun handleReviewResult(activity: Activity): Boolean = true

    /** Ad stand-in (no ad network): a placeholder rewarded ad is ready at once. */
    fun loadRewardedAd(activity: Activity, callback: RewardedAdLoadCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdLoaded() }
    }

    /**
     * Ad stand-in (no ad network): a plain full-screen placeholder; closing it completes the ad,
     * so the reward is reported and then the dismissal. With a purchase nothing is shown.
     */
    fun showRewardedAd(activity: Activity, rewardListener: UserEarnedRewardListener, callback: FullScreenCallback) {
        if (PremiumHelper.get().hasActivePurchase()) return
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(Button(activity).apply {
            text = "Rewarded ad (placeholder): Close"
            setOnClickListener { dialog.dismiss() }
        })
        dialog.setOnDismissListener {
            rewardListener.onUserEarnedReward(1)
            callback.onAdDismissedFullScreenContent()
        }
        dialog.show()
    }
}
