/*
 * Runs its lambda on each ON_START of the lifecycle it is added to.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnStartObserver(
    private val onStartAction: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner)
        = onStartAction(owner)
}
