/*
 * Stand-in for the server-driven layout engine (com.evritec composeremote core, not here): draws
 * a layout given as nested component maps. Each map's "type" picks the component: "column" and
 * "row" (their "children"), "text" (its "text"), "button" (its "text"; a click hands its "action"
 * to LocalComponentActions) and "features_table" (FeaturesTable). A text written "{name}" is the
 * variable of that name; "{a#b#c}" walks nested maps. "background" ("#RRGGBB"), "padding" (dp),
 * "fillMaxWidth" and "fillMaxSize" are the modifiers, and "textColor" colours a text. Other types
 * draw nothing.
 */
package core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evritec.composeremote.component.features.FeaturesTable
import template.LocalTemplateVariables
import template.getVariable

/** Where the buttons of a layout send their actions. */
val LocalComponentActions = compositionLocalOf<(String) -> Unit> { {} }

@Composable
fun ComponentView(componentMap: Map<String, Any>) {
    val map = componentMap + ("variables" to (LocalTemplateVariables.current["variables"] ?: emptyMap<String, Any?>()))
    val modifier = Modifier.applyModifiers(map)
    @Suppress("UNCHECKED_CAST")
    val children = map["children"] as? List<Map<String, Any>> ?: emptyList()
    val text = resolveTemplateValue(map["text"] ?: "", map, false).toString()
    val style = TextStyle(color = (map["textColor"] as? String)?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Black)
    when (map["type"]) {
        "column" -> Column(modifier) { children.forEach { ComponentView(it) } }
        "row" -> Row(modifier) { children.forEach { ComponentView(it) } }
        "text" -> BasicText(text, modifier, style)
        "button" -> {
            val actions = LocalComponentActions.current
            BasicText(text, Modifier.clickable { actions(map["action"].toString()) }.then(modifier), style)
        }
        "features_table" -> FeaturesTable(map, Modifier)
    }
}

fun Modifier.applyModifiers(componentMap: Map<String, Any>): Modifier {
    var modifier = this
    (componentMap["background"] as? String)?.let { modifier = modifier.background(Color(android.graphics.Color.parseColor(it))) }
    (componentMap["padding"] as? Number)?.let { modifier = modifier.padding(it.toInt().dp) }
    if (componentMap["fillMaxWidth"] == true) modifier = modifier.fillMaxWidth()
    if (componentMap["fillMaxSize"] == true) modifier = modifier.fillMaxSize()
    return modifier
}

/** The value at the path `name` ("a#b#c") in the variables. */
fun resolveNestedVariable(variables: Map<String, Any?>, name: String): Any? =
    name.split("#").fold(variables as Any?) { value, key -> (value as? Map<*, *>)?.get(key) }

/**
 * A text with each "{name}" replaced by its variable (from the component map's "variables");
 * other values as they are.
 */
fun resolveTemplateValue(value: Any, componentMap: Map<String, Any?>, isGradient: Boolean): Any {
    if (value !is String || isGradient) return value
    @Suppress("UNCHECKED_CAST")
    val variables = componentMap["variables"] as? Map<String, Any?> ?: emptyMap()
    return Regex("\\{([^}]+)\\}").replace(value) {
        val name = it.groupValues[1]
        (if ("#" in name) resolveNestedVariable(variables, name) else getVariable(variables, name))?.toString() ?: ""
    }
}
