/*
 * The library's ad manager: interstitials (now, or on the next activity, with skip flags for the
 * next activity and fragment switch) and rewarded ads (load, then show with a reward listener and a
 * full-screen callback). No behaviour yet: the members are declared for the facade (d_2) and do
 * nothing until the ads work is done.
 */
package com.telriro.ads

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.widget.Button
import com.telriro.premiumhelper.PremiumHelper
import e6.m_2
import e6.t_2
import e6.v_2

class AdManager {

    fun showInterstitialAd(activity: Activity, callback: t_2?) {
    }

    fun showInterstitialAdOnNextActivity(activity: Activity) {
    }

    fun skipNextActivityInterstitial() {
    }

    fun skipNextFragmentInterstitial() {
    }

    /** Ad stand-in (no ad network): a placeholder rewarded ad is ready at once. */
    fun loadRewardedAd(activity: Activity, callback: m_2) {
        Handler(Looper.getMainLooper()).post { callback.onAdLoaded() }
    }

    /**
     * Ad stand-in (no ad network): a plain full-screen placeholder; closing it completes the ad,
     * so the reward is reported and then the dismissal. With a purchase nothing is shown.
     */
    fun showRewardedAd(activity: Activity, rewardListener: v_2, callback: t_2) {
        if (PremiumHelper.z.a().hasActivePurchase()) return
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
