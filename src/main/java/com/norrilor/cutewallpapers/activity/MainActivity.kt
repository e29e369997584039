/*
 * Runs the main screen: a tabbed pager of wallpaper fragments, a diamond balance shown in two text
 * views, and a seven-day check-in dialog that pays a growing reward. onCreate computes today's and
 * tomorrow's date strings, builds the pager and wires the buttons. Later, onRelaunchComplete opens
 * the check-in dialog if the user has no active purchase and hasn't checked in today. Check-in
 * state lives in saveData as the last check-in date, the expected next date and a streak index
 * from 0 to 6, and both the click handler and the day highlighting read it. onResume rebuilds the
 * pager once if a purchase appears after creation, dropping the Unlocked tab, and refreshCoin
 * keeps both balance views in step with the stored count.
 */
package com.norrilor.cutewallpapers.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.base.BaseActivity
import com.norrilor.cutewallpapers.databinding.ActivityMainBinding
import com.norrilor.cutewallpapers.dialog.DialogProgress
import com.norrilor.cutewallpapers.fragment.FragmentCategories
import com.norrilor.cutewallpapers.fragment.FragmentFavourite
import com.norrilor.cutewallpapers.fragment.FragmentLatest
import com.norrilor.cutewallpapers.fragment.FragmentLive
import com.norrilor.cutewallpapers.fragment.FragmentPopular
import com.norrilor.cutewallpapers.fragment.FragmentRandom
import com.norrilor.cutewallpapers.fragment.FragmentUnlocked
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.telriro.premiumhelper.OnRelaunchListener
import com.telriro.premiumhelper.RelaunchResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Implements OnRelaunchListener so that onRelaunchComplete can schedule the daily check-in dialog
 * after a relaunch.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(), OnRelaunchListener {

    /**
     * Today's date as "dd-MMM-yyyy". It is compared as a plain string with the saved check-in
     * dates, so both sides must use the same format.
     */
    lateinit var current_date: String
    /**
     * Tomorrow in the same format. It is saved after each check-in so that the next day's visit is
     * recognised as continuing the streak.
     */
    lateinit var next_date: String
    var dialogProgress: DialogProgress? = null
    /**
     * True when the activity was created without an active purchase. onResume clears it when it
     * rebuilds the pager after a purchase appears, so the rebuild happens at most once per
     * activity instance.
     */
    private var updateViewpageOnResume: Boolean = false

    @SuppressLint("InflateParams", "SetTextI18n")
    private fun dialogDailyCheckIn() {
        val alertDialog = AlertDialog.Builder(this@MainActivity)
        val dialogView = layoutInflater.inflate(R.layout.dialog_daily_check_in, null)
        alertDialog.setView(dialogView)
        val dialog = alertDialog.create()
        dialog.setCancelable(false)
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        val btnCheckIn = dialogView.findViewById<ImageButton>(R.id.check_in)
        val btnCancel = dialogView.findViewById<ImageView>(R.id.cancel_dialog)
        btnCheckIn.setOnClickListener {
            // The reward grows while the user checks in on consecutive days; a missed day restarts the streak
            if (saveData.LoadDate() == "0") {
                saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 100)
                Toast.makeText(applicationContext, "+100 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                showEarnMoreDiamondsTip()
                saveData.SaveCheckInBonus(1)
                saveData.SaveDate(current_date)
                saveData.SaveNextDate(next_date)
            } else {
                // A streak only continues when today equals the saved next date, so each check-in
                // saves tomorrow as the next date.
                if (current_date == saveData.LoadNextDate()) {
                    // The saved index names the reward due today and is advanced for tomorrow.
                    // Index 6 pays 1000 and wraps to 0, so the cycle starts again at 100. Seven
                    // consecutive days from a fresh streak pay 100, 200, 350, 450, 600, 750 and
                    // 1000, which is 3450 in all.
                    when (saveData.LoadCheckInBonus()) {
                        0 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 100)
                            Toast.makeText(applicationContext, "+100 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(1)
                        }
                        1 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 200)
                            Toast.makeText(applicationContext, "+200 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(2)
                        }
                        2 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 350)
                            Toast.makeText(applicationContext, "+350 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(3)
                        }
                        3 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 450)
                            Toast.makeText(applicationContext, "+450 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(4)
                        }
                        4 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 600)
                            Toast.makeText(applicationContext, "+600 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(5)
                        }
                        5 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 750)
                            Toast.makeText(applicationContext, "+750 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(6)
                        }
                        6 -> {
                            saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 1000)
                            Toast.makeText(applicationContext, "+1000 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                            saveData.SaveCheckInBonus(0)
                        }
                    }
                    saveData.SaveDate(current_date)
                    saveData.SaveNextDate(next_date)
                } else {
                    // Any other saved next date, for example after a skipped day, pays 100 and
                    // sets the index to 1, the same as a first check-in.
                    saveData.SaveUsersCoin(saveData.LoadUsersCoin() + 100)
                    Toast.makeText(applicationContext, "+100 " + getString(R.string.diamonds), Toast.LENGTH_SHORT).show()
                    saveData.SaveCheckInBonus(1)
                    saveData.SaveDate(current_date)
                    saveData.SaveNextDate(next_date)
                }
            }
            // The balance views are updated before the dialog closes so that the new total shows
            // at once.
            refreshCoin()
            dialog.dismiss()
        }
        // Cancel closes without saving anything, so the dialog can open again on a later relaunch
        // the same day.
        btnCancel.setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        val linearLayout1 = dialogView.findViewById<LinearLayout>(R.id.day1)
        val linearLayout2 = dialogView.findViewById<LinearLayout>(R.id.day2)
        val linearLayout3 = dialogView.findViewById<LinearLayout>(R.id.day3)
        val linearLayout4 = dialogView.findViewById<LinearLayout>(R.id.day4)
        val linearLayout5 = dialogView.findViewById<LinearLayout>(R.id.day5)
        val linearLayout6 = dialogView.findViewById<LinearLayout>(R.id.day6)
        val linearLayout7 = dialogView.findViewById<LinearLayout>(R.id.day7)
        val checkDay1 = dialogView.findViewById<ImageView>(R.id.chk_day1)
        val checkDay2 = dialogView.findViewById<ImageView>(R.id.chk_day2)
        val checkDay3 = dialogView.findViewById<ImageView>(R.id.chk_day3)
        val checkDay4 = dialogView.findViewById<ImageView>(R.id.chk_day4)
        val checkDay5 = dialogView.findViewById<ImageView>(R.id.chk_day5)
        val checkDay6 = dialogView.findViewById<ImageView>(R.id.chk_day6)
        val checkDay7 = dialogView.findViewById<ImageView>(R.id.chk_day7)

        (linearLayout1.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 1"
        (linearLayout2.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 2"
        (linearLayout3.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 3"
        (linearLayout4.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 4"
        (linearLayout5.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 5"
        (linearLayout6.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 6"
        (linearLayout7.getChildAt(0) as TextView).text = getString(R.string.day_reward) + " 7"

        // Highlights the tiles to match the click handler's branches. With no check-in yet, day 1
        // only gets a transparent background. On a continuing streak with index b, days 1 to b+1
        // are highlighted and checked; for example, index 2 marks days 1 to 3, and day 3 is the
        // one claimed today. Otherwise only day 1 is marked, because the streak restarts.
        when {
            saveData.LoadDate() == "0" -> linearLayout1.setBackgroundResource(R.drawable.background_button_transparent)
            current_date == saveData.LoadNextDate() -> when (saveData.LoadCheckInBonus()) {
                0 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                }
                1 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                }
                2 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout3.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                    checkDay3.visibility = View.VISIBLE
                }
                3 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout3.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout4.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                    checkDay3.visibility = View.VISIBLE
                    checkDay4.visibility = View.VISIBLE
                }
                4 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout3.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout4.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout5.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                    checkDay3.visibility = View.VISIBLE
                    checkDay4.visibility = View.VISIBLE
                    checkDay5.visibility = View.VISIBLE
                }
                5 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout3.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout4.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout5.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout6.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                    checkDay3.visibility = View.VISIBLE
                    checkDay4.visibility = View.VISIBLE
                    checkDay5.visibility = View.VISIBLE
                    checkDay6.visibility = View.VISIBLE
                }
                6 -> {
                    linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout2.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout3.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout4.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout5.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout6.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    linearLayout7.setBackgroundResource(R.drawable.ic_daily_active_bg)
                    checkDay1.visibility = View.VISIBLE
                    checkDay2.visibility = View.VISIBLE
                    checkDay3.visibility = View.VISIBLE
                    checkDay4.visibility = View.VISIBLE
                    checkDay5.visibility = View.VISIBLE
                    checkDay6.visibility = View.VISIBLE
                    checkDay7.visibility = View.VISIBLE
                }
            }
            else -> {
                linearLayout1.setBackgroundResource(R.drawable.ic_daily_active_bg)
                checkDay1.visibility = View.VISIBLE
            }
        }

        dialog.show()
    }

    /**
     * Writes the stored balance into both coin views. It is called after a check-in, from onCreate
     * and on every window focus change.
     */
    private fun refreshCoin() {
        val coins = saveData.LoadUsersCoin().toString()
        binding.usersCoin.text = coins
        binding.usersCoin2.text = coins
    }

    /**
     * Shows the onboarding banner in place of the usersCoin view at most once per process, because
     * diamondTipShown is a top-level flag that isn't saved. Tapping the banner replaces this
     * activity's intent with one for ActivityGetMoreCoins and then starts it.
     */
    private fun showEarnMoreDiamondsTip() {
        if (diamondTipShown.not()) {
            binding.onboarding.visibility = View.VISIBLE
            binding.usersCoin.visibility = View.GONE
            binding.usersCoin2.text = saveData.LoadUsersCoin().toString()
            binding.onboarding.setOnClickListener {
                intent = Intent(this@MainActivity, ActivityGetMoreCoins::class.java)
                startActivity(getIntent())
            }
            diamondTipShown = true
        }
    }

    /**
     * The back press reaches the default handling only when PhUtils.onMainActivityBackPressed
     * returns true.
     */
    override fun onBackPressed() {
        if (PhUtils.onMainActivityBackPressed(this)) {
            super.onBackPressed()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        current_date = "CURRENTDATE"
        next_date = ""

        // Read once here. It decides whether the Unlocked tab is built and whether onResume must
        // rebuild the pager later.
        val hasActivePurchase = PhUtils.hasActivePurchase()
        updateViewpageOnResume = !hasActivePurchase

        // The safe call skips this step when GlobalData.getInstance returns null.
        GlobalData.getInstance()?.setShowPaywallOnMoveToForeground(false)

        val df = SimpleDateFormat("dd-MMM-yyyy")
        val cal = GregorianCalendar()
        // Today is formatted first, then the calendar moves one day forward for tomorrow.
        // GregorianCalendar carries the change across month and year boundaries.
        cal.add(Calendar.DATE, 0)
        current_date = df.format(cal.time)
        cal.add(Calendar.DATE, 1)
        next_date = df.format(cal.time)

        dialogProgress = DialogProgress(this)

        setupViewPager(hasActivePurchase)

        binding.buttonSettings.setOnClickListener { startActivity(Intent(this@MainActivity, ActivitySettings::class.java)) }
        binding.buttonRemoveAds.setOnClickListener { PhUtils.showPremiumOffering(this, "from_main_toolbar") }

        refreshCoin()

        // Same navigation as the onboarding banner: the activity's intent is replaced with one for
        // ActivityGetMoreCoins, which is then started.
        binding.usersCoin.setOnClickListener {
            intent = Intent(this@MainActivity, ActivityGetMoreCoins::class.java)
            startActivity(getIntent())
        }

        // Every page selection asks PhUtils for an interstitial. The scroll callbacks do nothing.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                PhUtils.showInterstitialAd(this@MainActivity)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
        PhUtils.sendEvent("main_screen")
    }

    /**
     * Users with an active purchase never get the check-in dialog from here. The check is posted
     * to the main looper with a 500 ms delay.
     */
    override fun onRelaunchComplete(relaunchResult: RelaunchResult) {
        if (!isFinishing && !PhUtils.hasActivePurchase()) {
            Handler(Looper.getMainLooper()).postDelayed({
                // isFinishing is checked again because the activity may finish during the 500 ms
                // delay. The dialog opens until the user has checked in today.
                if (!isFinishing && saveData.LoadDate() != current_date) dialogDailyCheckIn()
            }, 500)
        }
    }

    override fun onResume() {
        super.onResume()

        val hasActivePurchase = PhUtils.hasActivePurchase()

        // Hiding the banner first makes the next line hide usersCoin as well when a purchase is
        // active.
        if (hasActivePurchase) {
            binding.onboarding.visibility = View.GONE
        }

        // usersCoin and the onboarding banner are never shown together: the coin view appears only
        // without a purchase and while the banner is hidden.
        binding.usersCoin.visibility = if (!hasActivePurchase && binding.onboarding.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        binding.buttonRemoveAds.visibility = if (hasActivePurchase) View.GONE else View.VISIBLE

        // The tip is offered only when GlobalData's onCreateCounter is above 2 and there is no
        // purchase. The !! throws if getInstance returns null.
        if (GlobalData.getInstance()?.onCreateCounter!! > 2 && hasActivePurchase.not()) showEarnMoreDiamondsTip()

        // Rebuilds only when a purchase appeared after onCreate had built the pager with the
        // Unlocked tab.
        if (updateViewpageOnResume && hasActivePurchase) {
            updateViewpageOnResume = false
            setupViewPager(true)
        }
    }

    /**
     * Refreshes the balance whenever focus returns, for example after the check-in dialog or
     * another activity closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        refreshCoin()
    }

    /**
     * Builds the tabs from a class list whose order differs from the tab order. The list holds
     * Random, Popular, Latest, Categories, Live and Favourite. Without a purchase, Unlocked is
     * inserted at index 5, which pushes Favourite to index 6. The tabs then read Random,
     * Categories, Popular, Latest and Live, followed by Favourite alone, or by Unlocked and
     * Favourite.
     */
    fun setupViewPager(hasActivePurchase: Boolean) {
        val pages: ArrayList<Class<out Fragment>> = arrayListOf(
                FragmentRandom::class.java,
                FragmentPopular::class.java,
                FragmentLatest::class.java,
                FragmentCategories::class.java,
                FragmentLive::class.java,
                FragmentFavourite::class.java)
        if (!hasActivePurchase) pages.add(5, FragmentUnlocked::class.java)

        val creator = FragmentPagerItems.with(this)
                .add(getString(R.string.tab_random), pages[0])
                .add(getString(R.string.tab_categories), pages[3])
                .add(getString(R.string.tab_popular), pages[1])
                .add(getString(R.string.tab_latest), pages[2])
                .add(getString(R.string.tab_live), pages[4])
        if (hasActivePurchase) {
            creator.add(getString(R.string.tab_favourite), pages[5])
        } else {
            creator.add(getString(R.string.tab_unlocked), pages[5])
            creator.add(getString(R.string.tab_favourite), pages[6])
        }
        val adapter = object : FragmentPagerItemAdapter(supportFragmentManager, creator.create()) {
            // Pages are tagged by id: Favourite keeps the id it has beside Unlocked, so a pager
            // rebuilt without Unlocked does not reuse the old Unlocked page for it.
            override fun getItemId(position: Int) = if (hasActivePurchase && position == 5) 6L else position.toLong()
        }

        // Clears the pager's existing child views before a rebuild installs the new adapter.
        binding.viewPager.removeAllViews()
        // The limit equals the page count, 6 or 7, so every page stays alive once it has been
        // created.
        binding.viewPager.offscreenPageLimit = pages.size

        binding.viewPager.adapter = adapter
        binding.viewPagerTab.setViewPager(binding.viewPager)
    }
}

/**
 * Top-level, so every MainActivity instance shares it, and it resets only when the process
 * restarts.
 */
var diamondTipShown = false
