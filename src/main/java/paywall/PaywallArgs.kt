/*
 * The arguments a paywall is opened with (its intent extras): why it opened and from where.
 */
package paywall

import androidx.lifecycle.SavedStateHandle

class PaywallArgs(val launchType: LaunchType, val source: String) {
    companion object {
        const val KEY_LAUNCH_TYPE = "launch_type"
        const val KEY_SOURCE = "source"

        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) = PaywallArgs(
            savedStateHandle.get<String>(KEY_LAUNCH_TYPE)?.let { LaunchType.valueOf(it) } ?: LaunchType.RELAUNCH,
            savedStateHandle.get<String>(KEY_SOURCE) ?: "relaunch"
        )
    }
}
