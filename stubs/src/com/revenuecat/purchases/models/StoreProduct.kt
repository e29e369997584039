/*
 * Stand-in for RevenueCat's store product models (a billing service, not rebuilt): a product's
 * price (formatted for display) and, for a subscription, its billing period; and a completed purchase.
 */
package com.revenuecat.purchases.models

class StoreProduct(val id: String, val price: Price, val period: Period?)

class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

class Period(val value: Int, val unit: Period.Unit) {
    enum class Unit {
        DAY,
        WEEK,
        MONTH,
        YEAR,
        UNKNOWN
    }
}

/** A completed purchase of the store products `productIds`. */
class StoreTransaction(val productIds: List<String>)
