/*
 * Builds a request for url that targets this view, adds two extra settings when isVideo is true,
 * runs the caller's builder after them, then submits the request to a loader taken from the view's
 * context.
 */
package com.norrilor.cutewallpapers.utils

import android.widget.ImageView
import g0.c
import g0.g
import x.a_2
import y.h
import y.t0_2

fun ImageView.compatLoad(
    url: String,
    isVideo: Boolean,
    builder: (g.a_2.() -> Unit) = {},
) {
    val imageLoader = a_2.a(context)
    val request = g.a_2(context)
        .b(url)
        .n(this)
        .apply {
            // Extra request setup for video sources
            if (isVideo) {
                c(h.a_2 { result, options, _ -> t0_2(result.c(), options) })
                c(1L)
            }
        }
        .apply(builder)
        .a()
    imageLoader.b(request)
}
