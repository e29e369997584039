/*
 * What the server-driven paywall shows: loading, no layout, or the loaded layout with the offers'
 * title and the handlers of its buttons.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Activity
import layoutstate.LayoutState

sealed class FeatureItem {
    object Loading : FeatureItem()
    object Empty : FeatureItem()
    class Loaded(
        val layoutState: LayoutState,
        val headerTitle: String,
        val onAwardedClick: () -> Unit,
        val onPurchaseClick: (Activity) -> Unit
    ) : FeatureItem()
}
