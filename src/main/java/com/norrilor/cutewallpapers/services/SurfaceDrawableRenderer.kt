package com.norrilor.cutewallpapers.services

import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.SurfaceHolder

// PLACEHOLDER (integration): written by issue 4.
class SurfaceDrawableRenderer(private val holder: SurfaceHolder, private val looper: Looper) {
    fun setDrawable(drawable: Drawable) {}
    fun visibilityChanged(visible: Boolean) {}
}
