/*
 * The happy moment: after a delay, the rate dialog when it is due, else an interstitial; then the
 * caller's callback, once the dialog or the ad has closed (or the ad was not shown). One happy
 * moment runs at a time; it can also wait for the next activity.
 */
package com.telriro.premiumhelper

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import kotlinx.coroutines.launch
import rate.ReviewFlow

class HappyMoment {

    fun show(activity: AppCompatActivity, rateMode: Int, delayMillis: Int, onFlowFinished: (() -> Unit)?) {
        val premiumHelper = PremiumHelper.get()
        if (premiumHelper.flowController.isHappyMomentActive()) return
        premiumHelper.flowController.setHappyMomentActive(true)
        activity.lifecycleScope.launch {
            happyMomentCoroutine(delayMillis, premiumHelper, activity, rateMode) { onFlowFinished?.invoke() }
        }.invokeOnCompletion { cause ->
            // A screen closed before the happy moment ends it too
            if (cause != null) premiumHelper.flowController.setHappyMomentActive(false)
        }
    }

    fun show(activity: AppCompatActivity, rateMode: Int, onFlowFinished: () -> Unit) {
        val premiumHelper = PremiumHelper.get()
        val reviewFlow = ReviewFlow(premiumHelper)
        if (reviewFlow.isDue()) {
            reviewFlow.show(activity) { _, _ -> onFlowFinished() }
        } else {
            premiumHelper.adManager.showInterstitialAd(activity, FullScreenAdCallback(onFlowFinished))
        }
    }

    fun showOnNextActivity(activity: AppCompatActivity, delayMillis: Int) {
        val application = activity.application
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityResumed(next: Activity) {
                if (next === activity || next !is AppCompatActivity) return
                application.unregisterActivityLifecycleCallbacks(this)
                show(next, -1, delayMillis, null)
            }
        })
    }
}
