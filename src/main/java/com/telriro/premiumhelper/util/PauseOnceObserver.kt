/*
 * Handles a single pause, after which it detaches from the given lifecycle.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Runs the action on the first pause, then unregisters itself
class PauseOnceObserver(
    private val action: (owner: LifecycleOwner) -> Unit,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        // The action runs before removal, so if it throws, the observer stays registered and fires
        // again on the next pause.
        action(owner)
        lifecycle.removeObserver(this)
    }
}
