/*
 * Why a full-screen ad was not shown: a code, a message and the domain that refused it.
 */
package ads

class AdShowError(val code: Int, val message: String, val domain: String)
