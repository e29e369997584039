package com.norrilor.cutewallpapers.database

import android.content.Context
import easytable.EasyTable
import easytable.Entity

/**
 * An EasyTable whose default table name differs from EasyTable's, so a second table of the same
 * entity (the unlocked wallpapers beside the favourites) keeps its own rows.
 */
open class EasyTable2<T : Entity>(context: Context, clazz: Class<T>, name: String?, flag: Boolean) :
    EasyTable<T>(context, clazz, name ?: "${clazz.simpleName}2", flag)
