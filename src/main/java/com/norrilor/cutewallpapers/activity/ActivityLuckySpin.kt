package com.norrilor.cutewallpapers.activity

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Toast
import com.norrilor.cutewallpapers.CoinSystem.CoinRewards
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityLuckySpinBinding
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import kotlin.random.Random

class ActivityLuckySpin : BaseActivity<ActivityLuckySpinBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.usersCoin.text = saveData.LoadUsersCoin().toString()
        binding.back.setOnClickListener { finish() }
        binding.btnSpin.setOnClickListener {
            // Each spin is paid for with a rewarded video; users with a purchase spin at once.
            if (PhUtils.hasActivePurchase()) spin() else PhUtils.showRewardedAd(this) { spin() }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.adsShowadsShow.visibility = if (PhUtils.hasActivePurchase()) View.GONE else View.VISIBLE
    }

    private fun spin() {
        val sectors = CoinRewards.SPIN_SECTORS
        binding.btnSpin.isEnabled = false
        // Five whole turns and a random stop angle
        val rotation = binding.imRoulette.rotation + 360f * 5 + Random.nextInt(360)
        binding.imRoulette.animate().rotation(rotation).setDuration(3000)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                // The pointer is at the top; a roulette turned clockwise by r has its angle -r there.
                val prize = sectors[((360f - rotation % 360f) % 360f / (360f / sectors.size)).toInt()]
                saveData.SaveUsersCoin(saveData.LoadUsersCoin() + prize)
                binding.usersCoin.text = saveData.LoadUsersCoin().toString()
                Toast.makeText(applicationContext, "+$prize " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                binding.btnSpin.isEnabled = true
            }
    }
}
