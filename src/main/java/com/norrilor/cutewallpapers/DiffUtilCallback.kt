package com.norrilor.cutewallpapers

import androidx.recyclerview.widget.DiffUtil
import com.norrilor.cutewallpapers.model.ModelLatest

/**
 * Items are the same wallpaper when their ids match; their contents are the same when the data
 * classes are equal.
 */
class DiffUtilCallback(
    private val oldList: List<ModelLatest.Data>,
    private val newList: List<ModelLatest.Data>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
