/*
 * Stand-in for the CAS ad impression, as the app names it (l1.g_2; an ad service, not rebuilt).
 * priceAccuracy 2 means the price is undisclosed; the placeholder ads report their known price of
 * 0 with accuracy 0.
 */
package l1

class g_2(
    val adType: h,
    val cpm: Double = 0.0,
    val priceAccuracy: Int = 0,
    val network: String = "placeholder",
    val identifier: String = "placeholder"
)
