/*
 * Stand-in for the CAS full-screen content callback, as the app names it (l1.e_2; an ad service,
 * not rebuilt): what MediationManager.d/e report while a placeholder ad is shown.
 */
package l1

interface e_2 {
    fun onShown(impression: g_2)

    fun onShowFailed(message: String)

    fun onClicked()

    fun onComplete()

    fun onClosed()

    fun onAdRevenuePaid(impression: g_2)
}
