/*
 * Runs the contact screen: once settings load, it wires the send button and a live character
 * counter to the feedback field, and sends valid text to an email app as a mailto intent. Valid
 * means 20 to 200 characters after trimming, and both the counter colours and the send check use
 * that rule. On resume it may trigger a return-to-foreground paywall check. Both the system back
 * key and the toolbar up arrow pass through onBackPressed, which logs an event and may show an
 * interstitial.
 */
package com.norrilor.cutewallpapers.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityContactBinding
import com.norrilor.cutewallpapers.dialog.DialogNoConnection
import com.norrilor.cutewallpapers.model.ModelSettings
import com.norrilor.cutewallpapers.network.Status

class ActivityContact : BaseActivity<ActivityContactBinding>() {

    companion object {}

    override fun onResume() {
        super.onResume()

        // Runs only when the return paywall is enabled, the app has just come to the foreground
        // and nothing was purchased; clearing the flag right after stops later resumes from
        // repeating it until the flag is set again.
        if (AppPreferences.instance?.showAppReturnPaywall == true && GlobalData.instance?.showPaywallOnMoveToForeground == true && AppPreferences.instance?.purchase == false)
        {
            getSubscriptionProducts()
            GlobalData.instance?.showPaywallOnMoveToForeground = false
        }
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()

    }
    override fun onBackPressed() {
        super.onBackPressed()

        Firebase.analytics.logEvent("onBackPressed_activity", null)

        // Show an interstitial once the shared back-press counter reaches the configured frequency
        if (AppPreferences.instance?.interstitialOnBackPressed == true)  {
            if (counter >= AppPreferences.instance?.interstitialFrequency!!) {
                if (AppPreferences.instance?.purchase == false) {
                    AdManagerCas.showInterstitial(this, "onBackPressed_ActivitySettings") {}
                }
            }
            // The counter advances on every back press while the option is on, purchased or not,
            // so it keeps counting even when no ad is shown.
            counter++
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Firebase.analytics.logEvent("onCreate_activity", null)

        binding.feedbackEditText.requestFocus()

        binding.toolbar.title = getString(R.string.contact_us_title)

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // Both listeners are attached only after settings arrive, so until then tapping send does
        // nothing.
        getSettings { settings->

            binding.sendFeedback.setOnClickListener {
                val subject = findViewById<EditText>(R.id.feedbackEditText).text.toString().trim()

                // The range is inclusive and measured on trimmed text: 19 characters padded with
                // spaces are rejected, 200 are accepted, 201 are not.
                if (subject.length in 20..200) {
                    try {
                        // Subject and body are percent-encoded so spaces, & or ? in the feedback
                        // cannot break the mailto query; the body keeps the untrimmed text.
                        val subjectUri = Uri.encode("Contact form - " + getString(R.string.app_name))
                        val emailText = Uri.encode(findViewById<EditText>(R.id.feedbackEditText).text.toString())
                        val uriEmail = Uri.parse(
                            "mailto:" + getString(R.string.contact_email) + "?subject=" + subjectUri + "&body=" + emailText
                        )
                        val intentEmail = Intent(Intent.ACTION_VIEW, uriEmail)
                        // If no app can handle the mailto intent, the user is told so.
                        startActivity(intentEmail)
                    } catch (ignored: Exception) {
                        Toast.makeText(this, R.string.something_error, Toast.LENGTH_SHORT).show()
                    }
                }
                else {
                    Toast.makeText(this, R.string.at_least_char_toast, Toast.LENGTH_SHORT).show()
                }

            }

            binding.feedbackEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    // Red marks text outside the 20..200 window that the send button accepts, for
                    // example 15 or 201 trimmed characters; gray marks text it would send.
                    if (findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length > 200 || findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length < 20) {
                        findViewById<TextView>(R.id.char_counter).setTextColor(Color.RED)
                    } else {
                        findViewById<TextView>(R.id.char_counter).setTextColor(Color.GRAY)
                    }
                    // Above 20 the counter shows progress toward the maximum, otherwise toward the
                    // minimum: 15 shows 15/20+, 20 shows 20/20+ in gray, 21 shows 21/200.
                    if (findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length > 20) {
                        findViewById<TextView>(R.id.char_counter).text = findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length.toString() + "/200"
                    } else if (findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length <= 20) {
                        findViewById<TextView>(R.id.char_counter).text = findViewById<EditText>(R.id.feedbackEditText).text.toString().trim().length.toString() + "/20+"
                    }
                }
            })
        }






    }

    fun getSettings(onSuccess: (settings : ModelSettings) -> Unit) {
        // Each call registers a fresh observer tied to this activity's lifecycle; statuses other
        // than success and error, and success with null data, are ignored.
        viewModel.getSettings(this).observe(this) {

            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { settings->
                        onSuccess(settings)
                    }
                }

                Status.ERROR -> {
                    // Retry repeats the whole request with the same callback; the other choice
                    // closes the screen.
                    DialogNoConnection(this).show({
                        getSettings(onSuccess)
                    }, {
                            finish()
                    })
                }

                else -> {}

            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reuses onBackPressed so it gets the same analytics and interstitial
        // handling; the result still comes from the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
