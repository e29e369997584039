/*
 * Stand-in for the CAS banner view listener, as the app names it (l1.i_2; an ad service, not
 * rebuilt).
 */
package l1

import com.cleversolutions.ads.android.CASBannerView

interface i_2 {
    fun onAdViewLoaded(adView: CASBannerView)

    fun onAdViewFailed(adView: CASBannerView, error: b_2)

    fun onAdViewPresented(adView: CASBannerView, impression: g_2)
}
