/*
 * Holds one page of wallpaper results with paging counters. Each Data entry is Parcelable, and the
 * constructor reads its fields in the same order that writeToParcel writes them. The image path
 * and premium flag stay private and are exposed through getImage and isPremium, which combine them
 * with PhUtils.
 */
package com.norrilor.cutewallpapers.model

import android.os.Parcel
import android.os.Parcelable
import com.norrilor.cutewallpapers.utils.ph.PhUtils
import easytable.Entity

data class ModelLatest(
    val data: ArrayList<Data>,
    val current_page: Int,
    val last_page: Int,
    val total: Int
) {
    data class Data(
        val cid: Int,
        val download: Int,
        override var id: String,
        private val image: String,
        private val premium: Int,
        val tags: String,
        val type: String,
        var view: Int
    ): Entity, Parcelable {
        // Full URL of the image on the storage server
        fun getImage(): String = PhUtils.getStorageBaseUrl() + "/" + image
        /**
         * For example, premium 1 with no active purchase gives true; premium 0 always gives false.
         */
        val isPremium: Boolean
            get() = premium != 0 && !PhUtils.hasActivePurchase()
        /**
         * Each readString()!! throws if the parcel holds a null string at that position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
        ) {
        }

        /**
         * Changing this order requires the same change in the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cid)
            parcel.writeInt(download)
            parcel.writeString(id)
            parcel.writeString(image)
            parcel.writeInt(premium)
            parcel.writeString(tags)
            parcel.writeString(type)
            parcel.writeInt(view)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the static field that Android looks up to recreate
         * Data from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }

    }
}
