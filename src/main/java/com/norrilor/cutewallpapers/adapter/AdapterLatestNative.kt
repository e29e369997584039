/*
 * RecyclerView adapter that shows the same wallpaper tile as AdapterLatest but finds its views by
 * id in MyItemViewHolder. It holds a mutable list that changes in three ways: addMoreData appends
 * and refreshes everything, clearData empties it, and setupData replaces it and sends
 * DiffUtil-computed updates. On bind, each row loads its image with a listener that hides its
 * shimmer. A tap on the image opens ActivityDetail with the rest of the list from that row.
 * Subclasses may override clearData, which addMoreData also calls if appending fails.
 */
package com.norrilor.cutewallpapers.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.norrilor.cutewallpapers.DiffUtilCallback
import com.norrilor.cutewallpapers.R
import com.norrilor.cutewallpapers.activity.ActivityDetail
import com.norrilor.cutewallpapers.base.corMain
import com.norrilor.cutewallpapers.model.ModelLatest
import com.norrilor.cutewallpapers.utils.compatLoad
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import io.github.florent37.shapeofview.shapes.RoundRectView
import java.util.ArrayList

open class AdapterLatestNative(
    var context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: ArrayList<ModelLatest.Data> = arrayListOf()
    /**
     * Overwritten on every bind, so it holds the row bound most recently, which is not always the
     * highest one while scrolling back up.
     */
    var lastBoundPosition = 0
    var TAG: String = "de_bug"
    var positionLoaded = 0

    companion object{
        private const val ITEM_TYPE_VIEW = 0
    }

    /**
     * For the host that also hands over its RecyclerView; the rows need nothing from it.
     */
    constructor(context: Context, recyclerView: RecyclerView) : this(context)

    @SuppressLint("NotifyDataSetChanged")
    fun addMoreData(data: ArrayList<ModelLatest.Data>) {
        try {
            // The list grows at once on the caller's thread, while the refresh is handed to
            // corMain, so getItemCount can report the new size before that refresh runs.
            this.data.addAll(data)
            corMain {
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the whole list is emptied, and a refresh is also requested directly on
            // the current thread.
            clearData()
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun clearData() {
        try {
            this.data.clear()
            corMain {
                notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so an item's id changes whenever items before it are added or
        // removed.
        return position.toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lastBoundPosition = position
        // The cast holds because onCreateViewHolder only ever creates MyItemViewHolder.
        val myItemViewHolder: MyItemViewHolder = holder as MyItemViewHolder
        myItemViewHolder.wallpaperImage.apply {
            val image = data[position].getImage()
            val isVideo = data[position].type == "VIDEO"

            compatLoad(image, isVideo) {
                placeholder(R.drawable.placeholder)
                listener(AdapterLatestNativeLoadListener(myItemViewHolder))
            }
        }

        myItemViewHolder.wallpaperView.text = "${data[position].download}"
        myItemViewHolder.diamondView.visibility = if(PhUtils.hasActivePurchase()) View.GONE else View.VISIBLE


        myItemViewHolder.wallpaperPremium.visibility =
            if (data[position].isPremium) View.VISIBLE else View.GONE

        myItemViewHolder.cardType.visibility =
            if (data[position].type == "IMAGE") View.GONE else View.VISIBLE

        myItemViewHolder.wallpaperType.text =
            if (data[position].type == "VIDEO") context.getString(R.string.type_video) else context.getString(
                R.string.type_gif
            )

        // Only the image reacts to taps here, not the whole row. position is the value captured at
        // bind time, so if the list has shrunk since then, the indexing throws and the catch
        // prints it instead of opening the screen.
        myItemViewHolder.wallpaperImage.setOnClickListener {
            try {
                data[position].view++
                notifyItemChanged(position)
                // Tapping position 3 of 10 items sends a copy of items 3 to 9 and "position" 3, as
                // AdapterLatest does.
                val beginItemList = ArrayList(data.subList(position, data.size))
                val bundle = Bundle()
                bundle.putParcelableArrayList("item", beginItemList)
                bundle.putInt("position", position)
                val intent = Intent(context, ActivityDetail::class.java)
                intent.flags = 0
                intent.putExtras(bundle)
                context.startActivity(intent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored; every row uses item_wallpaper.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_wallpaper, parent, false)
        return MyItemViewHolder(view)
    }

    inner class MyItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder and then reused every time the holder is rebound.
         */
        var wallpaperImage: ImageView = itemView.findViewById(R.id.wallpaperImage)
        var wallpaperPremium: ImageView = itemView.findViewById(R.id.wallpaperPremium)
        var wallpaperType: TextView = itemView.findViewById(R.id.wallpaperType)
        var cardType: RoundRectView = itemView.findViewById(R.id.cardType)
        var wallpaperView: TextView = itemView.findViewById(R.id.wallpaperView)
        var shimmerFrameLayout: ShimmerFrameLayout = itemView.findViewById(R.id.shimmerMain)
        var diamondView: RoundRectView = itemView.findViewById(R.id.diamondView)

    }

    fun setupData(newData: List<ModelLatest.Data>) {
        // The callback receives the live data list, so the diff must be fully computed before that
        // list is cleared below.
        val diffCallback = DiffUtilCallback(data, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is replaced before the updates are dispatched, so when RecyclerView asks for
        // items it already sees the new contents.
        data.clear()
        data.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
    }

}
