/*
 * Stand-in for the CAS ad error (com.cleversolutions.ads.AdError; an ad service, not rebuilt).
 */
package com.cleversolutions.ads

class AdError(val message: String)
