/*
 * Stand-in for the server-driven layout service (its server can't be had): instead of a layout
 * fetched from the server it serves one plain paywall layout at once: the header title, a table of
 * features (premium against basic), a purchase button and a close button.
 */
package layoutmanager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import layoutstate.LayoutState

class LayoutManager {
    val layoutState: StateFlow<LayoutState?> = MutableStateFlow(LayoutState(PAYWALL, emptyMap()))

    private companion object {
        private fun text(text: String) = mapOf("type" to "text", "text" to text)

        val PAYWALL: Map<String, Any> = mapOf(
            "type" to "column",
            "fillMaxSize" to true,
            "background" to "#FFFFFF",
            "padding" to 24,
            "children" to listOf(
                text("{header_title}"),
                mapOf(
                    "type" to "features_table",
                    "padding" to 8,
                    "paddingBetweenHeaderAndFeatures" to 12,
                    "paddingBetweenFeatures" to 8,
                    "paddingBetweenPremiumBasic" to 16,
                    "featureList" to listOf(
                        mapOf("name" to "No ads", "isPro" to true),
                        mapOf("name" to "Every wallpaper unlocked", "isPro" to true),
                        mapOf("name" to "New wallpapers every day", "isPro" to false)
                    ),
                    "premiumHeader" to text("Premium"),
                    "basicHeader" to text("Basic"),
                    "supportedIcon" to text("+"),
                    "unSupportedIcon" to text("-"),
                    "featureChildren" to listOf(text("{params#name#value}"))
                ),
                mapOf("type" to "button", "text" to "Continue", "action" to "purchase", "background" to "#E91E63", "textColor" to "#FFFFFF", "padding" to 12),
                mapOf("type" to "button", "text" to "Close", "action" to "awarded", "padding" to 12)
            )
        )
    }
}
