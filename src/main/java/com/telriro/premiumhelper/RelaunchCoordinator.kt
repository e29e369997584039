/*
 * The relaunch flow: on an app start the library shows its premium screen on the main activity
 * (the configuration's main activity class), then completes startup by calling
 * OnRelaunchListener.onRelaunchComplete on it. A cold start of a user without purchase shows start like a pro
 * in the app's first session (unless the intro is complete) and the relaunch screen on later
 * starts, each when the configuration gives its layout; from the third start on, the relaunch
 * screen offers the one-time discount when the configuration gives its layout. The premium
 * offering opens the relaunch screen on request. The coordinator also follows the shown screen,
 * for the library's analytics.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.telriro.premium.base.relaunch.RelaunchActivity
import com.telriro.premium.base.startLikePro.StartLikeProActivity
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import com.telriro.premiumhelper.configuration.HelperConfiguration
import premiumdelegate.FeatureList
import premiumdelegate.FeatureSource

class RelaunchCoordinator(
    application: Application,
    private val configuration: HelperConfiguration,
    private val preferences: Preferences,
    private val billing: Billing,
    private val userStateRepository: UserStateRepository
) {
    /** The simple class name of the last resumed activity. */
    var currentScreenName: String? = null
        private set

    /** Whether the main activity has been shown since the app started. */
    var hasReachedMain = false
        private set

    private var coldStartPending = false

    /** Startup is complete: the main activity is told when it resumes next (any resume, if sticky). */
    private var completion: Completion? = null

    private enum class Completion { NEXT_RESUME, STICKY }

    init {
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityResumed(activity: Activity) {
                currentScreenName = activity.javaClass.simpleName
                if (!configuration.appConfig.mainActivityClass!!.isInstance(activity)) {
                    if (completion == Completion.NEXT_RESUME) completion = null
                    return
                }
                hasReachedMain = true
                if (coldStartPending) {
                    coldStartPending = false
                    showRelaunchScreen(activity)
                } else if (completion != null) {
                    completion = null
                    (activity as OnRelaunchListener).onRelaunchComplete(RelaunchResult())
                }
            }
        })
    }

    /** An app start: a cold start goes on when the main activity shows; any other completes startup. */
    fun onAppStart(isColdStart: Boolean) {
        if (isColdStart) coldStartPending = true else completeStartup(sticky = false)
    }

    /** Startup is complete: the main activity is told on its next resume, or, if sticky, whenever it resumes. */
    fun completeStartup(sticky: Boolean) {
        completion = if (sticky) Completion.STICKY else Completion.NEXT_RESUME
    }

    fun showPremiumOffering(activity: Activity, source: String) {
        activity.startActivity(premiumScreen(activity, RelaunchActivity::class.java, source, FeatureList.RELAUNCH))
    }

    private fun showRelaunchScreen(main: Activity) {
        val intent = when {
            billing.hasActivePurchase -> null
            preferences.isFirstSession() -> if (!preferences.isIntroComplete() && configuration.startProUiLayout != 0) {
                premiumScreen(main, StartLikeProActivity::class.java, "start_like_pro", FeatureList.START_LIKE_PRO)
            } else null
            configuration.introUiLayout != 0 -> {
                if (configuration.limitedUiLayout != 0 && preferences.getAppStartCounter() >= ONE_TIME_OFFER_FROM_START) {
                    userStateRepository.offerOneTimeDiscount()
                }
                premiumScreen(main, RelaunchActivity::class.java, "relaunch", FeatureList.RELAUNCH)
            }
            else -> null
        }
        if (intent != null) {
            completeStartup(sticky = true)
            main.startActivity(intent)
        } else {
            (main as OnRelaunchListener).onRelaunchComplete(RelaunchResult())
        }
    }

    private fun premiumScreen(activity: Activity, screen: Class<out Activity>, source: String, feature: FeatureList) =
        Intent(activity, screen)
            .putExtra(FeatureSource.KEY_SOURCE, source)
            .putExtra(FeatureSource.KEY_FEATURE, feature.name)

    companion object {
        /** The app start from which the relaunch screen offers the one-time discount. */
        private const val ONE_TIME_OFFER_FROM_START = 3
    }
}
