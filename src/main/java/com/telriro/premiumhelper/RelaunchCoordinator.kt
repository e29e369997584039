/*
 * The relaunch flow: the premium screens shown on app start and on request (premium offering),
 * ending in y6.b_2.onRelaunchComplete on the main activity. No behaviour yet: the members are
 * declared for the facade (d_2) and do nothing until the relaunch and premium work is done.
 */
package com.telriro.premiumhelper

import android.app.Activity

class RelaunchCoordinator {

    fun showPremiumOffering(activity: Activity, source: String) {
    }
}
