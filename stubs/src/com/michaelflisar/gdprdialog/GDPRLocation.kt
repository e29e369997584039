/*
 * Stand-in for the GDPR consent dialog library's user location (GDPRLocation; not served on Maven
 * Central).
 */
package com.michaelflisar.gdprdialog

enum class GDPRLocation {
    UNKNOWN,
    IN_EEA,
    NOT_IN_EEA
}
