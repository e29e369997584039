/*
 * The library's review flow: whether the rate dialog is due by the app's rate configuration (from
 * its app start on, until the user has rated), and the rate dialog itself, with a listener told
 * which review UI was shown and whether the user rated once the dialog has closed.
 */
package rate

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.PremiumHelper

class ReviewFlow(private val premiumHelper: PremiumHelper) {

    enum class ReviewUi {
        DIALOG,
        IN_APP_REVIEW
    }

    fun interface OnCompleteListener {
        fun onComplete(reviewUiShown: ReviewUi, rated: Boolean)
    }

    fun isDue(): Boolean {
        val sessionStart = premiumHelper.configuration.appConfig.rateDialogConfiguration?.rateSessionStart ?: return false
        return premiumHelper.preferences.getAppStartCounter() >= sessionStart &&
            premiumHelper.preferences.getRateIntent().isEmpty()
    }

    fun show(activity: AppCompatActivity, listener: OnCompleteListener) {
        val fragmentManager = activity.supportFragmentManager
        // The rate dialog is the dialog fragment that the rate helper adds; the flow is over once it is destroyed
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f !is DialogFragment) return
                fm.unregisterFragmentLifecycleCallbacks(this)
                listener.onComplete(ReviewUi.DIALOG, premiumHelper.preferences.getRateIntent() == "positive")
            }
        }, false)
        premiumHelper.rateHelper.showRateDialog(fragmentManager)
    }
}
