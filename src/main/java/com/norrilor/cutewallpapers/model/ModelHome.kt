/*
 * Gson uses the annotations to read the JSON keys "data" and "name" into a named list of
 * ModelLatest.Data entries.
 */
package com.norrilor.cutewallpapers.model

import com.google.gson.annotations.SerializedName

data class ModelHome(
    @SerializedName("data")
    val data: ArrayList<ModelLatest.Data>,
    @SerializedName("name")
    val name: String
)
