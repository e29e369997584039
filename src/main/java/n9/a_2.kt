/*
 * The library's logger, on Timber: a formatted message with its arguments, or an error.
 */
package n9

import timber.log.Timber

object a_2 {
    private const val TAG = "PremiumHelper"

    @JvmStatic
    fun a(message: String, vararg args: Any?) = Timber.tag(TAG).d(message, *args)

    @JvmStatic
    fun d(error: Throwable) = Timber.tag(TAG).e(error)
}
