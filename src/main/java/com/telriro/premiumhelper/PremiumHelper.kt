/*
 * Builds the app-wide lifecycle observers that report app opens and backgrounds to analytics,
 * refresh purchases under a cap, and drive relaunch and onboarding handling. The analytics
 * observer waits for the first resumed activity and the fetched referrer before reporting an app
 * open with its launch source and purchase state. Both the analytics and relaunch observers read
 * the skip-next-start preference, but only the relaunch observer resets it. The history-purchases
 * flag is cached in preferences, so it is loaded again only while it is false.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.telriro.premiumhelper.util.ActionCapping
import com.telriro.premiumhelper.util.ActivityLifecycleCallbacksAdapter
import com.telriro.premiumhelper.util.AppUpdateUtils
import com.telriro.premiumhelper.util.OperationResult
import com.telriro.premiumhelper.util.Referrer
import com.telriro.premiumhelper.util.isSuccess
import com.telriro.premiumhelper.util.onFailure
import com.telriro.premiumhelper.util.onSuccess

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

internal fun PremiumHelperHolder.analyticsObserver(
    application: Application,
    phScope: CoroutineScope,
    referrer: Referrer,
    currentScreenName: () -> String?,
    hasReachedMain: () -> Boolean,
): DefaultLifecycleObserver {
    return object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // A set skip flag suppresses the app-open report for this start; the relaunch observer
            // clears the flag.
            if (preferences.shouldSkipNextStart())
                return
            phScope.launch {
                // The launch source is read from the first activity resumed after this point, so
                // it reflects the intent that brought the app to the foreground.
                val firstActivityRef = application.awaitFirstActivity()
                // The referrer fetch runs on the IO dispatcher rather than in the scope's own
                // context.
                val refValue = withContext(Dispatchers.IO) {
                    referrer.fetch()
                }
                // The referrer is stored only on a first session that is a fresh install, not one
                // that follows an app update.
                if (preferences.isFirstSession() &&
                    !AppUpdateUtils.isJustUpdated(application)
                ) {
                    analytics.setReferrer(refValue)
                }
                // Falls back to "launcher" when the activity has no intent or no recognised launch
                // extra.
                analytics.onAppOpen(
                    firstActivityRef.await().intent?.getLaunchSource()
                        ?: "launcher",
                    refValue,
                    preferences.getActivePurchaseInfo(),
                    resolveHistoryPurchases()
                )
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            val currentScreenNameValue = currentScreenName.invoke()
            // A screen exit to background is logged only when a first-session user leaves before
            // reaching main.
            if (preferences.isFirstSession()
                && !hasReachedMain.invoke()
            ) {
                analytics
                    .onScreenExit(currentScreenNameValue, "background")
            }
            analytics.onAppBackground(currentScreenNameValue)
        }
    }
}

/**
 * Never suspends: returns null while running, and also after cancellation or failure; returns the
 * value only after normal completion.
 */
internal fun <T> Deferred<T>.getSuccessValueOrNull(): T? {
    if (isCompleted && getCompletionExceptionOrNull() == null) return getCompleted()
    return null
}

// Completes with the first resumed activity; cancelled together with the calling coroutine.
private suspend fun Application.awaitFirstActivity(): CompletableDeferred<Activity> {
    val firstActivityRef = CompletableDeferred<Activity>()
    val activityCallbacks = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            firstActivityRef.complete(activity)
        }
    }
    registerActivityLifecycleCallbacks(activityCallbacks)

    // Runs on any completion, including cancellation, so the callback is always unregistered.
    firstActivityRef.invokeOnCompletion {
        unregisterActivityLifecycleCallbacks(activityCallbacks)
    }

    // Cancelling here triggers the unregister hook above when the caller ends before any activity
    // resumes.
    coroutineContext.job.invokeOnCompletion {
        firstActivityRef.cancel()
    }
    return firstActivityRef
}

private fun Intent.getLaunchSource(): String? {
    // Checks run in order, so notification wins over widget, which wins over shortcut; with both
    // widget and shortcut true the result is "widget".
    var launchSource = when {
        getBooleanExtra("notification", false) -> "notification"
        getBooleanExtra("widget", false) -> "widget"
        getBooleanExtra("shortcut", false) -> "shortcut"
        hasExtra("app_launch_source") -> getStringExtra("app_launch_source")
        else -> null
    }
    // The extras are removed after reading, so a later call on the same Intent returns null and
    // the caller reports "launcher".
    removeExtra("notification")
    removeExtra("widget")
    removeExtra("shortcut")
    removeExtra("app_launch_source")
    return launchSource
}

internal fun PremiumHelperHolder.purchaseRefreshObserver(
    phScope: CoroutineScope,
    purchaseRefreshCapping: ActionCapping
): DefaultLifecycleObserver {
    return object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            if (shouldRefreshPurchases()) {
                // The refresh is launched only when runWithCapping invokes this block.
                purchaseRefreshCapping.runWithCapping {
                    phScope.launch {
                        billing.refreshPurchases()
                    }
                }
            }
        }
    }
}

internal fun PremiumHelperHolder.relaunchObserver(application: Application): DefaultLifecycleObserver {
    return object : DefaultLifecycleObserver {
        /**
         * Set in onCreate and cleared in onStop, so only the first onStart after creation reports
         * a cold start.
         */
        private var isColdStart = false

        override fun onCreate(owner: LifecycleOwner) {
            isColdStart = true
        }

        override fun onStart(owner: LifecycleOwner) {
            Timber.tag("PremiumHelper")
                .i(" *********** APP IS FOREGROUND: ${preferences.getAppStartCounter()} COLD START: $isColdStart *********** ")
            // After an update, onboarding and intro are skipped and startup completes sticky; the
            // skip flag is left untouched in this branch.
            if (preferences.isFirstSession() && AppUpdateUtils.isJustUpdated(application)) {
                Timber.tag("PremiumHelper")
                    .i("App was just updated - skipping onboarding and intro!")
                preferences.skipOnboarding()
                preferences.skipIntro()
                preferences.put("intro_complete", true)
                relaunchCoordinator.completeStartup(sticky = true)
            } else if (!preferences.shouldSkipNextStart()) {
                relaunchCoordinator.onAppStart(isColdStart)
            } else {
                // The skip flag covers one start only; the next onStart reaches onAppStart.
                preferences.setSkipNextStart(false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            Timber.tag("PremiumHelper")
                .i(" *********** APP IS BACKGROUND *********** ")
            isColdStart = false
        }
    }
}

private fun setHistoryPurchasesFlag(holder: PremiumHelperHolder, value: Boolean) {
    holder.preferences.setHasHistoryPurchases(value)
}

private fun logHistoryPurchasesError(it: OperationResult.Failure) {
    Timber.tag("PremiumHelper").d(it.error, "Failed to update history purchases")
}

/**
 * Returns whether loading succeeded, not the loaded value: a successful load of false stores false
 * and returns true, while a failure is logged and returns false.
 */
private suspend fun PremiumHelperHolder.resolveHistoryPurchases(): Boolean {
    if (preferences.hasHistoryPurchases()) {
        return true
    }
    val historyPurchasesEither = loadHistoryPurchases()
    return historyPurchasesEither
        .onSuccess { setHistoryPurchasesFlag(this, it) }
        .onFailure(::logHistoryPurchasesError)
        .isSuccess()
}
