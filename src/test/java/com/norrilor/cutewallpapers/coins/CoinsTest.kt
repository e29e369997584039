/*
 * Tests the diamond economy: the daily check-in dialog that opens when the main screen ends its
 * relaunch flow, the rewarded video, the CAS reward, the lucky spin, and a tap that must get
 * through the onboarding tip. Balances, check-in dates and the streak day are seeded and read
 * through SaveData. Dates come from day() as dd-MMM-yyyy strings counted from today. Ads appear as
 * dialogs that closeAd dismisses, and the reward code then runs on the main looper.
 */
package com.norrilor.cutewallpapers.coins

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.norrilor.cutewallpapers.CoinSystem.CoinRewards
import com.norrilor.cutewallpapers.CoinSystem.SaveData.SaveData
import com.norrilor.cutewallpapers.GlobalData
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityGetMoreCoins
import com.norrilor.cutewallpapers.activity.ActivityLuckySpin
import com.norrilor.cutewallpapers.activity.MainActivity
import com.norrilor.cutewallpapers.activity.diamondTipShown
import com.norrilor.cutewallpapers.ads.AdManagerCas
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.norrilor.cutewallpapers.useApiStub
import com.telriro.premiumhelper.PremiumHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    private val saveData get() = SaveData(app)

    /**
     * Gives today moved by offset days, in the same form that LoadNextDate returns; -1 is
     * yesterday and 1 is tomorrow.
     */
    private fun day(offset: Int): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, offset)
        return SimpleDateFormat("dd-MMM-yyyy").format(cal.time)
    }

    /** Opens the main screen and ends the relaunch flow as the library does; returns the check-in dialog, if one opened. */
    private fun relaunch(): android.app.AlertDialog? {
        useApiStub()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Calls the relaunch callback by hand with an empty result; the check-in dialog is opened
        // from there.
        main.onRelaunchComplete(com.telriro.premiumhelper.RelaunchResult())
        // 600 ms of looper time lets the posted dialog open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Returns null when no alert dialog was shown in this test, which is what the paying-user
        // case checks.
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    private fun checkIn() {
        relaunch()!!.findViewById<View>(R.id.check_in).performClick()
    }

    /** Closes the placeholder ad once it shows. */
    private fun closeAd() {
        // Waits for the ad dialog to be showing, then dismisses it and runs whatever the dismissal
        // posted, such as crediting the reward.
        idleUntil(2000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstCheckInPays100AndStoresTomorrow() {
        checkIn()
        assertEquals(100, saveData.LoadUsersCoin())
        // A first check-in pays 100 and sets the next due date to tomorrow.
        assertEquals(day(1), saveData.LoadNextDate())
    }

    @Test
    fun streakPaysDaySevenThenWraps() {
        // The last check-in was yesterday, today is due and six days are done. Day seven pays
        // 1000, and the streak counter wraps back to 0.
        saveData.SaveDate(day(-1)); saveData.SaveNextDate(day(0)); saveData.SaveCheckInBonus(6)
        checkIn()
        assertEquals(1000, saveData.LoadUsersCoin())
        assertEquals(0, saveData.LoadCheckInBonus())
    }

    @Test
    fun missedDayRestartsAtDayOne() {
        // The next due date was two days ago, so the streak is broken. The bonus restarts at day
        // one: it pays 100 and stores 1.
        saveData.SaveDate(day(-3)); saveData.SaveNextDate(day(-2)); saveData.SaveCheckInBonus(4)
        checkIn()
        assertEquals(100, saveData.LoadUsersCoin())
        assertEquals(1, saveData.LoadCheckInBonus())
    }

    @Test
    fun noCheckInWithPurchase() {
        PremiumHelper.get().billing.hasActivePurchase = true
        assertNull(relaunch())
    }

    /**
     * A fixed screen size and native graphics give the views real sizes and window positions,
     * which the touch coordinates depend on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTabTitleTakesATapWhileTheDiamondsTipShows() {
        useApiStub()
        // The tip flag is shared by the whole process, so it is reset here. Together with
        // onCreateCounter 3, this makes the onboarding overlay visible, as the next assertion
        // checks.
        diamondTipShown = false
        GlobalData.getInstance().onCreateCounter = 3
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, main.binding.onboarding.visibility)
        val tab = main.binding.viewPagerTab.getTabAt(3)
        // Gets the fourth tab's window position; the touch goes to its centre.
        val at = IntArray(2).also { tab.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // The events go through the decor view, so the onboarding overlay sees them first; the
            // tap must still reach the tab and switch the pager to page 3.
            main.window.decorView.dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + tab.width / 2f, at[1] + tab.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, main.binding.viewPager.currentItem)
    }

    @Test
    fun rewardedVideoAddsDiamondsOnce() {
        val screen = Robolectric.buildActivity(ActivityGetMoreCoins::class.java).setup().get()
        screen.binding.watchVideo.performClick()
        closeAd()
        // One second of looper time lets the reward be credited and the balance label updated.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(CoinRewards.VIDEO_REWARD, saveData.LoadUsersCoin())
        assertEquals(CoinRewards.VIDEO_REWARD.toString(), screen.binding.usersCoin.text.toString())
    }

    @Test
    fun casRewardRunsCallbackOnce() {
        val screen = Robolectric.buildActivity(ActivityGetMoreCoins::class.java).setup().get()
        var rewards = 0
        AdManagerCas.showCAReward(screen) { rewards++ }
        shadowOf(Looper.getMainLooper()).idle()
        // The reward offer dialog needs confirming before the ad plays; the callback must then run
        // exactly once.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogButtonPositive).performClick()
        closeAd()
        assertEquals(1, rewards)
    }

    @Test
    fun spinAddsItsSector() {
        val screen = Robolectric.buildActivity(ActivityLuckySpin::class.java).setup().get()
        screen.binding.btnSpin.performClick()
        closeAd()
        // The spin button becomes enabled again once the roulette has stopped.
        idleUntil(10000) { screen.binding.btnSpin.isEnabled }
        // The slice under the pointer at the top of the turned roulette
        val top = (360f - screen.binding.imRoulette.rotation % 360f) % 360f
        val sectors = CoinRewards.SPIN_SECTORS
        // With 8 sectors, each one spans 45 degrees, so 270 / 45 = 6 picks sector 6. The balance
        // must equal that sector's reward.
        assertEquals(sectors[(top / (360f / sectors.size)).toInt()], saveData.LoadUsersCoin())
    }
}
