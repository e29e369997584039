/*
 * The library's rate dialog, and the exit flow of the main screen's back press (the rate dialog on
 * exit when it is due). No behaviour yet: the members are declared for the facade (d_2) and do
 * nothing until the rate work is done; back may always proceed until then.
 */
package com.telriro.premiumhelper.ui.rate

import android.app.Activity
import androidx.fragment.app.FragmentManager

class RateHelper {

    fun showRateDialog(fragmentManager: FragmentManager) {
    }

    /** Whether back may proceed. */
    fun onMainActivityBackPressed(activity: Activity): Boolean = true
}
