/*
 * Stand-in for the Google Play Billing state that the premium helper library keeps. There is no
 * store here, so it answers unpaid: no active purchase, no purchase history, products without
 * store details, and a purchase attempt does not complete. Only test code sets
 * `hasActivePurchase` (to play a user with a purchase); no production code writes it.
 */
package com.telriro.premiumhelper

import android.app.Activity
import com.telriro.premiumhelper.util.OperationResult

class Billing {
    var hasActivePurchase = false

    /** The offers of the products `skus`; without a store they carry no details. */
    suspend fun getOffers(skus: List<String>): List<Offer> = skus.map { Offer(it, null, null) }

    /** Buys `offer`; returns whether the purchase completed (never: there is no store). */
    suspend fun purchase(activity: Activity, offer: Offer): Boolean = false

    /** Asks the store for the user's purchases again; there is none to ask. */
    suspend fun refreshPurchases() {
    }

    /** Whether the user ever bought anything: no store, no history. */
    suspend fun loadHistoryPurchases(): OperationResult<Boolean> = OperationResult.Success(false)
}
