/*
 * The list of log files: one row per file showing its name; tapping a row hands its file to the
 * listener.
 */
package com.telriro.premiumhelper.ui.settings.secret.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telriro.premiumhelper.databinding.ItemLogLayoutBinding
import java.io.File
import logs.LogFile

/**
 * The adapter keeps the list it is given, with no copy of its own. The owner must notify the
 * adapter of any change to it before the change shows.
 */
class LogsAdapter(
    private val list: List<LogFile>,
    private val listener: OnLogClickListener
) : RecyclerView.Adapter<LogsAdapter.ViewHolder>() {

    interface OnLogClickListener {
        fun onLogClick(model: LogFile)
    }

    class ViewHolder(val binding: ItemLogLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemLogLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        /**
         * A row shows only the last part of the file's path. A tap hands the listener the same
         * LogFile object that was bound here.
         */
        holder.binding.tvTitle.text = File(model.path()).name
        holder.binding.root.setOnClickListener { listener.onLogClick(model) }
    }

    override fun getItemCount() = list.size
}
