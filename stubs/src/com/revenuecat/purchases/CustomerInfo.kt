/*
 * Stand-in for RevenueCat's customer info and entitlements (a billing service, not rebuilt):
 * entitlements["premium"] is the "premium" entitlement, or null when the customer never had it.
 */
package com.revenuecat.purchases

class CustomerInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

class EntitlementInfo(val identifier: String, val isActive: Boolean)
