/*
 * Implemented by the app's main activity: the library calls it when its relaunch flow (the
 * start-up screens shown before the main screen) has completed.
 */
package com.telriro.premiumhelper

interface OnRelaunchListener {
    fun onRelaunchComplete(relaunchResult: RelaunchResult)
}
