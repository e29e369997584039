/*
 * The happy moment: after a delay, the rate dialog when it is due, else an interstitial; then the
 * caller's callback. No behaviour yet: the members are declared for the facade (d_2) and do nothing
 * until the happy-moment work is done.
 */
package com.telriro.premiumhelper

import androidx.appcompat.app.AppCompatActivity

class HappyMoment {

    fun show(activity: AppCompatActivity, rateMode: Int, delayMillis: Int, onFlowFinished: (() -> Unit)?) {
    }

    fun showOnNextActivity(activity: AppCompatActivity, delayMillis: Int) {
    }
}
