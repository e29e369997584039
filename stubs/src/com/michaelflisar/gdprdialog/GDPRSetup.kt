/*
 * Stand-in for the GDPR consent dialog library's setup (not served on Maven Central): the ad
 * networks the consent is asked for.
 */
package com.michaelflisar.gdprdialog

class GDPRSetup(vararg networks: String) {
    val networks: List<String> = networks.toList()
}
