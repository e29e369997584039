/*
 * Stand-in for the blur library's processor (packages builder/processor, not served on Maven
 * Central): blurs a bitmap with its radius and sample factor, handing the work to the blur
 * stand-in blur.Blur (a box blur).
 */
package processor

import android.content.Context
import android.graphics.Bitmap
import blur.Blur

class BlurProcessor internal constructor(private val context: Context, private var sampleFactor: Float) {
    private var radius = 10

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    fun setSampleFactor(factor: Float) {
        sampleFactor = factor
    }

    /** A blurred copy of the bitmap, of the same size. */
    fun blur(bitmap: Bitmap): Bitmap =
        Blur.with(context).radius(radius.toFloat()).sampling(sampleFactor).blur(bitmap)
}
