/*
 * Stand-in for RevenueCat's offerings and what a package sells (a billing service, not rebuilt):
 * current is the offering to show, or null when there is none; each package has a store product
 * with its price and, for a subscription, its billing period.
 */
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct

class Offerings(val current: Offering?, val all: Map<String, Offering>)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Package(val identifier: String, val product: StoreProduct)
