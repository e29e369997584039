package com.norrilor.cutewallpapers

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.norrilor.cutewallpapers.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the program as Android starts it, in Robolectric. The application
 * class is created, the manifest's launcher activity is launched and the main looper runs until the
 * splash hands over to the main screen; each screen that opens is printed and drawn to screens/.
 * Not part of the test run (its name matches no test pattern): `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val out = File("screens")
    private var shots = 0

    private fun show(activity: Activity, name: String = activity.javaClass.simpleName) {
        val file = File(out, "%02d-%s.png".format(++shots, name))
        screenshot(activity, file)
        println("SCREEN ${activity.javaClass.simpleName} -> $file")
    }

    @Test
    fun start() {
        useApiStub()
        out.mkdirs()
        // androidx.startup's provider, as Android creates it: starts the process lifecycle that the
        // library's relaunch flow follows
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        show(activity)
        while (activity !is MainActivity) {
            var next: Activity? = null
            check(idleUntil(30000) { next = launchNextStarted(); next != null }) { "stuck on ${activity.javaClass.simpleName}" }
            activity = next!!
            show(activity)
        }
        val main = activity
        // the library's relaunch flow may show its premium screen over the main screen first
        var premium: Activity? = null
        if (idleUntil(3000) { premium = launchNextStarted(); premium != null }) {
            show(premium!!)
            premium!!.finish()
            idleUntil(1000) { false }
        }
        val pager = main.binding.viewPager
        for (tab in 0 until pager.adapter!!.count) {
            pager.currentItem = tab
            idleUntil(5000) { tabLoaded(main) }
            idleUntil(1000) { false } // lets the pictures arrive
            show(main, "tab-" + pager.adapter!!.getPageTitle(tab))
        }
    }

    private fun tabLoaded(main: MainActivity): Boolean {
        val page = main.supportFragmentManager.fragments.getOrNull(main.binding.viewPager.currentItem)
        val list = page?.view?.findViewById<RecyclerView>(R.id.recyclerView)
        return list != null && (list.adapter?.itemCount ?: 0) > 0
    }
}
