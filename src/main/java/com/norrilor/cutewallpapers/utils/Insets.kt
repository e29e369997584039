/*
 * Pads a dialog's or an activity's root content view for system bars through inset listeners. The
 * dialog version adds the navigation bar inset to the root's original bottom padding. The activity
 * version pads the top of the root, or of the content frame when a status bar colour fills it. It
 * also gives the black container behind it bottom padding equal to the system bar and cutout
 * inset.
 */
package com.norrilor.cutewallpapers.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Dialog.applyNavigationBarInset() {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val root = content.getChildAt(0) ?: return
    // This is read once, outside the listener, so repeated inset passes don't stack: a base of 16
    // with a navigation bar inset of 48 gives 64 every time, not 112.
    val baseBottom = root.paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            baseBottom + bottomInset
        )
        insets
    }
}

fun Activity.applySystemBarInsets(
    padTop: Boolean = true,
    @ColorInt statusBarColor: Int? = null
) {
    val content = findViewById<ViewGroup>(android.R.id.content) ?: return
    val root = content.getChildAt(0) ?: return
    val mainView: View
    val rootContainer: View
    if (statusBarColor != null) {
        content.setBackgroundColor(statusBarColor)
        mainView = content
        // If the content frame has no View parent, the content frame itself becomes the container.
        rootContainer = (content.parent as? View) ?: content
    } else {
        mainView = root
        rootContainer = content
    }
    rootContainer.setBackgroundColor(Color.BLACK)

    ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        if (padTop) {
            mainView.setPadding(
                mainView.paddingLeft,
                systemBars.top,
                mainView.paddingRight,
                mainView.paddingBottom
            )
        }
        //關鍵：底部同步延伸到 rootContainer
        rootContainer.setPadding(
            rootContainer.paddingLeft,
            rootContainer.paddingTop,
            rootContainer.paddingRight,
            systemBars.bottom
        )
        // Child views receive these insets as consumed, so only the paddings set here respond to
        // the system bars.
        WindowInsetsCompat.CONSUMED
    }
}
