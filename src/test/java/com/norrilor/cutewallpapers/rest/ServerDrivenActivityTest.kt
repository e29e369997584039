/*
 * Tests server-driven Compose screens through their semantics tree, with no Compose test rule.
 * composeRoot searches the view tree depth-first for the first RootForTest. nodes returns that
 * root's merged semantics nodes, or an empty list if there is no Compose content yet. The first
 * test opens ServerDrivenActivity and clicks Close through its OnClick action. The second renders
 * a features table inside an empty VariableScope.
 */
package com.norrilor.cutewallpapers.rest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norrilor.cutewallpapers.idleUntil
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity
import core.ComponentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import template.VariableScope

@RunWith(RobolectricTestRunner::class)
class ServerDrivenActivityTest {

    /**
     * Returns the first Compose root found depth-first in the view tree, or null.
     */
    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    /**
     * Joins a node's text parts with the default ", " separator. It is null when the node has no
     * text.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun startedDirectlyItShowsTheServedLayoutAndItsCloseButtonClosesIt() {
        val activity = Robolectric.buildActivity(ServerDrivenActivity::class.java).setup().get()
        // Waits until the served layout has been composed and shows its title.
        assertTrue(idleUntil { nodes(activity).any { it.text() == "Go Premium" } })
        val texts = nodes(activity).map { it.text() }
        assertTrue(texts.containsAll(listOf("Premium", "Basic", "No ads", "Continue", "Close")))

        // Runs the Close node's click action directly instead of sending a touch.
        nodes(activity).first { it.text() == "Close" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { activity.isFinishing })
    }

    @Test
    fun aFeatureNamedByANestedVariableThatItsRowLacksIsLeftOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The first feature's name is a variable, and the child text reads a nested variable that
        // no row provides.
        val table = mapOf(
            "type" to "features_table",
            "featureList" to listOf(mapOf("name" to "{plan#name}"), mapOf("name" to "No ads")),
            "featureChildren" to listOf(mapOf("type" to "text", "text" to "{params#name#value}"))
        )
        // The scope provides no variables, so neither placeholder can be filled.
        activity.setContent { VariableScope.Provide(emptyMap()) { ComponentView(table) } }
        assertTrue(idleUntil { nodes(activity).any { it.text() == "No ads" } })
        // Only "No ads" is left as text. The row named by a variable and the unfilled child text
        // are both left out.
        assertEquals(1, nodes(activity).count { it.text() != null })
    }
}
