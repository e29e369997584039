/*
 * Stand-in for ChipsLayoutManager (com.beloo, not served on Maven Central), with the obfuscated
 * builder names the app calls: a FlexboxLayoutManager that wraps the chips into rows (or columns).
 * The child gravity aligns the chips within a row, the gravity resolver's horizontal part places
 * each row's chips (start, centre or end), and scrolling can be turned off. The row strategy and
 * the last-row flag are accepted but change nothing: flexbox justifies every row the same way.
 */
package com.beloo.widget.chipslayoutmanager

import android.content.Context
import android.view.Gravity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ChipsLayoutManager private constructor(context: Context) : FlexboxLayoutManager(context) {
    private var scrollingEnabled = true

    override fun canScrollVertically() = scrollingEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = scrollingEnabled && super.canScrollHorizontally()

    /** The gravity of the chip at a position. */
    fun interface GravityResolver {
        fun getItemGravity(position: Int): Int
    }

    class Builder internal constructor(private val context: Context) {
        private var childGravity = Gravity.TOP
        private var scrollingEnabled = true
        private var gravityResolver = GravityResolver { Gravity.START }
        private var orientation = HORIZONTAL

        /** Child gravity: how chips of different heights line up within a row. */
        fun b(gravity: Int) = apply { childGravity = gravity }

        /** Scrolling enabled. */
        fun f(enabled: Boolean) = apply { scrollingEnabled = enabled }

        /** Gravity resolver. */
        fun c(resolver: GravityResolver) = apply { gravityResolver = resolver }

        /** Orientation: HORIZONTAL fills rows, VERTICAL fills columns. */
        fun d(orientation: Int) = apply { this.orientation = orientation }

        /** Row strategy: accepted; flexbox justifies every row by the gravity resolver. */
        fun e(strategy: Int) = this

        /** Whether the row strategy applies to the last row too: accepted, as e(). */
        fun g(withLastRow: Boolean) = this

        /** Builds the layout manager. */
        fun a(): ChipsLayoutManager = ChipsLayoutManager(context).also {
            it.scrollingEnabled = scrollingEnabled
            it.flexDirection = if (orientation == HORIZONTAL) FlexDirection.ROW else FlexDirection.COLUMN
            it.flexWrap = FlexWrap.WRAP
            it.alignItems = when (childGravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.CENTER_VERTICAL -> AlignItems.CENTER
                Gravity.BOTTOM -> AlignItems.FLEX_END
                else -> AlignItems.FLEX_START
            }
            it.justifyContent = when (gravityResolver.getItemGravity(0) and Gravity.HORIZONTAL_GRAVITY_MASK) {
                Gravity.CENTER_HORIZONTAL -> JustifyContent.CENTER
                Gravity.RIGHT -> JustifyContent.FLEX_END
                else -> JustifyContent.FLEX_START
            }
        }
    }

    companion object {
        const val HORIZONTAL = 1
        const val VERTICAL = 2

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
