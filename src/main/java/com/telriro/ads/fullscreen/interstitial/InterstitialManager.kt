/*
 * Manages interstitial ads: onPrepare creates one provider and publishes it through a
 * CompletableDeferred, and then loadAd and showAd hand work to that provider with this manager as
 * its delegate. Before showAd calls the provider, canShow runs a series of checks: configuration,
 * fraud prevention, capping, foreground state and the time since the app came back to the
 * foreground. Two process lifecycle observers, registered at construction, track foreground state
 * and reset session capping. Load results feed the loading tracker and the performance timing, and
 * unrecoverable load errors raise a flag that lets waitForInterstitial give up early. Closing an
 * ad updates capping and, under global capping, saves the timestamp.
 */
package com.telriro.ads.fullscreen.interstitial

import android.app.Activity
import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.telriro.premiumhelper.EventLogger
import com.telriro.premiumhelper.PreferenceKeys
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.PremiumHelperHolder
import com.telriro.premiumhelper.performance.PerformanceTracker
import com.telriro.premiumhelper.util.Capping
import timber.log.Timber
import ads.AdError
import ads.AdType
import ads.RequestCallback
import configuration.Configuration
import configuration.Configuration.CappingType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException
import fullscreen.FullscreenManager

/**
 * Interstitial ad manager.
 *
 * Provides methods for preparing, loading, checking and displaying interstitial ads.
 */
internal class InterstitialManager(
    phScope: CoroutineScope,
    application: Application,
    configuration: Configuration,
    preferences: Preferences,
    analytics: EventLogger,
    interstitialsLoadingTracker: InterstitialsLoadingTracker,
) : FullscreenManager(phScope, application, configuration, preferences, analytics),
    FullscreenDelegate {

    companion object

    override val logTag = "[InterstitialManager]"

    override val adType = AdType.INTERSTITIAL

    private val fullscreenHelper = FullscreenHelper(phScope, analytics)

    /**
     * onPrepare completes this once; until then getProvider returns null and waitForInterstitial
     * suspends on await. A later complete call leaves the first provider in place.
     */
    private val providers = CompletableDeferred<InterstitialProvider<*>>()

    /**
     * onLoadError sets this to true on an unrecoverable cause. Each waitForInterstitial sets it
     * back to false first, so an earlier failure cannot end a new wait.
     */
    private val unrecoverableFlow = MutableStateFlow(false)

    private val loadingTracker: InterstitialsLoadingTracker = interstitialsLoadingTracker

    /**
     * Interstitial capping instance to detect interval between two interstitials
     */
    private val cappingLazy: Lazy<Capping> = lazy {
        // The interval is passed as a lambda over configuration, not as a fixed number. The start
        // timestamp is the one onAdClosed saves under GLOBAL capping, or 0 if none was ever saved.
        Capping.create(
            { configuration.get(PreferenceKeys.PH_INTERSTITIAL_CAPPING_SECONDS).toLong() },
            preferences.get("interstitial_capping_timestamp", 0L),
            false
        )
    }
    private val capping: Capping
        get() = cappingLazy.value

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getProvider(): InterstitialProvider<*>? {
        // getCompleted throws on a deferred that has not completed, so it is reached only after
        // the isCompleted check.
        if (providers.isCompleted) {
            return providers.getCompleted()
        }
        return null
    }

    /**
     * Detect when app went background to prevent ad show
     */
    private var inForeground: Boolean? = null
    /**
     * Stays null until the first return to the foreground after the process starts; canShow treats
     * null as a foreground time infinitely long ago.
     */
    private var lastHotStartTime: Long? = null

    /**
     * Both observers are added while the object is built, so foreground state is tracked before
     * any showAd call. Lifecycle addObserver requires the main thread, so construction must run
     * there.
     */
    init {
        registerHotStartObserver()
        registerCappingObserver()
    }

    fun registerHotStartObserver() {
        val observer = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                // canShow rejects every show while this is false.
                inForeground = false
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                // A null value marks the first onStart since the observer was added, and no time
                // is recorded then. For example, at launch the value goes from null to true with
                // no timestamp; after going to the background and coming back it goes from false
                // to true and lastHotStartTime is set.
                val isAppInBackground = inForeground
                inForeground = true
                if (isAppInBackground != null) {
                    lastHotStartTime = System.currentTimeMillis()
                    Timber.d("$logTag lastHotStartTime = $lastHotStartTime")
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    /**
     * Also clears the recorded loading time and the loading tracker's state after the base
     * cleanup.
     */
    override fun onCleanup() {
        super.onCleanup()
        PerformanceTracker.get().clearLoadingTime()
        loadingTracker.reset()
    }

    fun registerCappingObserver() {
        val observer = object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                val param = PreferenceKeys.PH_INTERSTITIAL_CAPPING_TYPE
                // The cast assumes the capping type parameter holds a String value.
                val value = configuration.getParamValue(configuration, param.key, param.default) as String
                // Falls back to the default capping type when the remote value is not a known one
                val cappingType = try {
                    enumValueOf<CappingType>(value.uppercase())
                } catch (e: IllegalArgumentException) {
                    Timber.e("Invalid remote value for for '${param.key.javaClass.simpleName}': $value. Returning key's default value.")
                    enumValueOf<CappingType>((param.default as String).uppercase())
                }
                // Under SESSION capping, any process start that preferences does not report as a
                // new session resets the capping window.
                if (cappingType == CappingType.SESSION
                    && !preferences.isNewSession()
                ) {
                    this@InterstitialManager.capping.reset()
                }
            }
        }
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
    }

    override fun isAvailable(): Boolean {
        return !preferences.isPremium() && isProviderReady() && capping.isPassed()
    }

    /**
     * Returns true once the provider's loadedFlow emits and false on timeout or on an error. With
     * giveUpOnError it also returns false once an unrecoverable error is flagged. The timeout also
     * covers the wait for onPrepare to supply a provider.
     */
    suspend fun waitForInterstitial(timeout: Long, giveUpOnError: Boolean): Boolean {
        unrecoverableFlow.value = false
        return try {
            withTimeout(timeout) {
                Timber.d("$logTag waitForInterstitial started, timeout=${timeout}ms, giveUpOnError=$giveUpOnError")
                providers.await().loadedFlow
                    .distinctUntilChanged()
                    .map { true }
                    .run {
                        if (!giveUpOnError) {
                            first()
                        } else {
                            // Whichever source emits first decides the result: a load emission
                            // gives true, and a true on unrecoverableFlow gives false.
                            merge(
                                this,
                                unrecoverableFlow.filter { it }.map { false }
                            ).first()
                        }
                    }
            }.also {
                Timber.d("$logTag waitForInterstitial finished before timeout")
            }
        } catch (e: TimeoutCancellationException) {
            Timber.i("$logTag waitForInterstitial timeout exceeded (${timeout}ms)")
            false
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller stops it, instead of being reported as false.
            throw e
        } catch (e: Exception) {
            Timber.e(e, "$logTag waitForInterstitial error")
            false
        }
    }

    fun wrapRequestCallback(
        activity: Activity,
        requestCallback: RequestCallback
    ): RequestCallback {
        // Keeps the caller's ignoreCappingCheck and showAdDelayMillis. Each event reaches this
        // manager's handlers (capping, trackers) before the caller's callback.
        return object : RequestCallback(requestCallback.ignoreCappingCheck, requestCallback.showAdDelayMillis) {
            override fun onError(adError: AdError) {
                this@InterstitialManager.showError(activity, adError)
                requestCallback.onError(adError)
            }

            override fun onStartShow() {
                this@InterstitialManager.onAdStartShow()
                requestCallback.onStartShow()
            }

            override fun onClick() {
                this@InterstitialManager.onAdClick()
                requestCallback.onClick()
            }

            override fun onImpression() {
                this@InterstitialManager.onAdImpression()
                requestCallback.onImpression()
            }

            override fun onClosed() {
                this@InterstitialManager.onAdClosed()
                requestCallback.onClosed()
            }
        }
    }

    override fun onLoadingFinished(success: Boolean) {
        // Elapsed milliseconds since the inherited loadStartTime.
        val time = System.currentTimeMillis() - loadStartTime
        Timber.d(logTag + " onLoadingFinished:time=" + time)
        PerformanceTracker.get().recordLoadingTime(time)
        loadingTracker.trackFinished(success)
    }

    override fun onLoadError(activity: Activity, error: AdError.LoadFailed) {
        loadingTracker.trackError(error)
        // The error is tracked before the base handling runs.
        super.onLoadError(activity, error)
        error.cause?.let {
            if (it.isUnrecoverable()) {
                Timber.i("$logTag Unrecoverable error detected: ${error.cause}")
                unrecoverableFlow.value = true
            }
        }
        // Cancelled resets the ads controller, and Timeout, NoFill and Failed trigger a retry; any
        // other cause does nothing here.
        when (error.cause) {
            AdError.Cancelled -> adsController.reset()
            AdError.Timeout, AdError.NoFill, AdError.Failed -> adsController.retry()
            else -> Unit
        }
    }

    override fun showAd(activity: Activity, requestCallback: RequestCallback) {
        Timber.d("$logTag showInterstitialAd")
        // canShow has already reported the reason through onError, so this only returns.
        if (!canShow(requestCallback)) {
            return
        }

        val provider = getProvider() ?: run {
            Timber.i("$logTag showInterstitialAd: provider is null")
            requestCallback.onError(AdError.NoProvider)
            return
        }

        val adUnitId = getAdUnitId()
        if (adUnitId.isBlank()) {
            AdError.EmptyAdUnitId.log(logTag, adType)
            requestCallback.onError(AdError.EmptyAdUnitId)
            return
        }
        // This manager is passed as the delegate, and the caller's callback is wrapped so that
        // capping and the trackers see every show event.
        provider.show(
            activity,
            adUnitId,
            this,
            wrapRequestCallback(
                activity,
                requestCallback
            )
        )
    }

    override fun onAdDismissed() {
        super.onAdDismissed()
        PremiumHelperHolder.get().adsTracker.onDismissed()
    }

    override fun onAdStartShow() {
        super.onAdStartShow()
        PremiumHelperHolder.get().adsTracker.onStartShow()
    }

    override fun isProviderReady(): Boolean {
        return getProvider()?.isReady() == true
    }

    /**
     * The checks run in order, and the first failure reports its own AdError and stops, so the
     * caller gets exactly one reason.
     */
    override fun canShow(requestCallback: RequestCallback): Boolean {
        if (!configuration.isAllowed(AdType.INTERSTITIAL)) {
            Timber.i("$logTag Ad forbidden by app configuration param PH_ALLOWED_AD_TYPES")
            requestCallback.onError(AdError.ForbiddenByConfig)
            return false
        }
        // With fraud prevention on, a show also needs a provider that is already ready.
        if (configuration.get(PreferenceKeys.PH_PREVENT_AD_FRAUD) && !isProviderReady()) {
            Timber.i("$logTag Ad forbidden by AD Fraud")
            requestCallback.onError(AdError.AdFraud)
            return false
        }

        if (!requestCallback.ignoreCappingCheck && !capping.isPassed()) {
            val remainingTime = capping.remainingTime()
            Timber.i("$logTag Skip Ad. Capping time not passed. Remaining time=$remainingTime")
            requestCallback.onError(AdError.CappingNotPassed)
            return false
        }

        // A null state, meaning no onStart has been seen yet, counts as background too.
        if (inForeground != true) {
            Timber.i("$logTag Skip Ad. App is in background")
            requestCallback.onError(AdError.InBackground)
            return false
        }

        // The threshold is compared with a millisecond difference. For example, with 2000, coming
        // back 1500 ms ago gives 1500 <= 2000 and the show is rejected, while 2500 ms ago lets it
        // pass. With no hot start recorded, Long.MAX_VALUE always passes.
        val threshold = configuration.get(PreferenceKeys.PH_BACKGROUND_INTERSTITIAL_THRESHOLD)
        val timeSinceForeground = lastHotStartTime?.let { System.currentTimeMillis() - it }
            ?: Long.MAX_VALUE
        if (timeSinceForeground <= threshold) {
            Timber.i("$logTag Skip Ad. Background threshold time not passed")
            requestCallback.onError(AdError.BackgroundThreshold)
            return false
        }
        return super.canShow(requestCallback)
    }

    /**
     * Unlike showAd, there is no callback here, so each early exit only logs.
     */
    override suspend fun loadAd(activity: Activity) {
        if (!configuration.isAllowed(AdType.INTERSTITIAL)) {
            Timber.i("$logTag Ad forbidden by app configuration param PH_ALLOWED_AD_TYPES")
            return
        }

        val provider = getProvider() ?: run {
            Timber.i("$logTag loadFullScreenAd: provider is null, config not ready yet")
            return
        }

        val adUnitId = getAdUnitId()
        if (adUnitId.isBlank()) {
            AdError.EmptyAdUnitId.log(logTag, adType)
            return
        }

        // Passing this as the delegate routes load events back to the overrides in this class.
        provider.load(activity, adUnitId, this)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // The capping window is restarted before the type check, so the next show waits the full
        // interval under either capping type.
        capping.update()
        val param = PreferenceKeys.PH_INTERSTITIAL_CAPPING_TYPE
        val value = configuration.getParamValue(configuration, param.key, param.default) as String
        // Falls back to the default capping type when the remote value is not a known one
        val cappingType = try {
            enumValueOf<CappingType>(value.uppercase())
        } catch (e: IllegalArgumentException) {
            Timber.e("Invalid remote value for for '${param.key.javaClass.simpleName}': $value. Returning key's default value.")
            enumValueOf<CappingType>((param.default as String).uppercase())
        }
        // Only GLOBAL capping saves the close time, and that saved value seeds capping the next
        // time cappingLazy is created.
        if (cappingType == CappingType.GLOBAL) {
            preferences.put(
                "interstitial_capping_timestamp",
                System.currentTimeMillis()
            )
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        PremiumHelperHolder.get().adsTracker.onImpression()
    }

    override fun onPrepare() {
        // The provider is built from the current configuration, and only the first call completes
        // the deferred.
        providers.complete(fullscreenHelper.createProvider(configuration))
        super.onPrepare()
    }

    private fun getAdUnitId(): String {
        return adUnit.id
    }
}
