/*
 * Launch screen that configures purchases and Remote Config, loads server settings and then opens
 * MainActivity. onCreate applies the saved language, sets up the view model, starts a countdown
 * and requests settings; when settings arrive, a background thread fills the progress bar over
 * about the same two seconds. A successful Remote Config fetch copies values into AppPreferences
 * and GlobalData, then loads offerings and the subscription state. When a countdown ends,
 * startMainActivity prepares native ads, and a delayed second call opens MainActivity. The
 * appOpenAdVisible, appOpenAdShowing, loadingAppResInProgress and maxWaited flags steer those
 * calls, and consent callbacks start further countdowns.
 */
package com.norrilor.cutewallpapers.activity

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.CoinSystem.SaveData.SaveData
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.databinding.ActivitySplashBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.model.ModelSettings
import com.norrilor.cutewallpapers.network.MainViewModel
import com.norrilor.cutewallpapers.network.RetrofitBuilder
import com.norrilor.cutewallpapers.network.Status
import com.norrilor.cutewallpapers.network.ViewModelFactory
import com.michaelflisar.gdprdialog.GDPR
import com.michaelflisar.gdprdialog.GDPRConsent
import com.michaelflisar.gdprdialog.GDPRConsentState
import com.michaelflisar.gdprdialog.GDPRDefinitions
import com.michaelflisar.gdprdialog.GDPRSetup
import com.michaelflisar.gdprdialog.helper.GDPRPreperationData
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith

import java.util.Locale

private const val LOG_TAG = "SplashActivity"

class ActivitySplash : AppCompatActivity(), GDPR.IGDPRCallback {
    var TAG: String = "de_test"
    private lateinit var progressBar: ProgressBar
    lateinit var binding: ActivitySplashBinding
    /**
     * Whole seconds left on the countdown, rounded up in onTick.
     */
    private var secondsRemaining: Long = 0
    private lateinit var saveData: SaveData
    /**
     * Countdown length in seconds; it also sets the progress thread's step delay.
     */
    private var counterTime: Long = 2
    /**
     * Progress bar value from 0 to 100, written only by the background thread.
     */
    private var progressStatus = 0
    /**
     * Never changed within this class, so the call to startMainActivity made as the countdown
     * finishes does not open MainActivity; the delayed call does.
     */
    private var appOpenAdVisible = true

    /**
     * Offering retries made after errors; at most three are scheduled.
     */
    private var billingConnectAttempt = 0

    private val mSetup = GDPRSetup(
        GDPRDefinitions.ADMOB,
        GDPRDefinitions.CAS
    )

    lateinit var loading: DialogProgress

    /**
     * Cleared when a countdown finishes; before that, startMainActivity opens nothing unless
     * maxWaited is set.
     */
    private var loadingAppResInProgress = true
    /**
     * Never set to true within this class, so the delayed check in createTimer always goes ahead.
     */
    private var appOpenAdShowing = false
    /**
     * Set by the delayed callback in createTimer; when true, startMainActivity opens MainActivity
     * at once.
     */
    private var maxWaited = false


    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        // The language is applied before super.onCreate and inflation so the layout and strings
        // load in the chosen locale.
        setLocale();
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setupViewModel()
        setContentView(binding.root)
        loading = DialogProgress(this)
        saveData = SaveData(this)
        binding.title.text = getString(R.string.app_name)
        progressBar = findViewById(R.id.progressBar)
        Purchases.logLevel = LogLevel.DEBUG
        val apiKey = getString(R.string.revenucat_sdk_key)

        // Purchases is configured before initFirebaseRemoteConfig because its success path calls
        // Purchases.sharedInstance.
        Purchases.configure(
            PurchasesConfiguration.Builder(this, apiKey).build()
        )

        initFirebaseRemoteConfig()

        createTimer(counterTime)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // permitAll lifts StrictMode's thread checks for the main thread, on which onCreate runs.
        val policy: StrictMode.ThreadPolicy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)

        // The settings values are not read here; their arrival only starts the progress animation.
        getSettings { modelSettings: ModelSettings ->
            progressBar = findViewById(R.id.progressBar)
            val thread = Thread {
                // 100 steps with counterTime * 10 ms sleeps: with counterTime 2 that is 20 ms per
                // step, about 2 seconds, matching the countdown. The bar is set through a
                // main-looper Handler because views may only be changed on the UI thread.
                while (progressStatus < 100) {
                    progressStatus += 1
                    Handler(Looper.getMainLooper()).post {
                        progressBar.progress = progressStatus
                    }
                    try {
                        Thread.sleep(counterTime * 10)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            thread.start()
        }
    }

    /**
     * Counts down seconds * 1000 ms in one-second ticks. Example with 2: a tick at 1999 ms left
     * gives 1999 / 1000 + 1 = 2. onFinish calls startMainActivity at once, and again 5000 ms later
     * with maxWaited set, so MainActivity opens about 7 seconds after the timer starts.
     */
    private fun createTimer(seconds: Long) {
        val counter: CountDownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                secondsRemaining = millisUntilFinished / 1000 + 1
            }

            override fun onFinish() {
                secondsRemaining = 0
                loadingAppResInProgress = false
                startMainActivity()

                val handler = Handler(Looper.getMainLooper())

                handler.postDelayed({
                    if (!appOpenAdShowing) {
                        maxWaited = true
                        //start activity next
                        startMainActivity()
                    }
                }, 5000)
            }
        }
        counter.start()
    }

    /**
     * A minimum fetch interval of 0 lets every launch fetch fresh values. Values from
     * remote_config_defaults apply until a fetch is activated, and if the fetch fails nothing here
     * is copied into the preferences.
     */
    private fun initFirebaseRemoteConfig() {
        FirebaseApp.initializeApp(this)
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)

        // in-app default values
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Firebase.analytics.logEvent("rc_fetch_successful", null)
                    val productId = remoteConfig.getString("paywall_product_id")

                    //app preferences
                    AppPreferences.instance?.paywallProductId = productId
                    AppPreferences.instance?.paywallDesignId =
                        remoteConfig.getLong("paywall_design_id").toInt()
                    AppPreferences.instance?.paywallCloseTimer =
                        remoteConfig.getLong("paywall_close_timer").toInt()
                    AppPreferences.instance?.interstitialOnBackPressed =
                        remoteConfig.getBoolean("interstitial_onbackpressed")
                    AppPreferences.instance?.largeNativeInRecyclerView =
                        remoteConfig.getBoolean("large_native_recyclerView")
                    AppPreferences.instance?.nativeInActivityDetail =
                        remoteConfig.getBoolean("native_on_detailactivity")
                    // Writes the shared interstitial counter that the screens compare with
                    // interstitialFrequency.
                    counter =
                        remoteConfig.getLong("interstitial_counter").toInt()
                    AppPreferences.instance?.mainNativeAdsFrequency =
                        remoteConfig.getLong("main_native_frequency").toInt()
                    AppPreferences.instance?.interstitialFrequency =
                        remoteConfig.getLong("interstitial_frequency").toInt()
                    AppPreferences.instance?.showAppReturnAds =
                        remoteConfig.getBoolean("show_app_return_ads")
                    AppPreferences.instance?.showAppOpenAds = remoteConfig.getBoolean("show_app_open_ads")
                    AppPreferences.instance?.showAppReturnPaywall =
                        remoteConfig.getBoolean("show_app_return_paywall")



                    //pricing text customization
                    GlobalData.instance?.pricingTextSize =
                        remoteConfig.getLong("pricing_text_size").toInt()
                    // Color.parseColor expects a string such as #RRGGBB and throws
                    // IllegalArgumentException for text it cannot parse.
                    GlobalData.instance?.pricingTextColor =
                        Color.parseColor(remoteConfig.getString("pricing_text_color"))
                    GlobalData.instance?.pricingAlpha =
                        remoteConfig.getDouble("pricing_alpha").toFloat()

                    //terms text customization
                    GlobalData.instance?.termsTextSize =
                        remoteConfig.getLong("terms_text_size").toInt()
                    GlobalData.instance?.termsTextColor =
                        Color.parseColor(remoteConfig.getString("terms_text_color"))
                    GlobalData.instance?.termsAlpha = remoteConfig.getDouble("terms_alpha").toFloat()


                    //Sub Period
                    AppPreferences.instance?.paywallSubType = remoteConfig.getLong("sub_period").toInt()
                    GlobalData.instance?.onCreateCounter = 0


                    // Offerings and the subscription status are requested only after a successful
                    // Remote Config fetch.
                    getCurrentOfferings()

                    //check user current subscription status
                    checkCurrentSubscriptionStatus()
                }
            }
    }

    /**
     * setup view model
     */
    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, ViewModelFactory(RetrofitBuilder.build(this)))
            .get(MainViewModel::class.java)
    }

    override fun onConsentNeedsToBeRequested(consentLibraryResponse: GDPRPreperationData) {
        GDPR.getInstance().showDialog(this, mSetup, consentLibraryResponse.location)
    }

    /**
     * Both branches map consent the same way: personal or automatic personal consent calls
     * initAds(true), the other known values call initAds(false), and a null consent does nothing.
     * The !! requires consentLibraryResponse to be non-null. initAds starts a countdown and a
     * further one is started below, so a known consent value leads to two.
     */
    override fun onConsentInfoUpdate(
        consentLibraryResponse: GDPRConsentState?,
        consentNeedsToBeRequested: Boolean
    ) {
        if (consentNeedsToBeRequested) {
            when (consentLibraryResponse!!.consent) {
                GDPRConsent.NON_PERSONAL_CONSENT_ONLY -> {
                    initAds(false)
                }
                GDPRConsent.UNKNOWN, GDPRConsent.NO_CONSENT -> {
                    initAds(false)
                }
                GDPRConsent.AUTOMATIC_PERSONAL_CONSENT, GDPRConsent.PERSONAL_CONSENT -> {
                    initAds(true)
                }
                null -> {}
            }
        } else {
            when (consentLibraryResponse!!.consent) {
                GDPRConsent.NON_PERSONAL_CONSENT_ONLY -> {
                    initAds(false)
                }
                GDPRConsent.UNKNOWN, GDPRConsent.NO_CONSENT -> {
                    initAds(false)
                }
                GDPRConsent.AUTOMATIC_PERSONAL_CONSENT, GDPRConsent.PERSONAL_CONSENT -> {
                    initAds(true)
                }
                null -> {}
            }
        }
        createTimer(  this.counterTime)
    }

    /**
     * With appLanguage "system" the first system locale is used; otherwise appLanguage is passed
     * to Locale as a language code. The !! throws if the preferences or appLanguage are null.
     */
    fun setLocale() {
        val resources = resources
        val configuration = resources.configuration
        if (AppPreferences.instance?.appLanguage!! == "system"){
            val locale = Resources.getSystem().configuration.locales[0]
            Locale.setDefault(locale) // Set the default locale here

            configuration.setLocale(Locale.getDefault());
        }else{
            Locale.setDefault(Locale(AppPreferences.instance?.appLanguage!!))

            configuration.setLocale(Locale(AppPreferences.instance?.appLanguage!!))
        }
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /**
     * Native ads for both flag values are prepared on every call, before any early return.
     * maxWaited forces the switch; otherwise MainActivity opens only once the countdown has
     * finished and appOpenAdVisible is false.
     */
    fun startMainActivity() {
        AdManagerCas.makeNativeAds(this, false);
        AdManagerCas.makeNativeAds(this, true);

        if (maxWaited) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }

        if (!loadingAppResInProgress)  // Main activity has loaded so just start it
        {
            if (!appOpenAdVisible) {
                // no app open ad to show, so just go to main activity.
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
            return
        }
    }

    /**
     * An inactive or missing premium entitlement sets purchase to false, while an error leaves it
     * as it is. An active entitlement when purchase is already true changes nothing.
     */
    private fun checkCurrentSubscriptionStatus() {
        Purchases.sharedInstance.getCustomerInfoWith(onError = { }) { info ->
            if (info.entitlements["premium"]?.isActive == true) {
                // the coin bonus is granted only when the subscription is first seen
                if (AppPreferences.instance?.purchase == false) {
                    AppPreferences.instance?.purchase = true
                    val save = SaveData(this)
                    save.SaveUsersCoin(save.LoadUsersCoin() + 10000)
                    Firebase.analytics.logEvent("subscription_confirmed", null)
                }
            } else {
                AppPreferences.instance?.purchase = false
                Firebase.analytics.logEvent("subscription_ended", null)
            }
        }
    }

    /**
     * On error it retries after 10 seconds while billingConnectAttempt is below 3, so there are at
     * most four requests in all. On success the first package of the current offering is stored
     * with its formatted price and its period unit's name in lowercase, or an empty string when
     * the product has no period; a missing or empty offering leaves GlobalData unchanged.
     */
    private fun getCurrentOfferings()
    {
        Purchases.sharedInstance.getOfferingsWith(onError = { error ->
            if(billingConnectAttempt < 3) {
                billingConnectAttempt++;
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                            getCurrentOfferings()
                        }, 10000)
            }
        }) { offerings ->
            offerings.current?.availablePackages?.takeIf { it.isNotEmpty() }?.let { availablePackages ->
                GlobalData.instance.availableSubscriptionPackage = availablePackages.first();

                GlobalData.instance.productPrice =
                    availablePackages.first().product.price.formatted

                GlobalData.instance.productDuration =
                    availablePackages.first().product.period?.unit?.name?.lowercase() ?: ""
            }
        }
    }

    /**
     * Observes the LiveData returned by viewModel.getSettings; LOADING and a SUCCESS without data
     * are ignored. On ERROR the retry button calls getSettings again, adding another observer, and
     * cancel finishes the splash screen.
     */
    private fun getSettings(callback: (ModelSettings) -> Unit) {
        val liveData = viewModel.getSettings(this)
        liveData.observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    resource.data?.let { response ->
                        callback(response)
                    }
                }

                Status.ERROR -> {
                    DialogNoConnection(this)
                        .show({ getSettings(callback) }, { finish() })
                }

                else -> {}
            }
        }
    }


    private fun initAds(showPersonalized: Boolean) {
        createTimer(  this.counterTime)
    }

    private fun showGDPRIfNecessary() {
        GDPR.getInstance().checkIfNeedsToBeShown(this, mSetup)
    }

    companion object

}
