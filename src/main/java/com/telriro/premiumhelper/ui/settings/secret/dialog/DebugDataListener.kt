/*
 * What the debug overlay asks of the debug data it shows: clearing and exporting the logs, telling
 * the overlay when they change, and hearing the overlay's visibility and the current screen.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog

import android.content.Context

interface DebugDataListener {
    fun clearAll()
    fun exportAll(context: Context)
    fun addListener(host: DebugDialogHost)
    fun removeListener(host: DebugDialogHost)
    fun setOverlayVisible(visible: Boolean)
    fun setCurrentScreen(screen: String)
}

/** The overlay, told when the debug data changes. */
interface DebugDialogHost {
    fun onDataChanged()
}
