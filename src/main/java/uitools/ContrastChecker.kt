/*
 * Checks the text contrast of a screen once it is laid out: each shown text is measured against
 * the plain colour behind it (its own background or its nearest parent's), and a text below the
 * WCAG minimum of 4.5:1 is logged.
 */
package uitools

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import timber.log.Timber

class ContrastChecker {

    fun check(activity: AppCompatActivity) {
        val root = activity.window.decorView
        root.post { check(root) }
    }

    private fun check(view: View) {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) check(view.getChildAt(i))
        }
        if (view is TextView && view.isShown && view.text.isNotEmpty()) {
            val background = backgroundColor(view) ?: return
            val contrast = ColorUtils.calculateContrast(
                ColorUtils.compositeColors(view.currentTextColor, background), background
            )
            if (contrast < MIN_CONTRAST) {
                Timber.tag("ContrastChecker").w("Low text contrast %.2f: %s", contrast, view.text)
            }
        }
    }

    private fun backgroundColor(view: View): Int? {
        var current: View? = view
        while (current != null) {
            (current.background as? ColorDrawable)?.let { return ColorUtils.setAlphaComponent(it.color, 255) }
            current = current.parent as? View
        }
        return null
    }

    companion object {
        private const val MIN_CONTRAST = 4.5
    }
}
