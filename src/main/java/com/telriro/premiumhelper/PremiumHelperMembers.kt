/*
 * Members of the library core that its debug overlay, logs screen, subscriptions item, native ad
 * view and server-driven paywall use: the core by its getInstance name, the debug logs, the step
 * before another app's activity is opened, the subscription manager, the ad manager, the premium
 * screens' coordinator and the server-driven layouts.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugData
import coordinator.PremiumCoordinator
import layoutmanager.LayoutManager

fun PremiumHelper.Companion.getInstance(): PremiumHelper = get()

private val debugDataOfLibrary = DebugData()

/** The library's debug logs, shown by the debug overlay. */
val PremiumHelper.debugData: DebugData
    get() = debugDataOfLibrary

/** The app opens another app's activity: its return to the foreground is not an app start. */
fun PremiumHelper.prepareExternalActivityLaunch() = preferences.setSkipNextStart(true)

fun PremiumHelper.getSubscriptionManager() = SubscriptionManager

fun PremiumHelper.getAdManager() = adManager

val PremiumHelper.premiumCoordinator: PremiumCoordinator
    get() = PremiumCoordinator(userStateRepository)

private val layoutManagerOfLibrary by lazy { LayoutManager() }

/** The server-driven layouts (none without a layout service). */
val PremiumHelper.layoutManager: LayoutManager?
    get() = layoutManagerOfLibrary
