/*
 * A Coil Transformation for a bitmap: cacheKey combines the class name, radius and sampling, and
 * transform returns what Blur.with(context) blurs of the incoming bitmap with that radius and
 * sampling.
 */
package com.norrilor.cutewallpapers.widget

import android.content.Context
import android.graphics.Bitmap

import coil.size.Size
import coil.transform.Transformation

import blur.Blur

class BlurTransformation @JvmOverloads constructor(
    private val context: Context,
    private val radius: Float = DEFAULT_RADIUS,
    private val sampling: Float = DEFAULT_SAMPLING
) : Transformation {

    init {
        // Construction throws IllegalArgumentException for a radius outside 0 to 25 or a sampling
        // of zero or below.
        require(radius in 0.0..25.0) { "radius must be in [0, 25]." }
        require(sampling > 0) { "sampling must be > 0." }
    }

    /**
     * With the defaults, this is the class name followed by -10.0-1.0.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(bitmap: Bitmap, size: Size): Bitmap {
        return Blur.with(context).radius(radius).sampling(sampling).blur(bitmap)
    }

    private companion object {
        private const val DEFAULT_RADIUS = 10f
        private const val DEFAULT_SAMPLING = 1f
    }
}
