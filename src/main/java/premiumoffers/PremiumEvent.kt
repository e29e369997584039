/*
 * What a premium screen is told to do.
 */
package premiumoffers

enum class PremiumEvent {
    CLOSE
}
