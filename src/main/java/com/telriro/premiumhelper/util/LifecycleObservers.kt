/*
 * These extension functions wrap lambdas in DefaultLifecycleObserver instances, register them on
 * the receiver Lifecycle and return the observer so the caller can pass it to removeObserver
 * later. Each doOn helper covers one event and fires on every occurrence. addObserver accepts any
 * subset of six events and fills in the rest with empty lambdas.
 */
package com.telriro.premiumhelper.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Arguments are passed by name because CallbackLifecycleObserver declares its parameters in a
 * different order. A newly added observer is brought up to the lifecycle's current state, so
 * onCreate and onStart can run inside this call.
 */
fun Lifecycle.addObserver(
    onStart: (owner: LifecycleOwner) -> Unit = {},
    onStop: (owner: LifecycleOwner) -> Unit = {},
    onResume: (owner: LifecycleOwner) -> Unit = {},
    onPause: (owner: LifecycleOwner) -> Unit = {},
    onCreate: (owner: LifecycleOwner) -> Unit = {},
    onDestroy: (owner: LifecycleOwner) -> Unit = {},
) = CallbackLifecycleObserver(
    onStartAction = onStart,
    onStopAction = onStop,
    onResumeAction = onResume,
    onPauseAction = onPause,
    onCreateAction = onCreate,
    onDestroyAction = onDestroy
).also { this.addObserver(it) }

fun Lifecycle.doOnPause(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) = action(owner)
    }.also { addObserver(it) }

fun Lifecycle.doOnResume(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    OnResumeObserver(action).also { addObserver(it) }

fun Lifecycle.doOnStart(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    OnStartObserver(action).also { addObserver(it) }

fun Lifecycle.doOnStop(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) = action(owner)
    }.also { addObserver(it) }

fun Lifecycle.doOnDestroy(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = action(owner)
    }.also { addObserver(it) }

fun Lifecycle.doOnCreate(
    action: (owner: LifecycleOwner) -> Unit
) : DefaultLifecycleObserver =
    OnCreateObserver(action).also { addObserver(it) }
