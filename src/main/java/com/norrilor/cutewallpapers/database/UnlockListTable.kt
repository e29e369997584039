/*
 * Keeps ModelLatest.Data entries in an EasyTable2 table, and getRepo hands out one shared instance
 * that is created on its first call.
 */
package com.norrilor.cutewallpapers.database

import android.content.Context
import com.norrilor.cutewallpapers.model.ModelLatest

class UnlockListTable(context: Context) :
    EasyTable2<ModelLatest.Data>(context, ModelLatest.Data::class.java, null, false) {
    companion object {
        private var repo: UnlockListTable? = null
        fun getRepo(context: Context): UnlockListTable {
            // Only the first caller's context reaches the constructor; any later call returns the
            // existing table.
            if (repo == null) {
                repo = UnlockListTable(context)
            }
            return repo!!
        }
    }
}
