/*
 * Stand-in for the blur library's builder (not served on Maven Central): from(context).mode(m)
 * .factor(f).build() gives a BlurProcessor with sample factor f. The mode picks the library's
 * blur engine; the stand-in has one, so the mode is not used.
 */
package builder

import android.content.Context
import processor.BlurProcessor

class BlurBuilder private constructor(private val context: Context) {
    private var factor = 1f

    fun mode(mode: Int) = this

    fun factor(factor: Float) = apply { this.factor = factor }

    fun build() = BlurProcessor(context, factor)

    companion object {
        @JvmStatic
        fun from(context: Context) = BlurBuilder(context)
    }
}
