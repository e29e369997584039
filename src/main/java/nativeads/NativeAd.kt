/*
 * A loaded native ad bound into the layout of its size. view() gives its view until destroy()
 * releases the ad.
 */
package nativeads

import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAd(
    private val ad: com.google.android.gms.ads.nativead.NativeAd,
    adView: NativeAdView
) {

    /** The view that shows the ad. */
    class AdView(val view: View)

    private var adView: AdView? = AdView(adView)

    fun view(): AdView? = adView

    fun destroy() {
        adView = null
        ad.destroy()
    }
}
