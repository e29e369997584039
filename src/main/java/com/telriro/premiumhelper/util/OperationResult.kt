/*
 * The result of an operation that can fail: its value, or the error it failed with. The extensions
 * run a block on one outcome and hand the result on, so they chain.
 */
package com.telriro.premiumhelper.util

sealed class OperationResult<out T> {
    data class Success<out T>(val value: T) : OperationResult<T>()
    data class Failure(val error: Throwable) : OperationResult<Nothing>()
}

inline fun <T> OperationResult<T>.onSuccess(action: (T) -> Unit): OperationResult<T> {
    if (this is OperationResult.Success) action(value)
    return this
}

inline fun <T> OperationResult<T>.onFailure(action: (OperationResult.Failure) -> Unit): OperationResult<T> {
    if (this is OperationResult.Failure) action(this)
    return this
}

fun OperationResult<*>.isSuccess(): Boolean = this is OperationResult.Success
