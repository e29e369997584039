package com.telriro.premiumhelper

import com.android.billingclient.api.SkuDetails

/**
 * Wrapper class for the product details
 */
data class Offer(
    val sku: String,
    val skuType: String?,
    val skuDetails: SkuDetails?
)
