/*
 * Which premium screen was opened, and from where: the extras of the screen's intent, which its
 * view model reads from its saved state.
 */
package premiumdelegate

import androidx.lifecycle.SavedStateHandle

class FeatureSource(val source: String, val feature: FeatureList) {

    companion object {
        const val KEY_SOURCE = "source"
        const val KEY_FEATURE = "feature"

        fun fromSavedState(savedStateHandle: SavedStateHandle) = FeatureSource(
            savedStateHandle[KEY_SOURCE] ?: "",
            savedStateHandle.get<String>(KEY_FEATURE)?.let { FeatureList.valueOf(it) } ?: FeatureList.RELAUNCH
        )
    }
}
