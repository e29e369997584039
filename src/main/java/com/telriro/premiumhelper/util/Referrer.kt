/*
 * The app's install referrer (the campaign the install came from), which the store's install
 * referrer service reports. That service (Play Install Referrer) is not in this build, so no
 * referrer is ever known: fetch answers null, as for an install without one.
 */
package com.telriro.premiumhelper.util

class Referrer {

    /** The install referrer, or null when there is none. */
    fun fetch(): String? = null
}
