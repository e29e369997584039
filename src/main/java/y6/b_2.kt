/*
 * Implemented by the app's main activity: the library calls it when its relaunch flow (the
 * start-up screens shown before the main screen) has completed.
 */
package y6

interface b_2 {
    fun onRelaunchComplete(relaunchResult: g_2)
}
