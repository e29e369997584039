/*
 * The ads of a list that PhAdsAdapter wraps: which positions hold an ad, and releasing and
 * reloading the ads of positions.
 */
package com.telriro.premiumhelper.ui.phadsadapter

interface AdLoader {
    fun hasAdAtPosition(position: Int): Boolean
    fun destroyAdAtPosition(position: Int)
    fun refreshAdsAtRange(positionStart: Int, itemCount: Int)
}
