/*
 * Runs its lambda on every ON_RESUME, not just the first, and ignores all other events.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class OnResumeObserver(
    private val onResumeAction: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner)
        = onResumeAction(owner)
}
