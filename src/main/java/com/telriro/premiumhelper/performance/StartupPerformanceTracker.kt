/*
 * Times the library's start-up from the process start: how long it took to get the Toto config, or
 * to give up on it.
 */
package com.telriro.premiumhelper.performance

import android.os.Process
import android.os.SystemClock
import timber.log.Timber

class StartupPerformanceTracker private constructor() {

    /** Milliseconds from the process start to the end of the Toto config request; null before it. */
    var totoConfigTime: Long? = null
        private set

    fun onTotoConfigEnd() {
        totoConfigTime = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
        Timber.tag("STARTUP_LOGS").i("Toto config end after %d ms", totoConfigTime)
    }

    companion object {
        private val tracker = StartupPerformanceTracker()

        @JvmStatic
        fun getInstance(): StartupPerformanceTracker = tracker
    }
}
