/*
 * Why a paywall opened: as "start like a pro" in the first session, or as the relaunch offer.
 */
package paywall

enum class LaunchType { START_LIKE_PRO, RELAUNCH }
