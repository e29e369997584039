/*
 * Stand-in for the Google Play Billing state that the premium helper library keeps. There is no
 * store here, so it answers unpaid: no active purchase. Only test code sets `hasActivePurchase`
 * (to play a user with a purchase); no production code writes it.
 */
package com.telriro.premiumhelper

class Billing {
    var hasActivePurchase = false
}
