/*
 * The data of the features table: its features, one feature (its name, whether only premium has
 * it, its icon) and the fields of one row that the row's components read.
 */
package com.evritec.composeremote.component.features

data class FeatureList(val list: List<FeatureItem>)

data class FeatureItem(val name: String, val isPro: Boolean, val iconUrl: String)

data class FeatureParam(val map: Map<String, String>)
