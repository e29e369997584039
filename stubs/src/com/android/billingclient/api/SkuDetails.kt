/*
 * Stand-in for Google Play Billing's SkuDetails (com.android.billingclient.api), the store's
 * details of a product; Play Billing is not served. Only the price is read.
 */
package com.android.billingclient.api

class SkuDetails(val price: String)
