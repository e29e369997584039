/*
 * Most entry points return at once unless AppPreferences exists and its purchase is false; past
 * that check they load and show native, banner, interstitial and rewarded ads. Native ads load
 * through the AdMob AdLoader. Each is inflated once into a NativeAdView kept on GlobalData, with
 * the medium and small layouts held apart, and is later moved into whatever container
 * showNativeAds is given. Interstitial and rewarded loads go through App.manager: they set a
 * loading flag, register an AdLoadCallback on onAdLoadEvent that removes itself, and on failure
 * schedule themselves again on the main-thread retryHandler. The show methods pass completion to
 * the caller's callback and log each paid impression to Firebase Analytics as an ad_impression
 * event with its revenue.
 */
package com.norrilor.cutewallpapers.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.cleversolutions.ads.AdError
import com.cleversolutions.ads.AdLoadCallback
import com.cleversolutions.ads.AdPaidCallback
import com.cleversolutions.ads.AdStatusHandler
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.AdViewListener
import com.cleversolutions.ads.android.CASBannerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.App
import com.norrilor.cutewallpapers.activity.setCounter
import com.norrilor.cutewallpapers.base.BaseDialog

object AdManagerCas {
    /**
     * True from the moment loadReward starts a rewarded load until the AdType.Rewarded result
     * arrives. While it is true, further loadReward calls return early, so only one rewarded load
     * listener is registered at a time.
     */
    var rewardedLoading: Boolean = false
    /**
     * The interstitial counterpart of rewardedLoading: it is set when loadInterstitial starts a
     * load and cleared on the interstitial result, and while it is set, repeat calls stop at the
     * guard.
     */
    private var interstitialLoading: Boolean = false

    /**
     * Holds the banner last passed to showBannerAds, so the next call can destroy it before
     * tracking a new one.
     */
    var bannerAdView: CASBannerView? = null

    // A failed interstitial or rewarded load is tried again after this pause, not at once.
    private const val LOAD_RETRY_DELAY_MS = 30_000L
    /**
     * Bound to the main looper, so delayed load retries run on the main thread.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    /**
     * Loads a native ad only when GlobalData has no cached view of the requested size: medium true
     * fills nativeAdView, otherwise nativeAdViewSmall. The callback runs from onAdLoaded only; a
     * failed load is just logged.
     */
    fun makeNativeAds(context: Context, medium: Boolean = false, callback: () -> Unit = {}) {
        // Because the check is != false, both a missing preferences instance and a purchase of
        // true stop here. Ads load only when purchase is exactly false.
        if (AppPreferences.getInstance()?.purchase != false) {
            return
        }
        if (medium) {
            if (GlobalData.getInstance()?.nativeAdView != null) {
                return
            }
            val builder = AdLoader.Builder(
                context,
                context.getString(R.string.admob_native_placement_id)
            )
            // For each loaded ad, a view is inflated with no parent, cached on GlobalData and
            // filled with the ad's assets. Only then is the ad handed over through setNativeAd, so
            // the asset views are registered first.
            builder.forNativeAd { nativeAd: NativeAd ->
                GlobalData.getInstance()?.nativeAdView = LayoutInflater.from(context)
                    .inflate(R.layout.cas_native_layout_medium, null) as NativeAdView
                populateNativeAdViewMedium(nativeAd, GlobalData.getInstance()?.nativeAdView!!)
                GlobalData.getInstance()?.nativeAdView!!.setNativeAd(nativeAd)
                // Revenue arrives in micros and is divided by one million. For example, 2,500
                // micros is logged as 0.0025 in adValue.currencyCode.
                nativeAd.setOnPaidEventListener { adValue ->
                    val revenue = (adValue.valueMicros / 1000000.0)
                    Firebase.analytics.logEvent(
                        "ad_impression", ParametersBuilder().apply {
                            param("ad_platform", "CAS")
                            param("ad_source", "Native")
                            param("ad_format", "Native")
                            param("ad_unit_name", "Native")
                            param("value", revenue)
                            param("currency", adValue.currencyCode)
                        }.bundle
                    )
                }
            }
            val adOptions =
                NativeAdOptions.Builder().build()
            builder.withNativeAdOptions(adOptions)

            // On failure there is no retry and no callback, so the cached view stays null and the
            // next showNativeAds call starts another load.
            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        "AdManagerCas",
                        "onAdFailedToLoad: " + adError.message
                    )
                }

                override fun onAdLoaded() {
                    callback()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        } else {
            // Mirrors the medium branch, but uses the cas_native_ad layout and the fuller
            // populateNativeAdView.
            if (GlobalData.getInstance()?.nativeAdViewSmall != null) {
                return
            }
            val builder = AdLoader.Builder(
                context,
                context.getString(R.string.admob_native_placement_id)
            )
            builder.forNativeAd { nativeAd: NativeAd ->
                GlobalData.getInstance()?.nativeAdViewSmall = LayoutInflater.from(context)
                    .inflate(R.layout.cas_native_ad, null) as NativeAdView
                populateNativeAdView(nativeAd, GlobalData.getInstance()?.nativeAdViewSmall!!)
                GlobalData.getInstance()?.nativeAdViewSmall!!.setNativeAd(nativeAd)
                nativeAd.setOnPaidEventListener { adValue ->
                    val revenue = (adValue.valueMicros / 1000000.0)
                    Firebase.analytics.logEvent(
                        "ad_impression", ParametersBuilder().apply {
                            param("ad_platform", "CAS")
                            param("ad_source", "Native")
                            param("ad_format", "Native")
                            param("ad_unit_name", "Native")
                            param("value", revenue)
                            param("currency", adValue.currencyCode)
                        }.bundle
                    )
                }
            }
            val adOptions =
                NativeAdOptions.Builder().build()
            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(
                        "AdManagerCas",
                        "onAdFailedToLoad: " + adError.message
                    )
                }

                override fun onAdLoaded() {
                    callback()
                }
            }).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Starts an interstitial load through App.manager when none is ready and none is loading. The
     * callback runs when that load succeeds or fails. It does not run when an ad is already ready
     * or when an early return is taken.
     */
    fun loadInterstitial(activity: Activity, callback: () -> Unit) {
        if (AppPreferences.getInstance()?.purchase != false || interstitialLoading) {
            return
        }
        // Only load if no interstitial is ready yet
        if (!App.manager.isInterstitialReady) {
            // Set before the load starts, so a second call made during the load returns at the
            // guard.
            interstitialLoading = true
            App.manager.loadInterstitial()
            // Register a load listener with the mediation manager
            App.manager.onAdLoadEvent.add(object : AdLoadCallback {
                override fun onAdLoaded(adFormat: AdType) {
                    if (adFormat == AdType.Interstitial) {
                        App.manager.onAdLoadEvent.remove(this)
                        interstitialLoading = false
                        callback()
                    }
                }

                override fun onAdFailedToLoad(adFormat: AdType, message: String?) {
                    if (adFormat == AdType.Interstitial) {
                        App.manager.onAdLoadEvent.remove(this)
                        // The callback also runs on failure. The flag is cleared before the retry
                        // is posted, so the delayed call gets past the guard.
                        callback()
                        interstitialLoading = false
                        // The retry reuses the same activity and callback, so each failed attempt
                        // calls the callback once. For example, two failures and then a success
                        // call it three times.
                        retryHandler.postDelayed({ loadInterstitial(activity, callback) }, LOAD_RETRY_DELAY_MS)
                    }
                }
            })
        }
    }

    /**
     * Works like loadInterstitial but for rewarded ads and with no callback. The outcome shows
     * only in the manager's rewarded readiness and the rewardedLoading flag.
     */
    fun loadReward(activity: Activity) {
        if (AppPreferences.getInstance()?.purchase != false || rewardedLoading) {
            return
        }
        // Captured once, so the listener removes itself from the same event list it was added to.
        val manager = App.manager
        // Only load if no rewarded ad is ready yet
        if (!manager.isRewardedAdReady) {
            rewardedLoading = true
            manager.loadRewardedAd()
            // Register a load listener with the mediation manager
            manager.onAdLoadEvent.add(object : AdLoadCallback {
                override fun onAdLoaded(adFormat: AdType) {
                    if (adFormat == AdType.Rewarded) {
                        manager.onAdLoadEvent.remove(this)
                        rewardedLoading = false
                    }
                }

                override fun onAdFailedToLoad(adFormat: AdType, message: String?) {
                    if (adFormat == AdType.Rewarded) {
                        manager.onAdLoadEvent.remove(this)
                        rewardedLoading = false
                        // rewardedLoading is cleared first, so the call posted 30 seconds later
                        // passes the guard and starts a fresh load.
                        retryHandler.postDelayed({ loadReward(activity) }, LOAD_RETRY_DELAY_MS)
                    }
                }
            })
        }
    }

    /**
     * Binds each asset view of the small layout to the NativeAdView, then fills them from the ad.
     * Headline and media are set unconditionally. A missing optional asset turns its view
     * INVISIBLE, which keeps its space, except the icon, which turns GONE and collapses.
     */
    fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val priceView = adView.findViewById<TextView>(R.id.ad_price)
        val starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)
        val storeView = adView.findViewById<TextView>(R.id.ad_store)
        val advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)

        // These assignments tell the NativeAdView which child shows which asset. makeNativeAds
        // calls setNativeAd only after this method has run.
        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionView
        adView.iconView = iconView
        adView.priceView = priceView
        adView.starRatingView = starRatingView
        adView.storeView = storeView
        adView.advertiserView = advertiserView
        adView.mediaView = mediaView
        headlineView.text = nativeAd.headline
        mediaView.mediaContent = nativeAd.mediaContent
        if (nativeAd.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            // The icon is non-null in this branch, so the !! cannot throw here.
            iconView.setImageDrawable(nativeAd.icon!!.drawable)
            iconView.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            priceView.visibility = View.INVISIBLE
        } else {
            priceView.visibility = View.VISIBLE
            priceView.text = nativeAd.price
        }
        if (nativeAd.store == null) {
            storeView.visibility = View.INVISIBLE
        } else {
            storeView.visibility = View.VISIBLE
            storeView.text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            starRatingView.visibility = View.INVISIBLE
        } else {
            // RatingBar takes a Float, so the Double rating is converted, for example 4.5 to 4.5f.
            starRatingView.rating = nativeAd.starRating!!.toFloat()
            starRatingView.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            advertiserView.visibility = View.INVISIBLE
        } else {
            advertiserView.text = nativeAd.advertiser
            advertiserView.visibility = View.VISIBLE
        }
    }

    /**
     * The medium layout binds only headline, body, call to action and icon; no media, price,
     * stars, store or advertiser view is bound. It uses the same visibility rules as
     * populateNativeAdView.
     */
    fun populateNativeAdViewMedium(nativeAd: NativeAd, adView: NativeAdView) {
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        val bodyView = adView.findViewById<TextView>(R.id.ad_body)
        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)
        val iconView = adView.findViewById<ImageView>(R.id.ad_app_icon)

        adView.headlineView = headlineView
        adView.bodyView = bodyView
        adView.callToActionView = callToActionView
        adView.iconView = iconView
        headlineView.text = nativeAd.headline
        if (nativeAd.body == null) {
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.setImageDrawable(nativeAd.icon!!.drawable)
            iconView.visibility = View.VISIBLE
        }

    }

    /**
     * Takes the given view as the single tracked banner. The previous banner is destroyed, the
     * view is cast to CASBannerView (a ClassCastException if it is another type), the listener is
     * set, and then App.manager is attached. The callback runs on both load and failure, so the
     * caller goes on either way.
     */
    fun showBannerAds(activity: Activity, view: View, heightDp: Int, callback: () -> Unit) {
        if (AppPreferences.getInstance()?.purchase != false) {
            return
        }

        // Releases the previously tracked banner before the reference moves to the new one.
        bannerAdView?.destroy()

        val banner = view as CASBannerView
        bannerAdView = banner
        banner.setAdListener(object : AdViewListener {
            override fun onAdViewLoaded(adView: CASBannerView) {
                callback()
            }

            override fun onAdViewFailed(adView: CASBannerView, error: AdError) {
                callback()
            }

            override fun onAdViewPresented(adView: CASBannerView, impression: AdStatusHandler) {
                // Impressions whose priceAccuracy is 2 are skipped and not logged.
                if (impression.priceAccuracy == 2) return
                val estimatedRevenue =
                    (impression.cpm / 1000.0)
                FirebaseAnalytics.getInstance(activity).logEvent(
                    "ad_impression",
                    Bundle().apply {
                        putString("ad_platform", "CAS")
                        putString("ad_source", impression.network)
                        putString("ad_format", impression.adType.name)
                        putString("ad_unit_name", impression.identifier)
                        putDouble("value", estimatedRevenue)
                        putString("currency", "USD")
                    }
                )
            }
        })
        banner.setManager(App.manager)
    }

    /**
     * Starts a rewarded preload, then shows a cancelable dialog. Only the positive button leads on
     * to showReward; cancelling the dialog never reaches the callback.
     */
    fun showCAReward(activity: Activity, callback: () -> Unit) {
        // The rewarded ad loads while the dialog is open, so showReward finds it ready.
        loadReward(activity)
        val dialog = BaseDialog(activity)
        dialog.setCancelable(true)
        dialog.setTitle(activity.getString(R.string.dialog_reward_title))
        dialog.setDialogImageReward()
        dialog.setDescription(activity.getString(R.string.dialog_reward_description))
        dialog.setPositiveButton(
            activity.getString(R.string.dialog_reward_button1)
        ) {
            dialog.dismiss()
            // The dialog is dismissed before the ad is shown over the activity. The tag names the
            // unlock action that asked for the reward.
            showReward(activity, "watch_and_unlock_premium_wallpaper", callback)

        }
        dialog.show()
    }

    /**
     * The callback runs only from onComplete and is followed by setCounter(1). The shown, failed,
     * closed and clicked events do nothing, so a show that fails leaves the callback uncalled.
     */
    fun showInterstitial(activity: Activity, tag: String, callback: () -> Unit) {
        if (AppPreferences.getInstance()?.purchase != false) return
        val manager = App.manager

        // Show the interstitial through the mediation manager
        manager.showInterstitial(activity, object : AdPaidCallback {
            override fun onComplete() {
                callback()
                setCounter(1)
            }

            override fun onShown(impression: AdStatusHandler) {
            }

            override fun onShowFailed(message: String) {
            }

            override fun onClosed() {
            }

            override fun onClicked() {
            }

            // Uses the same revenue rule as the banner: priceAccuracy 2 is skipped, otherwise cpm
            // divided by 1000 is logged in USD with the network, format and identifier.
            override fun onAdRevenuePaid(impression: AdStatusHandler) {
                if (impression.priceAccuracy == 2) return
                val estimatedRevenue =
                    (impression.cpm / 1000.0)
                FirebaseAnalytics.getInstance(activity).logEvent(
                    "ad_impression",
                    Bundle().apply {
                        putString("ad_platform", "CAS")
                        putString("ad_source", impression.network)
                        putString("ad_format", impression.adType.name)
                        putString("ad_unit_name", impression.identifier)
                        putDouble("value", estimatedRevenue)
                        putString("currency", "USD")
                    }
                )
            }
        })
    }

    /**
     * Moves the cached native view of the requested size into adLayout. If nothing is cached, it
     * starts a load and returns with adLayout unchanged, so the ad appears only on a later call.
     */
    fun showNativeAds(context: Context, adLayout: ViewGroup, medium: Boolean = false) {
        if (AppPreferences.getInstance()?.purchase != false) {
            return
        }
        if (medium) {
            if (GlobalData.getInstance()?.nativeAdView == null) {
                // No callback is passed, so the default no-op runs when this load finishes.
                makeNativeAds(context,true)
                return
            }
            // Clears the container first, so the ad view is its only child.
            adLayout.removeAllViews()
            // A View can have only one parent, and addView throws IllegalStateException for a
            // child still attached elsewhere. So the cached view is first detached from the screen
            // that showed it last.
            if (GlobalData.getInstance()?.nativeAdView!!.parent != null) {
                (GlobalData.getInstance()?.nativeAdView!!.parent as ViewGroup).removeView(
                    GlobalData.getInstance()?.nativeAdView
                )

            }
            adLayout.addView(GlobalData.getInstance()?.nativeAdView)
        } else {
            if (GlobalData.getInstance()?.nativeAdViewSmall == null) {
                makeNativeAds(context)
                return
            }
            adLayout.removeAllViews()
            if (GlobalData.getInstance()?.nativeAdViewSmall!!.parent != null) {
                (GlobalData.getInstance()?.nativeAdViewSmall!!.parent as ViewGroup).removeView(
                    GlobalData.getInstance()?.nativeAdViewSmall
                )

            }
            adLayout.addView(GlobalData.getInstance()?.nativeAdViewSmall)
        }
    }

    /**
     * The callback runs only when the rewarded ad reports onComplete. The other events do nothing,
     * and the tag is not read here.
     */
    fun showReward(activity: Activity, tag: String, callback: () -> Unit) {
        if (AppPreferences.getInstance()?.purchase != false) return
        val manager = App.manager
        // Show the rewarded ad through the mediation manager
        manager.showRewardedAd(activity, object : AdPaidCallback {
            override fun onComplete() {
                callback()
            }

            override fun onShown(impression: AdStatusHandler) {
            }

            override fun onShowFailed(message: String) {
            }

            override fun onClosed() {
            }

            override fun onClicked() {
            }

            // Logs revenue the same way as the interstitial: priceAccuracy 2 is dropped, and
            // otherwise cpm divided by 1000 is recorded as a USD ad_impression.
            override fun onAdRevenuePaid(impression: AdStatusHandler) {
                if (impression.priceAccuracy == 2) return
                val estimatedRevenue =
                    (impression.cpm / 1000.0)
                FirebaseAnalytics.getInstance(activity).logEvent(
                    "ad_impression",
                    Bundle().apply {
                        putString("ad_platform", "CAS")
                        putString("ad_source", impression.network)
                        putString("ad_format", impression.adType.name)
                        putString("ad_unit_name", impression.identifier)
                        putDouble("value", estimatedRevenue)
                        putString("currency", "USD")
                    }
                )
            }
        })
    }
}
