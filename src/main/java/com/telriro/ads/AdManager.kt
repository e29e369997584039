/*
 * The library's ad manager: interstitials (now, or on the next activity, with skip flags for the
 * next activity and fragment switch) and rewarded ads (load, then show with a reward listener and a
 * full-screen callback). No behaviour yet: the members are declared for the facade (d_2) and do
 * nothing until the ads work is done.
 */
package com.telriro.ads

import android.app.Activity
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

    fun loadRewardedAd(activity: Activity, callback: m_2) {
    }

    fun showRewardedAd(activity: Activity, rewardListener: v_2, callback: t_2) {
    }
}
