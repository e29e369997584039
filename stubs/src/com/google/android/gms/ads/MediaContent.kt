/*
 * Stand-in for Google Mobile Ads' MediaContent (an ad service, not rebuilt): the main image a
 * MediaView shows.
 */
package com.google.android.gms.ads

import android.graphics.drawable.Drawable

class MediaContent(val mainImage: Drawable?)
