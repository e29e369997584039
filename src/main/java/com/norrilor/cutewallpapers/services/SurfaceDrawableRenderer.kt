package com.norrilor.cutewallpapers.services

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder

/**
 * Draws a drawable on a wallpaper surface, scaled to cover it, on the given looper. An animated
 * drawable runs on that looper and each frame it invalidates is drawn; while the wallpaper is
 * hidden the animation is stopped and nothing is drawn.
 */
class SurfaceDrawableRenderer(private val holder: SurfaceHolder, looper: Looper) : Drawable.Callback {
    private val handler = Handler(looper)
    private var drawable: Drawable? = null
    private var visible = true

    fun setDrawable(drawable: Drawable) {
        handler.post {
            this.drawable?.callback = null
            this.drawable = drawable
            drawable.callback = this
            // Restarted here so that its frames advance on this looper.
            if (drawable is Animatable) {
                drawable.stop()
                if (visible) drawable.start()
            }
            draw()
        }
    }

    fun visibilityChanged(visible: Boolean) {
        handler.post {
            this.visible = visible
            val animatable = drawable as? Animatable
            if (visible) {
                animatable?.start()
                draw()
            } else {
                animatable?.stop()
            }
        }
    }

    private fun draw() {
        val drawable = drawable ?: return
        if (!visible) return
        val canvas = holder.lockCanvas() ?: return
        try {
            val frame = holder.surfaceFrame
            val scale = maxOf(
                frame.width().toFloat() / drawable.intrinsicWidth,
                frame.height().toFloat() / drawable.intrinsicHeight
            )
            val width = (drawable.intrinsicWidth * scale).toInt()
            val height = (drawable.intrinsicHeight * scale).toInt()
            val left = (frame.width() - width) / 2
            val top = (frame.height() - height) / 2
            drawable.setBounds(left, top, left + width, top + height)
            canvas.drawColor(Color.BLACK)
            drawable.draw(canvas)
        } finally {
            holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun invalidateDrawable(who: Drawable) {
        handler.post { draw() }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        handler.postAtTime(what, who, `when`)
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        handler.removeCallbacks(what, who)
    }
}
