/*
 * The user's state towards the premium offers: the one-time discount is offered once, and from its
 * first showing it lasts one day.
 */
package com.telriro.premiumhelper

import java.util.concurrent.TimeUnit

class UserStateRepository(private val preferences: Preferences) {

    /** Offers the one-time discount; once offered, it stays offered. */
    fun offerOneTimeDiscount() = preferences.put("one_time_discount_offered", true)

    /** Whether the one-time discount is on offer: offered, and not yet shown or within its day. */
    fun oneTimeDiscountHasBeenOffered(): Boolean {
        val startedAt = preferences.oneTimeDiscountStartedAt()
        return preferences.isOneTimeDiscountOffered() &&
            (startedAt == 0L || System.currentTimeMillis() < startedAt + TimeUnit.DAYS.toMillis(1))
    }

    /** Starts the discount's day on its first showing; later showings keep that start. */
    fun startOneTimeDiscount() {
        if (preferences.oneTimeDiscountStartedAt() == 0L) {
            preferences.setOneTimeDiscountStartedAt(System.currentTimeMillis())
        }
    }
}
