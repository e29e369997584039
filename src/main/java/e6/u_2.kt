/*
 * Why a rewarded ad failed to load.
 */
package e6

class u_2
