/*
 * Handles a single stop, after which it removes itself from the supplied lifecycle.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Runs the action on the first stop, then unregisters itself
class StopOnceObserver(
    private val action: (owner: LifecycleOwner) -> Unit,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        // The action runs before the removal, so an exception here keeps the observer registered
        // for a later stop.
        action(owner)
        lifecycle.removeObserver(this)
    }
}
