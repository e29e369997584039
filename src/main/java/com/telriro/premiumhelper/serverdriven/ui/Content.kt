/*
 * Draws the server-driven paywall. While it loads, or without a layout, it draws nothing; a loaded
 * layout is drawn by the layout engine with the offers' title as its "header_title" variable, and
 * its buttons' "purchase" and "awarded" actions go to the item's handlers.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import core.ComponentView
import core.LocalComponentActions
import template.VariableScope

@Composable
fun Content(item: FeatureItem) {
    if (item !is FeatureItem.Loaded) return
    val activity = LocalContext.current as Activity
    val actions: (String) -> Unit = { action ->
        when (action) {
            "purchase" -> item.onPurchaseClick(activity)
            "awarded" -> item.onAwardedClick()
        }
    }
    CompositionLocalProvider(LocalComponentActions provides actions) {
        VariableScope.Provide(item.layoutState.variables + ("header_title" to mapOf("value" to item.headerTitle))) {
            ComponentView(item.layoutState.layout)
        }
    }
}
