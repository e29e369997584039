/*
 * Stores favourite wallpaper entries as ModelLatest.Data rows in an EasyTable, and getRepo hands
 * out one shared instance of it.
 */
package com.norrilor.cutewallpapers.database

import android.content.Context
import com.norrilor.cutewallpapers.model.ModelLatest
import easytable.EasyTable

class FavouriteTable(context: Context) :
    EasyTable<ModelLatest.Data>(context, ModelLatest.Data::class.java, null, false) {
    companion object {
        private var repo: FavouriteTable? = null
        fun getRepo(context: Context): FavouriteTable {
            // The instance is built on the first call only, so later calls get the same table and
            // their context is never used.
            if (repo == null) {
                repo = FavouriteTable(context)
            }
            return repo!!
        }
    }
}
