/*
 * The library's rate dialog, and the exit flow of the main screen's back press (the rate dialog on
 * exit when it is due).
 */
package com.telriro.premiumhelper.ui.rate

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.ReviewFlowListener
import rate.ReviewFlow

class RateHelper {

    /** When the rate dialog is offered. */
    enum class RateMode {
        VALIDATE_INTENT
    }

    /** The kind of dialog the rate flow closed with: the rate dialog after a rating, else none. */
    enum class RateDialogType {
        DIALOG,
        NONE
    }

    fun showRateDialog(fragmentManager: FragmentManager) {
        RateBarDialog().show(fragmentManager, "RATE_DIALOG")
    }

    /**
     * Whether back may proceed: not when the rate dialog of the exit flow is due; it is shown
     * instead, and the screen closes once the review flow is over.
     */
    fun onMainActivityBackPressed(activity: Activity): Boolean {
        val premiumHelper = PremiumHelper.get()
        val reviewFlow = ReviewFlow(premiumHelper)
        if (activity !is AppCompatActivity || !reviewFlow.isDue()) return true
        reviewFlow.show(activity, ReviewFlowListener(activity, premiumHelper))
        return false
    }
}
