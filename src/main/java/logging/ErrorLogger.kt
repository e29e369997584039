/*
 * The library's start-up log, written through Timber: a message goes out under the tag set just
 * before it, else under the caller's.
 */
package logging

import timber.log.Timber

object ErrorLogger {
    /** Sets the tag of the next message. */
    fun tag(tag: String): ErrorLogger = apply { Timber.tag(tag) }

    fun log(message: String) = Timber.i(message)
}
