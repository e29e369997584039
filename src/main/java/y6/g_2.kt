/*
 * The result of the library's relaunch flow, handed to y6.b_2.onRelaunchComplete.
 */
package y6

class g_2
