/*
 * Shows one row per category, with an image, a name and a tap action. convert loads the image from
 * the storage base URL joined with the item's image path and sets the name. A tap opens
 * ActivityWallpaperList with the whole item stored as a Serializable under "item", then sends an
 * analytics event. BaseRVAdapter calls viewHolder to create rows and convert to fill them.
 */
package com.norrilor.cutewallpapers.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.norrilor.cutewallpapers.activity.ActivityWallpaperList
import com.norrilor.cutewallpapers.base.BaseRVAdapter
import com.norrilor.cutewallpapers.base.BaseViewHolder
import com.norrilor.cutewallpapers.databinding.ItemCategoriesBinding
import com.norrilor.cutewallpapers.model.ModelCategories
import com.norrilor.cutewallpapers.utils.ph.PhUtils

class AdapterCategories : BaseRVAdapter<ModelCategories.Data, ItemCategoriesBinding>() {

    private fun ModelCategories.Data.sendEvent() {
        // The event name is the first word of the category name in lower case, so "Cute Cats"
        // gives "cute_category"; a name with no space is used whole.
        val event = this.name.substringBefore(' ').lowercase()
        PhUtils.sendEvent("${event}_category")
    }

    override fun viewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<ItemCategoriesBinding> {
        // The binding is created through its generated static inflate method
        val binding = ItemCategoriesBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemCategoriesBinding
        return BaseViewHolder(binding)
    }

    override fun convert(
        binding: ItemCategoriesBinding,
        item: ModelCategories.Data,
        position: Int,
    ) {
        val context = binding.root.context
        // The URL is plain string joining with one "/" added, so the image path is expected
        // without a leading slash.
        binding.categoriesImage.load(PhUtils.getStorageBaseUrl() + "/" + item.image)

        binding.categoriesName.text = item.name

        binding.root.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("item", item)
            val intent = Intent(context, ActivityWallpaperList::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            context.startActivity(intent)
            // The event is sent only after startActivity has been called for the tap.
            item.sendEvent()
        }
    }

}
