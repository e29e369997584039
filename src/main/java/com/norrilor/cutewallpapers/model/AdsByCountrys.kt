/*
 * Pairs a country value with an ad id; both default to empty strings.
 */
package com.norrilor.cutewallpapers.model

data class AdsByCountrys(
    val AdCountry: String = "",
    val AdId: String = ""
)
