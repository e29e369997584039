/*
 * Stand-in for the CAS ad impression (com.cleversolutions.ads.AdStatusHandler; an ad service, not
 * rebuilt). priceAccuracy 2 means the price is undisclosed; the placeholder ads report their known
 * price of 0 with accuracy 0.
 */
package com.cleversolutions.ads

class AdStatusHandler(
    val adType: AdType,
    val cpm: Double = 0.0,
    val priceAccuracy: Int = 0,
    val network: String = "placeholder",
    val identifier: String = "placeholder"
)
