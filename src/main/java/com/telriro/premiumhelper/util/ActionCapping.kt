/*
 * Runs an action at most once in each capping interval: a request within the interval after the
 * last run is dropped.
 */
package com.telriro.premiumhelper.util

import android.os.SystemClock

class ActionCapping(private val cappingMillis: Long) {
    private var lastRunAt: Long? = null

    fun runWithCapping(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        lastRunAt?.let { if (now - it < cappingMillis) return }
        lastRunAt = now
        action()
    }
}
