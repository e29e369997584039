/*
 * Rows are bound by convert with the item at their position; the data helpers replace, append or
 * clear the list and notify RecyclerView.
 */
package com.norrilor.cutewallpapers.base

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter with several layouts: viewHolder returns one holder per view type, indexed by the
 * type setViewType gives for a position.
 */
abstract class BaseMultipleAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: ArrayList<T> = arrayListOf()

    abstract fun viewHolder(parent: ViewGroup): ArrayList<RecyclerView.ViewHolder>

    abstract fun setViewType(position: Int): Int

    abstract fun convert(viewHolder: RecyclerView.ViewHolder, item: T, position: Int, viewType: Int)

    override fun getItemViewType(position: Int) = setViewType(position)

    /**
     * viewHolder builds every holder on each call and this keeps the one at index viewType, so
     * setViewType must return 0 to list size minus one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = viewHolder(parent)[viewType]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the type recorded when the holder was created, i.e. the value
        // setViewType gave.
        convert(holder, data[position], position, holder.itemViewType)
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setupData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addMoreData(list: List<T>) {
        val start = data.size
        data.addAll(list)
        // Only the new rows are announced: 20 rows plus 10 inserts positions 20 to 29.
        notifyItemRangeInserted(start, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }
}
