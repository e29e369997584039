package com.norrilor.cutewallpapers.rest

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.norrilor.cutewallpapers.idleUntil
import com.telriro.premiumhelper.serverdriven.ui.ServerDrivenActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerDrivenActivityTest {

    private fun composeRoot(view: View): RootForTest? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(activity: ServerDrivenActivity): List<SemanticsNode> =
        composeRoot(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    @Test
    fun startedDirectlyItShowsTheServedLayoutAndItsCloseButtonClosesIt() {
        val activity = Robolectric.buildActivity(ServerDrivenActivity::class.java).setup().get()
        assertTrue(idleUntil { nodes(activity).any { it.text() == "Go Premium" } })
        val texts = nodes(activity).map { it.text() }
        assertTrue(texts.containsAll(listOf("Premium", "Basic", "No ads", "Continue", "Close")))

        nodes(activity).first { it.text() == "Close" }.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(idleUntil { activity.isFinishing })
    }
}
