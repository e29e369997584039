/*
 * Stand-in for the GDPR consent dialog library's consent values (GDPRConsent; not served on Maven
 * Central).
 */
package com.michaelflisar.gdprdialog

enum class GDPRConsent {
    UNKNOWN,
    NO_CONSENT,
    NON_PERSONAL_CONSENT_ONLY,
    PERSONAL_CONSENT,
    AUTOMATIC_PERSONAL_CONSENT
}
