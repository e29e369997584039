/*
 * Stand-in for the blur library of BlurTransformation (not served on Maven Central):
 * Blur.with(context).radius(r).sampling(s).blur(bitmap) returns a blurred copy of the bitmap. The
 * bitmap is scaled down by the sampling factor, blurred with a box blur of the radius (in pixels of
 * the scaled bitmap; run twice in each direction, close to a Gaussian), and scaled back to its size.
 * Radius 0 only resamples. Defaults: radius 10, sampling 1.
 */
package blur

import android.content.Context
import android.graphics.Bitmap
import kotlin.math.roundToInt

class Blur private constructor() {
    private var radius = 10f
    private var sampling = 1f

    fun radius(radius: Float) = apply { this.radius = radius }

    fun sampling(sampling: Float) = apply { this.sampling = sampling }

    fun blur(bitmap: Bitmap): Bitmap {
        val width = (bitmap.width / sampling).roundToInt().coerceAtLeast(1)
        val height = (bitmap.height / sampling).roundToInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
            .copy(Bitmap.Config.ARGB_8888, true)
        val r = radius.roundToInt()
        if (r > 0) {
            val pixels = IntArray(width * height)
            scaled.getPixels(pixels, 0, width, 0, 0, width, height)
            val buffer = IntArray(pixels.size)
            repeat(2) {
                boxBlur(pixels, buffer, width, height, r, 1, width)
                boxBlur(buffer, pixels, height, width, r, width, 1)
            }
            scaled.setPixels(pixels, 0, width, 0, 0, width, height)
        }
        return if (width == bitmap.width && height == bitmap.height) scaled
        else Bitmap.createScaledBitmap(scaled, bitmap.width, bitmap.height, true)
    }

    /**
     * One pass along lines of `length` pixels, `step` apart within a line and `lineStep` between
     * lines: each pixel becomes the mean of the 2 * r + 1 pixels around it (edges repeated).
     */
    private fun boxBlur(src: IntArray, dst: IntArray, length: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val window = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            fun at(i: Int) = src[base + i.coerceIn(0, length - 1) * step]
            var a = 0; var red = 0; var green = 0; var blue = 0
            for (i in -r..r) {
                val p = at(i)
                a += p ushr 24; red += (p shr 16) and 0xff; green += (p shr 8) and 0xff; blue += p and 0xff
            }
            for (i in 0 until length) {
                dst[base + i * step] = ((a / window) shl 24) or ((red / window) shl 16) or
                        ((green / window) shl 8) or (blue / window)
                val out = at(i - r)
                val inp = at(i + r + 1)
                a += (inp ushr 24) - (out ushr 24)
                red += ((inp shr 16) and 0xff) - ((out shr 16) and 0xff)
                green += ((inp shr 8) and 0xff) - ((out shr 8) and 0xff)
                blue += (inp and 0xff) - (out and 0xff)
            }
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Blur()
    }
}
