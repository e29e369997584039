/*
 * A time capping: passed once the interval has gone by since the capping time was last updated
 * (or since startTime, 0 when nothing was saved).
 */
package com.telriro.premiumhelper.util

class TimeCapping(private val intervalSeconds: () -> Long, startTime: Long = 0L) {
    private var lastTime = startTime

    fun isPassed(): Boolean = System.currentTimeMillis() - lastTime >= intervalSeconds() * 1000

    fun updateCappingTime() {
        lastTime = System.currentTimeMillis()
    }
}
