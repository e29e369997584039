/*
 * Shows LogsFragment over a bare activity with one file in filesDir/logs. The fragment must list
 * that file by name, and tapping the row must show the open-log layout and the share button.
 */
package com.norrilor.cutewallpapers.rest

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.norrilor.cutewallpapers.app
import com.norrilor.cutewallpapers.idleUntil
import com.telriro.premiumhelper.R
import com.telriro.premiumhelper.ui.settings.secret.fragments.LogsFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogsFragmentTest {

    @Test
    fun listsTheLogFilesAndOpensOne() {
        // Creates the logs folder if needed and writes one file, so the list should hold one row.
        File(app.filesDir, "logs").apply { mkdirs() }.resolve("startup.log").writeText("<p>started</p>")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The fragment goes into the activity's content view, and commitNow builds its view at
        // once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, LogsFragment()).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.rvLogs)
        assertTrue(idleUntil { list.adapter?.itemCount == 1 && list.childCount == 1 })
        val row = list.getChildAt(0)
        assertEquals("startup.log", row.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString())

        row.performClick()
        // The open layout can appear later, so the test waits for it.
        assertTrue(idleUntil { activity.findViewById<View>(R.id.logsOpenLayout).visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ivShareLog).visibility)
    }
}
