/*
 * Stand-in for Google's native-ads template view (com.google.android.ads.nativetemplates, copied
 * into apps as source and not served): the frame the app's native-ad item layouts declare. No ad
 * is set on it anywhere, so it stays an empty frame.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
