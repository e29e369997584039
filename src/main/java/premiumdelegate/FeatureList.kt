/*
 * The premium screens: start like a pro (first session) and relaunch (later starts and the premium
 * offering).
 */
package premiumdelegate

enum class FeatureList {
    START_LIKE_PRO,
    RELAUNCH
}
