/*
 * Stand-in for the blur library's processor (packages builder/processor, not served on Maven
 * Central): blurs a bitmap with its radius and sample factor, handing the work to the blur
 * stand-in v6.a_2 (a box blur).
 */
package processor

import android.content.Context
import android.graphics.Bitmap
import v6.a_2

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
        a_2.a(context).radius(radius.toFloat()).sampling(sampleFactor).b(bitmap)
}
