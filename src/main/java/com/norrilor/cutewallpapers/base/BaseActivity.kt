package com.norrilor.cutewallpapers.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.CoinSystem.SaveData.SaveData
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.network.MainViewModel
import com.norrilor.cutewallpapers.network.RetrofitBuilder
import com.norrilor.cutewallpapers.network.ViewModelFactory
import java.util.Locale

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    lateinit var binding: V
    lateinit var loading: DialogProgress
    private var billingConnectAttempt = 0
    open lateinit var saveData: SaveData
    lateinit var viewModel: MainViewModel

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
        // Runs before super.onCreate and before inflation, so the layout and strings load in the
        // chosen language.
        setLocale()
        super.onCreate(savedInstanceState)
        binding = getBinding(this)
        setupViewModel()
        setContentView(binding.root)
        loading = DialogProgress(this)
        saveData = SaveData(this)
        if (GlobalData.instance != null) {
            // Counts creations only when GlobalData exists, and onCreateCounter must then be
            // non-null.
            GlobalData.instance!!.onCreateCounter = GlobalData.instance?.onCreateCounter!! + 1
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so a language changed elsewhere takes effect here.
        setLocale()
    }

    /** The return paywall (issue 8). */
    fun getSubscriptionProducts() {
    }

    open fun setLocale() {
        val res = resources
        val conf = res.configuration
        // "system" keeps the current default locale, and any other value is used as a language
        // code. Throws if AppPreferences.instance or appLanguage is null.
        if (AppPreferences.instance?.appLanguage!! == "system") {
            Locale.setDefault(Locale.getDefault())
            conf.setLocale(Locale.getDefault())
        } else {
            Locale.setDefault(Locale(AppPreferences.instance?.appLanguage!!))
            conf.setLocale(Locale(AppPreferences.instance?.appLanguage!!))
        }
        res.updateConfiguration(conf, res.displayMetrics)
    }

}
