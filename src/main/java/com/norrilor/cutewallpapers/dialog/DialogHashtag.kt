/*
 * Shows a cancelable dialog that lists hashtags as centered chips; tapping one closes the dialog
 * and opens ActivityWallpaperHashtag for that tag. The init block inflates the layout, gives the
 * RecyclerView a ChipsLayoutManager and spacing, then passes the list to the inner AdapterHashtag
 * through setupData. For each item, the adapter's convert sets the label text and the click
 * action, and viewHolder inflates a fresh item binding.
 */
package com.norrilor.cutewallpapers.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityWallpaperHashtag
import com.norrilor.cutewallpapers.base.BaseRVAdapter
import com.norrilor.cutewallpapers.base.BaseViewHolder
import com.norrilor.cutewallpapers.databinding.DialogHashtagBinding
import com.norrilor.cutewallpapers.databinding.ItemHashtagBinding
import java.util.Locale

class DialogHashtag(context: Context, hashtags: ArrayList<String>) :
    Dialog(context, R.style.AlertDialog) {

    init {
        // This must come before setContentView, because the window rejects feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val binding = DialogHashtagBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        setCancelable(true)

        // Every chip is centered
        val manager = ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.TOP)
            .setScrollingEnabled(true)
            .setGravityResolver { Gravity.CENTER }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_CENTER_DENSE)
            .withLastRow(true)
            .build()

        binding.recyclerView.layoutManager = manager
        // Leaves a 40-pixel gap between chips both across a row and between rows.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(40, 40))

        binding.recyclerView.adapter = AdapterHashtag().apply {
            setupData(hashtags)
        }
    }

    /**
     * It is an inner class so that its click handler can call the dialog's dismiss and use its
     * context.
     */
    inner class AdapterHashtag : BaseRVAdapter<String, ItemHashtagBinding>() {


        @SuppressLint("SetTextI18n")
        override fun convert(binding: ItemHashtagBinding, item: String, position: Int) {
            // Only the first character is upper-cased, using Locale.ROOT so the result does not
            // depend on the device language: "cute" shows as "#Cute", and an empty tag shows as
            // "#".
            binding.hashtag.text =
                "#" + if (item.isNotEmpty()) item[0].toString().uppercase(Locale.ROOT) + item.substring(1) else item
            binding.root.setOnClickListener {
                dismiss()
                val bundle = Bundle()
                // The extra carries the raw tag, not the capitalised label, under the key
                // "hashtag".
                bundle.putString("hashtag", item)
                context.startActivity(
                    Intent(context, ActivityWallpaperHashtag::class.java).setFlags(0)
                        .putExtras(bundle)
                )
            }

        }

        override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemHashtagBinding> {
            return BaseViewHolder(
                ItemHashtagBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }


}
