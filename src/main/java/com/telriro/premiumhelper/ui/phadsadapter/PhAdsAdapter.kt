/*
 * Wraps another RecyclerView adapter and shows an ad row at each position the AdLoader claims,
 * handing every other position to the wrapped adapter unchanged. The wrapper registers its
 * DataObserver on the wrapped adapter at construction, and destroy() detaches it. From then on,
 * changes in the wrapped data either reach this adapter as notify calls or make the loader refresh
 * its ads. Ad holders carry the position they were bound at, so a recycled row can release its ad.
 * Each lifecycle callback is routed by holder class, so the wrapped adapter never receives an ad
 * holder.
 */
package com.telriro.premiumhelper.ui.phadsadapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnPreDrawListener
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.telriro.premiumhelper.R
import logging.Logger
import kotlin.math.max

@SuppressLint("CheckResult", "NotifyDataSetChanged")
class PhAdsAdapter(
    private var adLoader: AdLoader,
    adapter: Adapter<*>,
    val recyclerView: RecyclerView,
) : Adapter<ViewHolder>() {
    /**
     * The unchecked cast lets this class pass its ViewHolder-typed holders straight to the wrapped
     * adapter's create, bind and lifecycle methods.
     */
    @Suppress("UNCHECKED_CAST")
    private var adapter: Adapter<ViewHolder> = adapter as Adapter<ViewHolder>
    /**
     * This is the lower bound for a bound ad container's height. At 0, the max in onBindViewHolder
     * keeps the container's current height.
     */
    private var gridItemLayoutHeight = 0
    /**
     * When true, the next non-ad bind attaches one PreDrawListener and clears the flag.
     */
    private var repeatIntervalUpdate = false
    /**
     * The same instance is registered and unregistered, so destroy and setHasStableIds remove
     * exactly this observer.
     */
    private val dataObserver = DataObserver()

    init {
        this.adapter.registerAdapterDataObserver(dataObserver)
    }

    open fun onAdsLoaded() {}
    /**
     * The loader is asked first, so any position it claims becomes an ad row, whatever the wrapped
     * adapter holds there. The wrapped adapter must never return 777 itself, or its rows would be
     * built and bound as ads.
     */
    override fun getItemViewType(position: Int): Int {
        return if (
            adLoader.hasAdAtPosition(position)
        ) {
            ITEM_TYPE_ADS
        } else {
            adapter.getItemViewType(position)
        }
    }

    /**
     * This is an identity mapping: wrapper position 5 binds wrapped item 5.
     */
    private fun getAdItemId(index: Int): Int {
        return index
    }

    private fun getScrollViewHeight(view: RecyclerView): Int {
        val scrollViewInHierarchy = getScrollViewInHierarchy(view)
        return if (scrollViewInHierarchy != null) {
            scrollViewInHierarchy.getHeight()
        } else {
            view.getHeight()
        }
    }

    // Walks up the parents until a ScrollView or NestedScrollView is found, or the root is reached.
    private fun getScrollViewInHierarchy(view: View): FrameLayout? {
        val parent = view.getParent()
        if (parent !is ScrollView) {
            if (parent !is NestedScrollView) {
                return if (parent == view.rootView) {
                    null
                } else {
                    getScrollViewInHierarchy(parent as View)
                }
            }
        }
        // Reaching here means the parent is a ScrollView or NestedScrollView, and both extend
        // FrameLayout, so the cast holds.
        return parent as FrameLayout
    }


    fun destroy() {
        if (adapter.hasObservers()) {
            adapter.unregisterAdapterDataObserver(dataObserver)
        }
    }

    override fun getItemCount(): Int {
        return adapter.getItemCount()
    }

    /**
     * Ads, and all rows of a wrapped adapter without stable IDs, get -1. Otherwise the wrapped
     * Long ID is folded by hashCode, so ID 42 stays 42.
     */
    override fun getItemId(position: Int): Long {
        if (adapter.hasStableIds()) {
            return if (getItemViewType(position) == ITEM_TYPE_ADS) {
                -1L
            } else {
                adapter.getItemId(getAdItemId(position)).hashCode().toLong()
            }
        } else {
            return -1L
        }
    }

    /**
     * This is left empty because the payload overload below is overridden, and RecyclerView binds
     * through that overload.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == ITEM_TYPE_ADS) {
            (viewHolder as AdRecyclerViewHolder).adPosition = position
            viewHolder.containerView.layoutParams
                .height = max(
                gridItemLayoutHeight, viewHolder.containerView.height
            )
        } else {
            // The flag is cleared first, so only this one holder gets the listener.
            if (repeatIntervalUpdate) {
                repeatIntervalUpdate = false
                viewHolder.itemView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(viewHolder))
            }
            adapter.onBindViewHolder(viewHolder, getAdItemId(position), payloads)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // The layout is inflated with attachToRoot false because RecyclerView attaches item views
        // itself.
        if (viewType == ITEM_TYPE_ADS) return AdRecyclerViewHolder(
            LayoutInflater.from(
                viewGroup.context
            ).inflate(R.layout.item_ph_adapter_ad_view, viewGroup, false)
        )
        else return adapter.onCreateViewHolder(viewGroup, viewType)
    }

    override fun onFailedToRecycleView(viewHolder: ViewHolder): Boolean {
        // Ad holders get the base Adapter default, and all others go to the wrapped adapter; the
        // attach, detach and recycle callbacks below route the same way.
        return if (viewHolder is AdRecyclerViewHolder) super.onFailedToRecycleView(viewHolder) else adapter.onFailedToRecycleView(
            viewHolder
        )
    }

    override fun onViewAttachedToWindow(viewHolder: ViewHolder) {

        if (viewHolder is AdRecyclerViewHolder) super.onViewAttachedToWindow(viewHolder)
        else adapter.onViewAttachedToWindow(viewHolder)
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) super.onViewDetachedFromWindow(viewHolder)
        else adapter.onViewDetachedFromWindow(viewHolder)
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        if (viewHolder is AdRecyclerViewHolder) {
            // The position it was bound at: adapterPosition can already be -1 when a holder is
            // recycled.
            adLoader.destroyAdAtPosition(viewHolder.adPosition)


        } else adapter.onViewRecycled(viewHolder)
    }

    override fun setHasStableIds(value: Boolean) {
        // RecyclerView rejects a change to stable IDs while observers are registered, so the
        // observer is removed around the wrapped adapter's change.
        super.setHasStableIds(value)
        adapter.unregisterAdapterDataObserver(dataObserver)
        adapter.setHasStableIds(value)
        adapter.registerAdapterDataObserver(dataObserver)
    }

    private class PreDrawListener internal constructor(private val holder: ViewHolder) :
        OnPreDrawListener {
        /**
         * The listener removes itself on the first pre-draw. Returning false cancels that frame,
         * so the view is drawn again on the next pass.
         */
        override fun onPreDraw(): Boolean {


            holder.itemView.viewTreeObserver.removeOnPreDrawListener(this)

            return false

        }
    }

    class AdRecyclerViewHolder(itemView: View) : ViewHolder(itemView) {
        val containerView: ViewGroup
        var adPosition = RecyclerView.NO_POSITION

        init {
            // The view was inflated with attachToRoot false and has no parent yet, so rootView is
            // the itemView itself.
            this.containerView = itemView.rootView as ViewGroup
        }
    }

    /**
     * The class is inner so that its callbacks can call the outer adapter's notify methods.
     */
    inner class DataObserver : AdapterDataObserver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onChanged() {
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            try {
                // The loader refreshes ad slots in the range. The outer adapter is notified only
                // when this throws, as a full rebind.
                adLoader.refreshAdsAtRange(positionStart, itemCount)
            } catch (exception: Exception) {
                notifyDataSetChanged()
                Logger.error(exception)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            try {
                adLoader.refreshAdsAtRange(positionStart, itemCount)
            } catch (exception: Exception) {
                notifyDataSetChanged()
                Logger.error(exception)
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Any move rebinds everything.
            notifyDataSetChanged()
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            try {
                // Example: with start 6, count 3 and a current count of 8, the end is 9, which is
                // at least 8, so the whole list refreshes. With start 2 and count 2, the end is 4,
                // so only that range is removed.
                val rangeEnd = positionStart + itemCount

                if (rangeEnd >= adapter.getItemCount()) notifyDataSetChanged()
                else notifyItemRangeRemoved(positionStart, itemCount)
            } catch (exception: Exception) {
                Logger.error(exception)
            }
        }
    }

    companion object {
        /**
         * This view type marks ad rows in getItemViewType and onCreateViewHolder.
         */
        private const val ITEM_TYPE_ADS = 777
    }
}
