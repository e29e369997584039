/*
 * Stand-in for the GDPR consent dialog library's user location (its type is not named by the app; not served
 * on Maven Central).
 */
package k8

enum class ConsentLocation {
    UNKNOWN,
    IN_EEA,
    NOT_IN_EEA
}
