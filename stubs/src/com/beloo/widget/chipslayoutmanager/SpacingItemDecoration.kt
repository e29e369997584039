/*
 * Stand-in for ChipsLayoutManager's SpacingItemDecoration (com.beloo, not served on Maven Central):
 * gaps, in pixels, between neighbouring items across and down.
 */
package com.beloo.widget.chipslayoutmanager

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val horizontalSpacing: Int, private val verticalSpacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.set(
            horizontalSpacing / 2,
            verticalSpacing / 2,
            horizontalSpacing - horizontalSpacing / 2,
            verticalSpacing - verticalSpacing / 2
        )
    }
}
