/*
 * Gives the activities that extend it a shared setup. onCreate applies the saved app language,
 * builds the subclass's view binding, wires a MainViewModel backed by a Retrofit client, and
 * creates the progress dialog and save-data helper, in that order. The language is applied again
 * on every resume, so a changed preference takes effect when the user returns to a screen. The
 * activity also hosts the subscription paywall: it picks one of two popup layouts, fills it from
 * the prices and styling held in GlobalData, and starts the RevenueCat purchase from the subscribe
 * button.
 */
package com.norrilor.cutewallpapers.base

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.CoinSystem.SaveData.SaveData
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.databinding.SubscriptionPopup2Binding
import com.norrilor.cutewallpapers.databinding.SubscriptionPopupNewBinding
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.network.MainViewModel
import com.norrilor.cutewallpapers.network.RetrofitBuilder
import com.norrilor.cutewallpapers.network.ViewModelFactory
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.purchasePackageWith
import java.util.Locale

/**
 * V is the subclass's view binding type; binding is only assigned in onCreate, so reading it any
 * earlier throws.
 */
abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    lateinit var binding: V
    lateinit var loading: DialogProgress
    private var billingConnectAttempt = 0
    open lateinit var saveData: SaveData
    lateinit var viewModel: MainViewModel

    /**
     * The provider is scoped to this activity, so the same MainViewModel instance survives
     * configuration changes such as rotation rather than the factory building a new one.
     */
    private fun setupViewModel() {
        viewModel =
            ViewModelProvider(
                this,
                ViewModelFactory(RetrofitBuilder.build(this))
            )
                .get(MainViewModel::class.java)
    }

    open fun beforeOnCreate() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and setContentView so the resources used to inflate the
        // layout already carry the chosen locale.
        setLocale()
        super.onCreate(savedInstanceState)
        binding = getBinding(this)
        setupViewModel()
        setContentView(binding.root)
        loading = DialogProgress(this)
        saveData = SaveData(this)
        // The counter in GlobalData is only bumped when that singleton exists, and each creation
        // of an activity adds one to it.
        if (GlobalData.instance != null) {
            GlobalData.instance!!.onCreateCounter = GlobalData.instance?.onCreateCounter!! + 1
        }
    }

    override fun onResume() {
        super.onResume()
        setLocale()
    }

    /**
     * The return paywall: the subscription popup of the design Remote Config chose, priced from the
     * RevenueCat package the splash loaded; its close controls show after the configured seconds.
     */
    fun getSubscriptionProducts() {
        val dialog = Dialog(this, android.R.style.Theme_Translucent_NoTitleBar)
        // Design id 2 selects the second popup layout; any other value, or missing preferences,
        // falls back to the default layout.
        if (AppPreferences.instance?.paywallDesignId == 2) {
            SubscriptionPopup2Binding.inflate(layoutInflater).apply {
                // Both bindings expose views with the same names, so a single routine can fill
                // either layout.
                showSubscriptionPopup(dialog, root, subsAmount, terms, btnSubscribe, progressBar, btnCancel, txtClose)
            }
        } else {
            SubscriptionPopupNewBinding.inflate(layoutInflater).apply {
                showSubscriptionPopup(dialog, root, subsAmount, terms, btnSubscribe, progressBar, btnCancel, txtClose)
            }
        }
    }

    private fun showSubscriptionPopup(
        dialog: Dialog, root: View, subsAmount: TextView, terms: TextView, btnSubscribe: View,
        progressBar: View, btnCancel: View, txtClose: View
    ) {
        val data = GlobalData.instance
        // The price and the duration are passed as the two format arguments of the string
        // resource; when no price has been loaded, the label is left empty.
        subsAmount.text = data.productPrice?.let { getString(R.string.subscription_price, it, data.productDuration) } ?: ""
        // The text settings are there once Remote Config has been fetched
        if (data.pricingTextSize > 0) {
            subsAmount.setTextSize(TypedValue.COMPLEX_UNIT_SP, data.pricingTextSize.toFloat())
            subsAmount.setTextColor(data.pricingTextColor)
            subsAmount.alpha = data.pricingAlpha
        }
        if (data.termsTextSize > 0) {
            terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, data.termsTextSize.toFloat())
            terms.setTextColor(data.termsTextColor)
            terms.alpha = data.termsAlpha
        }
        // The close controls start hidden so that the user sees the offer first; the delayed post
        // below reveals them.
        btnCancel.isVisible = false
        txtClose.isVisible = false
        root.postDelayed({
            btnCancel.isVisible = true
            txtClose.isVisible = true
        }, (AppPreferences.instance?.paywallCloseTimer ?: 0) * 1000L)
        btnCancel.setOnClickListener { dialog.dismiss() }
        txtClose.setOnClickListener { dialog.dismiss() }
        btnSubscribe.setOnClickListener {
            // If no package has been loaded, a tap does nothing and the button stays enabled.
            val subscriptionPackage = data.availableSubscriptionPackage ?: return@setOnClickListener
            progressBar.isVisible = true
            // Disabling the button blocks repeated purchase flows while one is running; the error
            // callback restores it.
            btnSubscribe.isEnabled = false
            Purchases.sharedInstance.purchasePackageWith(this, subscriptionPackage, onError = { _, _ ->
                progressBar.isVisible = false
                btnSubscribe.isEnabled = true
            }) { _, customerInfo ->
                if (customerInfo.entitlements["premium"]?.isActive == true) {
                    AppPreferences.instance?.purchase = true
                    dialog.dismiss()
                }
            }
        }
        dialog.setContentView(root)
        dialog.show()
    }

    open fun setLocale() {
        val res = resources
        val conf = res.configuration
        // "system" takes the device's locale, and any other value is used as a language code.
        // Throws if AppPreferences.instance or appLanguage is null.
        if (AppPreferences.instance?.appLanguage!! == "system") {
            Locale.setDefault(Resources.getSystem().configuration.locales[0])
            conf.setLocale(Resources.getSystem().configuration.locales[0])
        } else {
            Locale.setDefault(Locale(AppPreferences.instance?.appLanguage!!))
            conf.setLocale(Locale(AppPreferences.instance?.appLanguage!!))
        }
        // This writes the locale into the activity's resources in place, and later string and
        // layout lookups read from them.
        res.updateConfiguration(conf, res.displayMetrics)
    }

}
