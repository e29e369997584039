/*
 * A screen for earning diamonds: watching a rewarded video adds CoinRewards.VIDEO_REWARD to the
 * SaveData balance, and the other buttons open the lucky spin, share the app or show the premium
 * offering. onResume refreshes the balance, hides the premium row for users with an active
 * purchase and redraws the seven check-in days.
 */
package com.norrilor.cutewallpapers.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.norrilor.cutewallpapers.CoinSystem.CoinRewards
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityGetMoreCoinsBinding
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import java.text.SimpleDateFormat
import java.util.Date

class ActivityGetMoreCoins : BaseActivity<ActivityGetMoreCoinsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.back.setOnClickListener { finish() }
        binding.watchVideo.setOnClickListener {
            // The balance changes only if PhUtils invokes this lambda.
            PhUtils.showRewardedAd(this) {
                // A read-add-write, e.g. a balance of 250 becomes 350.
                saveData.SaveUsersCoin(saveData.LoadUsersCoin() + CoinRewards.VIDEO_REWARD)
                Toast.makeText(applicationContext, "+" + CoinRewards.VIDEO_REWARD + " " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                binding.usersCoin.text = saveData.LoadUsersCoin().toString()
            }
        }
        binding.spin.setOnClickListener { startActivity(Intent(this, ActivityLuckySpin::class.java)) }
        binding.share.setOnClickListener { PhUtils.shareMyApp(this) }
        binding.premium.setOnClickListener { PhUtils.showPremiumOffering(this, "from_get_more_coins") }
    }

    override fun onResume() {
        super.onResume()
        // Coins can change on the lucky-spin screen and the premium offering.
        binding.usersCoin.text = saveData.LoadUsersCoin().toString()
        // GONE removes the premium row from the layout, so nothing is left in its place.
        binding.premiumWrapper.visibility = if (PhUtils.hasActivePurchase()) View.GONE else View.VISIBLE
        showCheckIns()
    }

    /**
     * Lights the days claimed in the running check-in streak, from the dates MainActivity saves; a
     * missed day ends the streak.
     */
    private fun showCheckIns() {
        // The default-locale pattern must match the one MainActivity saves with, since the dates
        // are compared as text.
        val currentDate = SimpleDateFormat("dd-MMM-yyyy").format(Date())
        val days = arrayOf(binding.day1, binding.day2, binding.day3, binding.day4, binding.day5, binding.day6, binding.day7)
        val images = arrayOf(binding.imgday1, binding.imgday2, binding.imgday3, binding.imgday4, binding.imgday5, binding.imgday6, binding.imgday7)
        // The bonus index counts the days claimed this week; it wraps to 0 when day 7 is claimed.
        val claimed = when {
            // A fresh user's saved date is "0", so this never matches; checked in today with bonus
            // 0 lights all seven days.
            saveData.LoadDate() == currentDate && saveData.LoadCheckInBonus() == 0 -> days.size
            // E.g. bonus 3 with today's date saved, or with today as the saved next date, lights
            // days 1 to 3; otherwise no day lights.
            saveData.LoadDate() == currentDate || saveData.LoadNextDate() == currentDate -> saveData.LoadCheckInBonus()
            else -> 0
        }
        for (i in 0 until claimed) {
            days[i].setBackgroundResource(R.drawable.ic_daily_active_bg)
            images[i].setImageResource(R.drawable.ic_check)
        }
    }
}
