/*
 * Stand-in for Google Mobile Ads' initialisation callback and status (see MobileAds): the status
 * carries no adapter states.
 */
package com.google.android.gms.ads.initialization

interface InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(status: InitializationStatus)
}
