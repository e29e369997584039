/*
 * Shows wallpaper tiles for the latest list. convert loads the image or video through compatLoad
 * with a placeholder and a listener that ends the shimmer on success, then sets the badges and the
 * type label. A tap increases the item's view counter, redraws the row and opens ActivityDetail.
 * The detail screen gets every item from the tapped one to the end of the list, plus the tapped
 * position.
 */
package com.norrilor.cutewallpapers.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.norrilor.cutewallpapers.base.BaseRVAdapter
import com.norrilor.cutewallpapers.base.BaseViewHolder
import com.norrilor.cutewallpapers.databinding.ItemWallpaperBinding
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.utils.compatLoad
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import java.util.ArrayList

class AdapterLatest : BaseRVAdapter<ModelLatest.Data, ItemWallpaperBinding>() {

    @SuppressLint("CheckResult")
    override fun convert(binding: ItemWallpaperBinding, item: ModelLatest.Data, position: Int) {
        val context = binding.root.context

        binding.wallpaperImage.apply {
            val image = item.getImage()
            // Only the exact type "VIDEO" is loaded as video; every other type goes through the
            // image path.
            val isVideo = item.type == "VIDEO"

            compatLoad(image, isVideo) {
                placeholder(R.drawable.placeholder)
                listener(AdapterLatestLoadListener(binding))
            }
        }

        // The counter label shows the download count, not the view counter that a tap increases.
        binding.wallpaperView.text = "${item.download}"

        // The diamond badge shows only while PhUtils reports no active purchase.
        binding.diamondView.visibility = if (PhUtils.hasActivePurchase()) View.GONE else View.VISIBLE
        binding.wallpaperPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
        // The type card is hidden only for "IMAGE". Any other type shows it, labelled as video for
        // "VIDEO" and as gif for everything else, including unknown types.
        binding.cardType.visibility = if (item.type == "IMAGE") View.GONE else View.VISIBLE
        binding.wallpaperType.text = if (item.type == "VIDEO") context.getString(R.string.type_video) else context.getString(R.string.type_gif)


        binding.root.setOnClickListener {
            // position is the one captured when the row was bound, and notifyItemChanged makes the
            // adapter call convert again for that row.
            data[position].view++
            notifyItemChanged(position)
            // The copy is fixed at tap time. Tapping position 3 of a 10-item list sends items 3 to
            // 9 (7 items) and still passes 3 as "position", although that item sits at index 0 of
            // the sent list.
            val beginItemList = ArrayList(data.subList(position, data.size))
            val bundle = Bundle()
            bundle.putParcelableArrayList("item", beginItemList)
            bundle.putInt("position", position)
            val intent = Intent(context, ActivityDetail::class.java)
            intent.flags = 0
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun viewHolder(
        parent: ViewGroup,
    ): BaseViewHolder<ItemWallpaperBinding> {
        // The binding is created through its generated static inflate method
        val binding = ItemWallpaperBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(parent.context), parent, false) as ItemWallpaperBinding
        return BaseViewHolder(binding)
    }
}
