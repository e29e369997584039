/*
 * Shows the settings screen, where each button opens a language dialog or hands off to PhUtils for
 * contact, legal pages, sharing, rating, the premium offering and ad consent. The
 * blurred-background switch is read from and written to Prefs under "blurred_background". onResume
 * adjusts the support label and hides or shows the premium and consent entries from the current
 * purchase and consent state.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivitySettingsBinding
import com.norrilor.cutewallpapers.dialog.LanguageDialog
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.pixplicity.easyprefs.library.Prefs

class ActivitySettings : BaseActivity<ActivitySettingsBinding>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.toolbar.setTitle(getString(R.string.settings_title))
    setSupportActionBar(binding.toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowHomeEnabled(true)

    binding.buttonLang.setOnClickListener {
      LanguageDialog(this).show()
    }

    binding.buttonContact.setOnClickListener {
      PhUtils.sendEmail(this)
    }

    binding.buttonPrivacy.setOnClickListener {
      PhUtils.showPrivacyPolicy(this@ActivitySettings)
    }

    binding.buttonTerms.setOnClickListener {
      PhUtils.showTermsAndConditions(this@ActivitySettings)
    }

    binding.shareApp.setOnClickListener {
      PhUtils.shareMyApp(this)
    }

    binding.buttonRate.setOnClickListener {
      PhUtils.showRateDialog(supportFragmentManager)
    }

    // The switch starts from the stored value, false when nothing is stored, and every toggle is
    // saved immediately.
    binding.switchBackground.setChecked(Prefs.getBoolean("blurred_background", false))
    binding.switchBackground.setOnCheckedChangeListener { _, isChecked ->
      Prefs.putBoolean("blurred_background", isChecked)
    }

    binding.premium.setOnClickListener {
      PhUtils.showPremiumOffering(this, "from_settings")
    }

    binding.buttonCustomizedAds.setOnClickListener {
      PhUtils.showConsentDialog(this)
    }

  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow behaves like back, and super's result is still returned.
    if (item.itemId == android.R.id.home) {
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  /**
   * Runs on each return to the screen, so a purchase or consent change made elsewhere shows up
   * here. Premium users get the VIP support label and no premium button, and the ads-consent
   * button appears only when consent is available.
   */
  override fun onResume() {
    super.onResume()

    val isPremium = PhUtils.hasActivePurchase()
    val consentAvailable = PhUtils.isConsentAvailable()

    binding.tvCustomerSupport.setText(
        if ((isPremium)) R.string.ph_vip_customer_support
        else R.string.ph_customer_support
    )

    binding.premium.visibility = if (!isPremium) View.VISIBLE else View.GONE

    binding.buttonCustomizedAds.visibility = if (consentAvailable) View.VISIBLE else View.GONE

  }


}
