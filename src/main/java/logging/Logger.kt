/*
 * The library's logger, on Timber: a formatted message with its arguments, or an error.
 */
package logging

import timber.log.Timber

object Logger {
    private const val TAG = "PremiumHelper"

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.tag(TAG).d(message, *args)

    @JvmStatic
    fun error(error: Throwable) = Timber.tag(TAG).e(error)
}
