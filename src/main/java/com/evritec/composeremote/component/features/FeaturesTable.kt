/*
 * Renders a feature comparison table from a loosely typed component map, with feature names on the
 * left and two icon columns, premium and basic, on the right. FeaturesTable reads every setting
 * through resolveValue, which substitutes "{name}" template variables and widens numbers. It then
 * passes plain values and composable slots to FeaturesTableLayout. The layout anchors the basic
 * header to the top-right corner, puts the spacer and the premium header to its left, and stacks
 * one row per feature beneath the premium header. Each row's content is drawn by the configured
 * child components, which see that row's fields through a "params" template variable.
 */
package com.evritec.composeremote.component.features

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import core.ComponentView
import core.applyModifiers
import core.resolveNestedVariable
import core.resolveTemplateValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import template.LocalTemplateVariables
import template.VariableScope
import template.getVariable

/**
 * Converts a raw value to [T], widening numbers to the requested numeric type.
 */
private inline fun <reified T> Any?.castTo(): T? = when (T::class) {
    // Only numbers are converted: a parsed 8.7 requested as Int becomes 8. A non-number falls back
    // to an as? cast, which gives null when the type does not match.
    Float::class -> if (this is Number) toFloat() as T else this as? T
    Double::class -> if (this is Number) toDouble() as T else this as? T
    Int::class -> if (this is Number) toInt() as T else this as? T
    Long::class -> if (this is Number) toLong() as T else this as? T
    else -> this as? T
}

/**
 * Reads [key] from the component map. A string value written as "{name}" is looked up
 * in the "variables" entry; names containing "#" use the nested variable lookup.
 */
private inline fun <reified T> Map<String, Any?>.resolveValue(key: String, default: T): T {
    val result = runCatching { this[key] }
    result.exceptionOrNull()?.let {
        println("Error: ${it.message} - $key")
    }
    var raw: Any? = result.getOrNull()
    // A key that is present with a null value keeps raw as null here, but the cast below still
    // falls back to default, so both cases end the same way.
    if (raw == null && !containsKey(key)) {
        raw = default
    }
    val value: T = if (raw is String && raw.startsWith("{") && raw.endsWith("}")) {
        // Strips the outer braces, so "{price}" gives the name "price".
        val name = raw.substring(1, raw.lastIndex)
        val resolved = if (name.contains("#")) {
            resolveNestedVariable(this["variables"] as? Map<String, Any?> ?: emptyMap(), name)
        } else {
            getVariable(this["variables"] as? Map<String, Any?> ?: emptyMap(), name)
        }
        // A variable that is missing or of the wrong type yields the default.
        resolved.castTo<T>() ?: default
    } else {
        raw.castTo<T>() ?: default
    }
    // The value is passed through resolveTemplateValue with the whole map as context, and keys
    // starting with "gradient" set its third argument. A null value skips this step and is
    // returned as is, which only fits a nullable T such as the header maps.
    return value?.let { resolveTemplateValue(it, this, key.startsWith("gradient")) } as T
}

/**
 * When keys are missing, the result is an empty table with zero padding and no headers or icons,
 * because every read falls back to its default.
 */
@Composable
fun FeaturesTable(componentMap: Map<String, Any>, modifier: Modifier = Modifier) {
    val featureList = componentMap.resolveValue<List<Map<String, Any>>>("featureList", emptyList())

    // Features whose name is blank or missing are dropped here, so they get no row in the layout.
    val features = FeatureList(
        featureList
            .filter {
                val name = it.resolveValue("name", "")
                name.isNotBlank()
            }
            .map {
                FeatureItem(
                    name = it.resolveValue("name", ""),
                    isPro = it.resolveValue("isPro", false),
                    iconUrl = it.resolveValue("iconUrl", "")
                )
            }
    )

    // Paddings are read as Int and turned into dp below, so a fractional value such as 12.5
    // becomes 12.dp.
    val paddingBetweenHeaderAndFeatures = componentMap.resolveValue(
        key = "paddingBetweenHeaderAndFeatures",
        default = 0
    )

    val paddingBetweenFeatures = componentMap.resolveValue(
        key = "paddingBetweenFeatures",
        default = 0
    )

    val paddingBetweenPremiumBasic = componentMap.resolveValue(
        key = "paddingBetweenPremiumBasic",
        default = 0
    )

    // Header and icon entries are optional component maps, and when one is absent its slot
    // composes nothing inside its box.
    val premiumHeader = componentMap.resolveValue<Map<String, Any>?>("premiumHeader", null)

    val basicHeader = componentMap.resolveValue<Map<String, Any>?>("basicHeader", null)

    val supportedIcon = componentMap.resolveValue<Map<String, Any>?>("supportedIcon", null)

    // This value is read from the key "unSupportedIcon", with a capital S.
    val unsupportedIcon = componentMap.resolveValue<Map<String, Any>?>("unSupportedIcon", null)

    val featureChildren = componentMap.resolveValue<List<Map<String, Any>>>("featureChildren", emptyList())

    FeaturesTableLayout(
        featureList = features,
        paddingBetweenHeaderAndFeatures = paddingBetweenHeaderAndFeatures.dp,
        paddingBetweenFeatures = paddingBetweenFeatures.dp,
        paddingBetweenPremiumBasic = paddingBetweenPremiumBasic.dp,
        feature = { param ->
            val rowProps = param.map.mapValues {
                // Each row field is wrapped in a one-entry map, so "name" maps to a map whose
                // "value" holds the feature name.
                mapOf("value" to it.value)
            }

            featureChildren.forEach { child ->
                val variables = LocalTemplateVariables.current["variables"] as Map<String, Map<String, Any>>
                // Adding the pair replaces any inherited "params" entry, so each child sees the
                // current row's fields on top of the existing variables.
                VariableScope.Provide(variables + ("params" to rowProps)) {
                    ComponentView(child)
                }
            }
        },
        premiumHeader = {
            premiumHeader?.let {
                ComponentView(it)
            }
        },
        basicHeader = {
            basicHeader?.let {
                ComponentView(it)
            }
        },
        supportedIcon = {
            supportedIcon?.let {
                ComponentView(it)
            }
        },
        unSupportedIcon = {
            unsupportedIcon?.let {
                ComponentView(it)
            }
        },
        modifier = modifier.applyModifiers(componentMap)
    )
}

/**
 * Places everything with constraints alone, and the caller supplies every visual piece as a slot.
 */
@Composable
fun FeaturesTableLayout(
    featureList: FeatureList,
    paddingBetweenHeaderAndFeatures: Dp,
    paddingBetweenFeatures: Dp,
    paddingBetweenPremiumBasic: Dp,
    feature: @Composable RowScope.(FeatureParam) -> Unit,
    premiumHeader: @Composable BoxScope.() -> Unit,
    basicHeader: @Composable BoxScope.() -> Unit,
    supportedIcon: @Composable BoxScope.() -> Unit,
    unSupportedIcon: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (premiumHeaderRef, basicHeaderRef, spacerRef) = createRefs()

        Box(
            modifier = Modifier.constrainAs(premiumHeaderRef) {
                // Only the basic header is anchored to the parent. The spacer and premium header
                // are chained to its top and start, which gives the order premium, spacer, basic
                // from the right edge.
                top.linkTo(basicHeaderRef.top)
                end.linkTo(spacerRef.start)
            },
            contentAlignment = Alignment.TopStart
        ) {
            premiumHeader()
        }
        Spacer(
            modifier = Modifier
                .width(paddingBetweenPremiumBasic)
                .constrainAs(spacerRef) {
                    top.linkTo(basicHeaderRef.top)
                    end.linkTo(basicHeaderRef.start)
                }
        )
        Box(
            modifier = Modifier.constrainAs(basicHeaderRef) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            contentAlignment = Alignment.TopStart
        ) {
            basicHeader()
        }

        // Each row is placed below the reference at its index; the first one below the premium header.
        val rowRefs = MutableList(featureList.list.size) { createRef() }
        // Before each row is constrained, rowRefs[index] already holds the reference above it.
        // That is premiumHeaderRef for index 0, or the previous row's ref, written at index+1 in
        // the previous iteration. With a header padding of 16 and a feature padding of 8, row 0
        // sits 16dp under the header and each later row sits 8dp under the one above it. An empty
        // list creates no rows.
        featureList.list.forEachIndexed { index, item ->
            val rowRef = createRef()
            if (index == 0) {
                rowRefs[index] = premiumHeaderRef
            }
            if (index != featureList.list.lastIndex) {
                rowRefs[index + 1] = rowRef
            }
            Row(
                modifier = Modifier.constrainAs(rowRef) {
                    top.linkTo(
                        rowRefs[index].bottom,
                        margin = if (index == 0) paddingBetweenHeaderAndFeatures else paddingBetweenFeatures
                    )
                    start.linkTo(parent.start)
                    end.linkTo(premiumHeaderRef.start)
                    // Rows stretch from the parent start to the premium header start, so row
                    // content stays clear of the icon columns.
                    width = Dimension.fillToConstraints
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isPro is passed as the text "true" or "false", alongside the name and icon URL.
                feature(
                    FeatureParam(
                        mapOf(
                            "name" to item.name,
                            "iconUrl" to item.iconUrl,
                            "isPro" to item.isPro.toString()
                        )
                    )
                )
            }

            val premiumIconRef = createRef()
            // The premium column shows the supported icon for every feature, centred under the
            // premium header and vertically on the row.
            Box(
                modifier = Modifier.constrainAs(premiumIconRef) {
                    start.linkTo(premiumHeaderRef.start)
                    end.linkTo(premiumHeaderRef.end)
                    top.linkTo(rowRef.top)
                    bottom.linkTo(rowRef.bottom)
                }
            ) {
                supportedIcon()
            }

            val basicIconRef = createRef()
            // Pro features show the unsupported icon in the basic column, and all other features
            // show the supported one.
            val basicIcon = if (item.isPro) unSupportedIcon else supportedIcon
            Box(
                modifier = Modifier.constrainAs(basicIconRef) {
                    start.linkTo(basicHeaderRef.start)
                    end.linkTo(basicHeaderRef.end)
                    top.linkTo(rowRef.top)
                    bottom.linkTo(rowRef.bottom)
                }
            ) {
                basicIcon()
            }
        }
    }
}
