package com.norrilor.cutewallpapers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.norrilor.cutewallpapers.stub.ApiStubServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Points the app's storage_base_url setting at the local API stand-in (see README). */
fun useApiStub() {
    System.setProperty("storage_base_url", ApiStubServer.baseUrl())
}

val app: Application get() = RuntimeEnvironment.getApplication()

/** Runs the main looper, 50 ms of its clock a step, while background work goes on, until [done] holds. */
fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return true
        Thread.sleep(10)
    }
    return done()
}

/** Launches the activity that the app last started, the way Android would, or returns null. */
fun launchNextStarted(): Activity? {
    val intent: Intent = shadowOf(app).nextStartedActivity ?: return null
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Writes what [activity] shows to [file] as a PNG. */
fun screenshot(activity: Activity, file: File) {
    val root = activity.window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    file.parentFile?.mkdirs()
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
