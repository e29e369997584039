/*
 * Stand-in for the GDPR consent dialog library's data for a consent request (GDPRPreperationData,
 * so spelt by the library; not served on Maven Central): the user's location.
 */
package com.michaelflisar.gdprdialog.helper

import com.michaelflisar.gdprdialog.GDPRLocation

class GDPRPreperationData(val location: GDPRLocation)
