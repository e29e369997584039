/*
 * Shows ModelLatest.Data items as banner rows with one shared title and each item's image, and
 * opens ActivityWallpaperList2 on a tap. viewHolder inflates a row binding, and convert fills it
 * and sets the tap handler.
 */
package com.norrilor.cutewallpapers.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.norrilor.cutewallpapers.Config
import com.norrilor.cutewallpapers.activity.ActivityWallpaperList2
import com.norrilor.cutewallpapers.base.BaseRVAdapter
import com.norrilor.cutewallpapers.base.BaseViewHolder
import com.norrilor.cutewallpapers.databinding.ItemBannerBinding
import com.norrilor.cutewallpapers.model.ModelLatest

class AdapterBanner(val title: String) :
    BaseRVAdapter<ModelLatest.Data, ItemBannerBinding>() {

    override fun viewHolder(parent: ViewGroup): BaseViewHolder<ItemBannerBinding> {
        // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) by reflection;
        // false uses the parent for layout params without attaching the row to it.
        val binding: ItemBannerBinding = ItemBannerBinding::class.java
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            ).invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemBannerBinding
        return BaseViewHolder(binding)
    }

    override fun convert(
        binding: ItemBannerBinding,
        item: ModelLatest.Data,
        position: Int
    ) {

        // Every row shows the constructor's title, not a value from the item.
        binding.title.text = title

        binding.image.let {
            // Coil queues the load and sets the image later, so convert returns before the picture
            // appears.
            it.context.let { viewContext ->
                Coil.imageLoader(it.context)
                    .enqueue(
                        ImageRequest.Builder(viewContext)
                            .data(item.getImage())
                            .target(it)
                            .build()
                    )
            }
        }

        binding.root.setOnClickListener {
            val bundle = Bundle()
            // The extra holds only the HOME_BANNER name, so any row opens the same list whatever
            // its item or position.
            bundle.putString("DATA", Config.HOME_BANNER.name)
            context.startActivity(
                Intent(context, ActivityWallpaperList2::class.java).setFlags(0).putExtras(bundle)
            )

        }

    }

}
