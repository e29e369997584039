/*
 * Holds a default banner ad id and an optional list of per-country ad ids, which is null by
 * default.
 */
package com.norrilor.cutewallpapers.model

data class ModelRemoteCofingAdmobBannerAds(
    val DefaultId: String = "",
    val AdsByCountrys: List<AdsByCountrys>? = null
)
