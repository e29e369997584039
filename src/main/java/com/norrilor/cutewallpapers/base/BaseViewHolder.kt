/*
 * Holds a row's ViewBinding; the row's itemView is the binding's root view.
 */
package com.norrilor.cutewallpapers.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
