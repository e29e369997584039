/*
 * Builds a request for url that targets this view, adds two extra settings when isVideo is true,
 * runs the caller's builder after them, then submits the request to a loader taken from the view's
 * context.
 */
package com.norrilor.cutewallpapers.utils

import android.widget.ImageView
import coil.Coil
import coil.decode.Decoder
import coil.decode.VideoFrameDecoder
import coil.request.ImageRequest
import coil.request.videoFrameMillis

fun ImageView.compatLoad(
    url: String,
    isVideo: Boolean,
    builder: (ImageRequest.Builder.() -> Unit) = {},
) {
    val imageLoader = Coil.imageLoader(context)
    val request = ImageRequest.Builder(context)
        .data(url)
        .target(this)
        .apply {
            // Extra request setup for video sources
            if (isVideo) {
                decoderFactory(Decoder.Factory { result, options, _ -> VideoFrameDecoder(result.source, options) })
                videoFrameMillis(1L)
            }
        }
        .apply(builder)
        .build()
    imageLoader.enqueue(request)
}
