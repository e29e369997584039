/*
 * Runs its lambda on ON_CREATE only, and leaves the other callbacks as empty defaults.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnCreateObserver(
    private val onCreateAction: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner)
        = onCreateAction(owner)
}
