/*
 * Drives DebugOverlayManager in a debuggable app: it must follow the resumed screen, open a
 * DebugModeDialog over the window's decor view and list the logged entries. The Listener stub
 * records only overlay visibility and the current screen name, and its other callbacks do nothing.
 * The process is moved to started by hand, and the activity is paused and resumed until the
 * manager reports its screen. Only then is the overlay toggled.
 */
package com.norrilor.cutewallpapers.rest

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.debugData
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugDataListener
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugDialogHost
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugModeDialog
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugOverlayManager
import com.telriro.premiumhelper.ui.settings.secret.dialog.LogEntry
import com.telriro.premiumhelper.ui.settings.secret.dialog.LogEntryAdapter
import com.telriro.premiumhelper.ui.settings.secret.dialog.LogType
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugOverlayManagerTest {

    /**
     * Test double for DebugDataListener that keeps only what setOverlayVisible and
     * setCurrentScreen receive.
     */
    private class Listener : DebugDataListener {
        var shown = false
        var screen: String? = null
        override fun clearAll() {}
        override fun exportAll(context: Context) {}
        override fun addListener(host: DebugDialogHost) {}
        override fun removeListener(host: DebugDialogHost) {}
        override fun setOverlayVisible(visible: Boolean) { shown = visible }
        override fun setCurrentScreen(screen: String) { this.screen = screen }
    }

    @Test
    fun inADebuggableAppTheToggledOverlayShowsTheLogsOnTheResumedScreen() {
        // Adds the debuggable flag to the app's flags, keeping the others.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // One analytics entry, so the overlay's list should show exactly one row.
        PremiumHelper.get().debugData.analyticsLogs.add(LogEntry(0L, LogType.ANALYTICS, "App_open"))
        val listener = Listener()
        val manager = DebugOverlayManager(listener)
        // The manager works in a MainScope, which runs on the main looper the test idles.
        manager.initialize(app, MainScope())
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
        // once the foreground check has passed, the manager follows the resumed screen
        assertTrue(idleUntil { screen.pause().resume(); listener.screen == "AppCompatActivity" })

        // Toggling opens the overlay on the resumed screen. Exactly one DebugModeDialog must be a
        // child of its decor view.
        manager.toggleOverlay()
        val overlay = (screen.get().window.decorView as ViewGroup).children.filterIsInstance<DebugModeDialog>().single()
        assertTrue(listener.shown)
        // logsList comes from the library's R.
        val logs = overlay.findViewById<RecyclerView>(R.id.logsList)
        // Waits until the adapter holds the one entry and a row is laid out.
        assertTrue(idleUntil { logs.adapter!!.itemCount == 1 && logs.childCount == 1 })

        // a tap on a row that is being removed is ignored
        val row = logs.getChildAt(0)
        (logs.adapter as LogEntryAdapter).submitList(null)
        // The click on a row whose list was just set to null must not throw, which is all the test
        // checks here.
        row.performClick()
    }
}
