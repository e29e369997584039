/*
 * Stand-in for RevenueCat's Purchases SDK (a billing service, not rebuilt). It answers UNPAID:
 * nothing has been bought, so the customer has no active entitlement, the store offers nothing
 * to buy (no current offering) and a purchase cannot complete (it fails, not cancelled by the
 * user). Answers come on the main looper, as the SDK's callbacks do.
 */
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.revenuecat.purchases.models.StoreTransaction

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String) {
    class Builder(private val context: Context, private val apiKey: String) {
        fun build() = PurchasesConfiguration(context.applicationContext, apiKey)
    }
}

class Purchases private constructor(val configuration: PurchasesConfiguration) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** The customer of this stand-in has bought nothing. */
    internal fun customerInfo(onSuccess: (CustomerInfo) -> Unit) {
        mainHandler.post { onSuccess(CustomerInfo(EntitlementInfos(emptyMap()))) }
    }

    /** The stand-in store has no offering. */
    internal fun offerings(onSuccess: (Offerings) -> Unit) {
        mainHandler.post { onSuccess(Offerings(null, emptyMap())) }
    }

    /** There is no store to buy from. */
    internal fun purchase(onError: (PurchasesError, Boolean) -> Unit) {
        mainHandler.post { onError(PurchasesError("No store: the purchase cannot complete"), false) }
    }

    companion object {
        @JvmStatic
        var logLevel: LogLevel = LogLevel.WARN

        private var instance: Purchases? = null

        @JvmStatic
        val sharedInstance: Purchases
            get() = checkNotNull(instance) { "Purchases.configure has not been called" }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration).also { instance = it }
    }
}

fun Purchases.getCustomerInfoWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (CustomerInfo) -> Unit
) = customerInfo(onSuccess)

fun Purchases.getOfferingsWith(
    onError: (PurchasesError) -> Unit = {},
    onSuccess: (Offerings) -> Unit
) = offerings(onSuccess)

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit
) = purchase(onError)

class PurchasesError(val message: String)
