/*
 * Stand-in for ChipsLayoutManager (com.beloo, not served on Maven Central), with the builder the
 * app calls: a FlexboxLayoutManager that wraps the chips into rows (or columns).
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

        /** How chips of different heights line up within a row. */
        fun setChildGravity(gravity: Int) = apply { childGravity = gravity }

        fun setScrollingEnabled(enabled: Boolean) = apply { scrollingEnabled = enabled }

        fun setGravityResolver(resolver: GravityResolver) = apply { gravityResolver = resolver }

        /** HORIZONTAL fills rows, VERTICAL fills columns. */
        fun setOrientation(orientation: Int) = apply { this.orientation = orientation }

        /** Accepted; flexbox justifies every row by the gravity resolver. */
        fun setRowStrategy(strategy: Int) = this

        /** Whether the row strategy applies to the last row too: accepted, as setRowStrategy. */
        fun withLastRow(withLastRow: Boolean) = this

        fun build(): ChipsLayoutManager = ChipsLayoutManager(context).also {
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

        /** One of the library's row strategies; the stand-in accepts it (setRowStrategy). */
        const val STRATEGY_CENTER_DENSE = 6

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
