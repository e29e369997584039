/*
 * Stand-in for the GDPR consent dialog library's consent state, as the app names it (k8.c_2; not
 * served on Maven Central): a() is the consent.
 */
package k8

class c_2(private val consent: b_2?, val location: ConsentLocation) {
    fun a(): b_2? = consent
}
