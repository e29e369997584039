/*
 * Stand-in for the template part of the server-driven layout engine (com.evritec composeremote,
 * not here): the variables a layout's components read. A variable is a map whose "value" holds
 * its value; LocalTemplateVariables holds them under "variables", and VariableScope.Provide gives
 * its content a new set.
 */
package template

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf

val LocalTemplateVariables = compositionLocalOf<Map<String, Any?>> { emptyMap() }

object VariableScope {
    @Composable
    fun Provide(variables: Map<String, Any?>, content: @Composable () -> Unit) {
        CompositionLocalProvider(
            LocalTemplateVariables provides LocalTemplateVariables.current + ("variables" to variables),
            content = content
        )
    }
}

/** The value of the variable `name`. */
fun getVariable(variables: Map<String, Any?>, name: String): Any? =
    (variables[name] as? Map<*, *>)?.get("value")
