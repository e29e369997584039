/*
 * Stand-in for Google Mobile Ads' AdValue and OnPaidEventListener (an ad service, not rebuilt):
 * the revenue of one impression, in micros of the currency.
 */
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)

fun interface OnPaidEventListener {
    fun onPaidEvent(value: AdValue)
}
