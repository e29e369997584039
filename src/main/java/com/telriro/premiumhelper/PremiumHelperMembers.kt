/*
 * Members of the library core that its debug overlay, logs screen and subscriptions item use:
 * the core by its getInstance name, the debug logs, the step before another app's activity is
 * opened, and the subscription manager.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugData

fun PremiumHelper.z.getInstance(): PremiumHelper = a()

private val debugDataOfLibrary = DebugData()

/** The library's debug logs, shown by the debug overlay. */
val PremiumHelper.debugData: DebugData
    get() = debugDataOfLibrary

/** The app opens another app's activity: its return to the foreground is not an app start. */
fun PremiumHelper.prepareExternalActivityLaunch() = preferences.setSkipNextStart(true)

fun PremiumHelper.getSubscriptionManager() = SubscriptionManager
