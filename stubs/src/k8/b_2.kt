/*
 * Stand-in for the GDPR consent dialog library's consent values, as the app names them (k8.b_2;
 * not served on Maven Central).
 */
package k8

enum class b_2 {
    UNKNOWN,
    NO_CONSENT,
    NON_PERSONAL_CONSENT_ONLY,
    PERSONAL_CONSENT,
    AUTOMATIC_PERSONAL_CONSENT
}
