/*
 * Each bound row gets its item from data at the same position; setupData, addMoreData and
 * clearData change data and notify RecyclerView to match.
 */
package com.norrilor.cutewallpapers.base

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A single-layout adapter: subclasses inflate their binding in viewHolder and fill it in convert.
 * context is the parent's context, set when the first row is created.
 */
abstract class BaseRVAdapter<T, VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {

    var data: ArrayList<T> = arrayListOf()
    /**
     * Reading it before the first row is created throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    abstract fun viewHolder(parent: ViewGroup): BaseViewHolder<VB>

    abstract fun convert(binding: VB, item: T, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        // Set before viewHolder runs, so subclasses may use context there and in convert.
        context = parent.context
        return viewHolder(parent)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) {
        convert(holder.binding, data[position], position)
    }

    override fun getItemCount() = data.size

    @SuppressLint("NotifyDataSetChanged")
    fun setupData(list: List<T>) {
        data.clear()
        // Copies the elements, so later changes to list do not reach the adapter.
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun addMoreData(list: List<T>) {
        // Only new rows are announced: 30 rows plus 15 inserts positions 30 to 44.
        val start = data.size
        data.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }
}
