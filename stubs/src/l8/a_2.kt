/*
 * Stand-in for the GDPR consent dialog library's data for a consent request, as the app names it
 * (l8.a_2; not served on Maven Central): a() is the user's location.
 */
package l8

import k8.ConsentLocation

class a_2(private val location: ConsentLocation) {
    fun a(): ConsentLocation = location
}
