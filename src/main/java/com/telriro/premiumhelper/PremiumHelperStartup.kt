/*
 * The library's start-up, which PremiumHelper.initialize runs once PhUtils.initialize has made the library:
 *  1. the app start is counted, and phase one starts the ad manager unless its init is asynchronous;
 *  2. the purchases load while the remote configuration and then the Toto config are fetched;
 *  3. the ad manager's init is awaited, unless it is asynchronous;
 *  4. the library is initialised (initState) and its flows are told.
 * At the process start, the Toto config is also awaited for at most TOTO_TIMEOUT_MILLIS; with
 * asynchronous init the ad manager starts then, or as soon as the config is in.
 */
package com.telriro.premiumhelper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telriro.premiumhelper.util.onFailure
import com.telriro.premiumhelper.util.onResult
import config.Configuration
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import logging.ErrorLogger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal suspend fun PremiumHelper.initialize() {
    processStartCoroutine(this)
    initPhaseOneCoroutine(this)
    coroutineScope {
        initWaitCoroutine(
            async { purchasesTaskCoroutine(this@initialize); true },
            async { remoteConfigTaskCoroutine(this@initialize); totoConfigTaskCoroutine(this@initialize) }
        )
    }
    adManagerInitWaitCoroutine(this)
    postInitCoroutine(this)
}

internal fun PremiumHelper.initPhaseOne() {
    if (!configuration.getBoolean(Configuration.ASYNC_AD_MANAGER_INIT)) adManager.initialize(application)
}

internal suspend fun PremiumHelper.loadPurchases() = billing.refreshPurchases()

internal suspend fun PremiumHelper.fetchRemoteConfig() {
    if (remoteConfigHandler.fetch()) remoteConfigHandler.onRemoteConfigFetched()
}

/** Whether the Toto config came in. */
internal suspend fun PremiumHelper.fetchTotoConfig(): Boolean {
    val fetched = Ref.BooleanRef().apply { element = true }
    toto.getConfig().onResult(ConfigFetchedCallback(this)).onFailure(StartupTrackerFlagCallback(fetched))
    return fetched.element
}

internal fun PremiumHelper.finishInitialization() {
    initState.value = true
}

/** Counts the app starts. */
class AppStartTracker(private val preferences: Preferences) {
    fun onAppStart() = preferences.incrementAppStartCounter()
}

/** Fetches and activates the remote configuration; is told when it, or the Toto config, is in. */
class RemoteConfigHandler {
    /** Whether the fetch succeeded. */
    suspend fun fetch(): Boolean = suspendCancellableCoroutine { continuation ->
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
            .addOnCompleteListener { continuation.resume(it.isSuccessful) }
    }

    fun onRemoteConfigFetched() = ErrorLogger.tag("STARTUP_LOGS").log("Remote config fetched")
}

/** Starts the ad manager when its init is asynchronous. */
class AsyncInitializer(private val premiumHelper: PremiumHelper) {

    /** Runs block for at most TOTO_TIMEOUT_MILLIS, then initializes. */
    suspend fun awaitWithTimeout(block: suspend () -> Unit) {
        withTimeoutOrNull(TOTO_TIMEOUT_MILLIS) { block() }
        initialize()
    }

    fun initialize() {
        if (premiumHelper.configuration.getBoolean(Configuration.ASYNC_AD_MANAGER_INIT)) {
            premiumHelper.adManager.initialize(premiumHelper.application)
        }
    }

    private companion object {
        const val TOTO_TIMEOUT_MILLIS = 5000L
    }
}
