/*
 * Confirmation screen that shows a rating dialog on each creation and closes from its done button
 * or back press, sometimes followed by an interstitial.
 */
package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norrilor.cutewallpapers.AppPreferences
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.databinding.ActivitySetDoneBinding
import com.norrilor.cutewallpapers.dialog.RatingDialog

class SetDoneActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySetDoneBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySetDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        RatingDialog.Builder(this).build().show()
        Firebase.analytics.logEvent("rating_dialog_shown",null)
        binding.doneButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Firebase.analytics.logEvent("onBackPressed_activity",null)
        // Only when ads are set to show on back press: the interstitial appears once counter has
        // reached interstitialFrequency and there is no purchase, and counter rises by one each
        // time.
        if(AppPreferences.getInstance()?.interstitialOnBackPressed == true){
            if(counter >= AppPreferences.getInstance()?.interstitialFrequency!!){
                if(AppPreferences.getInstance()?.purchase == false)
                    AdManagerCas.showInterstitial(this, "onBackPressed_ActivityWallpaperList2") {}
            }
            counter++
        }

    }
}
