/*
 * Stand-in for the GDPR consent dialog library's consent state (GDPRConsentState; not served on
 * Maven Central): the consent and where the user is.
 */
package com.michaelflisar.gdprdialog

class GDPRConsentState(val consent: GDPRConsent?, val location: GDPRLocation)
