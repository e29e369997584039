/*
 * Handles a single start, then detaches from the lifecycle passed to its constructor.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Runs the action on the first start, then unregisters itself
class StartOnceObserver(
    private val action: (owner: LifecycleOwner) -> Unit,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        // If the action throws, the removeObserver call below is skipped and the next start runs
        // the action again.
        action(owner)
        lifecycle.removeObserver(this)
    }
}
