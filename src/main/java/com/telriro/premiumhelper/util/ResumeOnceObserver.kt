/*
 * Handles a single resume, then removes itself from the lifecycle it was given.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

// Runs the action on the first resume, then unregisters itself
class ResumeOnceObserver(
    private val action: (owner: LifecycleOwner) -> Unit,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // Removal comes after the action, so an exception thrown here leaves the observer attached
        // for the next resume.
        action(owner)
        lifecycle.removeObserver(this)
    }
}
