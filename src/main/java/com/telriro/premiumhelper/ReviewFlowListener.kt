/*
 * Finishes the activity after the review flow whenever the in-app review UI was shown; otherwise
 * it finishes only if the ad manager's handleReviewResult returns true.
 */
package com.telriro.premiumhelper

import android.app.Activity

import rate.ReviewFlow

internal class ReviewFlowListener(
    private val activity: Activity,
    private val premiumHelper: PremiumHelper
) : ReviewFlow.OnCompleteListener {
    override fun onComplete(reviewUiShown: ReviewFlow.ReviewUi, rated: Boolean) {
        if (reviewUiShown == ReviewFlow.ReviewUi.IN_APP_REVIEW) {
            activity.finish()
        } else if (premiumHelper.adManager.handleReviewResult(activity)) {
            activity.finish()
        }
    }
}
