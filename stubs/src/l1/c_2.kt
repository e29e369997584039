/*
 * Stand-in for the CAS load callback, as the app names it (l1.c_2; an ad service, not rebuilt):
 * added to MediationManager.b(), it hears every format's load result.
 */
package l1

interface c_2 {
    fun onAdLoaded(adFormat: h)

    fun onAdFailedToLoad(adFormat: h, message: String?)
}
