/*
 * The library's rate dialog, and the exit flow of the main screen's back press (the rate dialog on
 * exit when it is due). The exit flow has no behaviour yet: back may always proceed until the ads
 * work is done.
 */
package com.telriro.premiumhelper.ui.rate

import android.app.Activity
import androidx.fragment.app.FragmentManager

class RateHelper {

    /** The kind of dialog the rate flow closed with: the rate dialog after a rating, else none. */
    enum class RateDialogType {
        DIALOG,
        NONE
    }

    fun showRateDialog(fragmentManager: FragmentManager) {
        RateBarDialog().show(fragmentManager, "RATE_DIALOG")
    }

    /** Whether back may proceed. */
    fun onMainActivityBackPressed(activity: Activity): Boolean = true
}
