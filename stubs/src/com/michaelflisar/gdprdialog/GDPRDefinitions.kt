/*
 * Stand-in for the GDPR consent dialog library's ad network names (GDPRDefinitions; not served on
 * Maven Central): the networks of the app's own ad code.
 */
package com.michaelflisar.gdprdialog

object GDPRDefinitions {
    const val ADMOB = "Google AdMob"

    const val CAS = "CAS (Clever Ads Solutions)"
}
