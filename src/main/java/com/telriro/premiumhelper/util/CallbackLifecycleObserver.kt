/*
 * Forwards each of the six lifecycle events to its own lambda and passes the LifecycleOwner
 * through unchanged. Lifecycle.addObserver builds it and supplies empty lambdas for events the
 * caller omits.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The constructor order is create, destroy, start, stop, resume, pause. Positional calls must
 * follow that order, not the order of the overrides.
 */
class CallbackLifecycleObserver(
    private val onCreateAction: (owner: LifecycleOwner) -> Unit,
    private val onDestroyAction: (owner: LifecycleOwner) -> Unit,
    private val onStartAction: (owner: LifecycleOwner) -> Unit,
    private val onStopAction: (owner: LifecycleOwner) -> Unit,
    private val onResumeAction: (owner: LifecycleOwner) -> Unit,
    private val onPauseAction: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) = onStartAction(owner)
    override fun onStop(owner: LifecycleOwner) = onStopAction(owner)
    override fun onResume(owner: LifecycleOwner) = onResumeAction(owner)
    override fun onPause(owner: LifecycleOwner) = onPauseAction(owner)
    override fun onCreate(owner: LifecycleOwner) = onCreateAction(owner)
    override fun onDestroy(owner: LifecycleOwner) = onDestroyAction(owner)
}
