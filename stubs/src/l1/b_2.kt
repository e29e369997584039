/*
 * Stand-in for the CAS ad error, as the app names it (l1.b_2; an ad service, not rebuilt).
 */
package l1

class b_2(val message: String)
