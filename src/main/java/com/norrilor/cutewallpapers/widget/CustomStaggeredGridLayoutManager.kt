/*
 * A GridLayoutManager that keeps an index error during layout from propagating and turns off
 * predictive item animations; both constructors pass their arguments straight to the base class.
 */
package com.norrilor.cutewallpapers.widget

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norrilor.cutewallpapers.activity.App

class CustomStaggeredGridLayoutManager : GridLayoutManager {
    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(context: Context?, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(
        context,
        spanCount,
        orientation,
        reverseLayout
    )

    /**
     * An IndexOutOfBoundsException from the base layout pass is caught and logged through App.log,
     * and it is not rethrown, so the pass ends at that point without crashing.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            App.log("Fuck index out of bound")
        }
    }

    /**
     * Returning false means RecyclerView does not run a pre-layout pass for predictive animations
     * when items change.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }
}
