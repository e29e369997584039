/*
 * Stand-in for the GDPR consent dialog library's ad network names, as the app names them (k8.d;
 * not served on Maven Central): the networks of the app's own ad code.
 */
package k8

object d {
    const val a = "Google AdMob"

    const val w = "CAS (Clever Ads Solutions)"
}
