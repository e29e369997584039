/*
 * The result of a config request: the config, or the error the request failed with. The extensions
 * run a block on one outcome and hand the result on, so they chain.
 */
package com.telriro.premiumhelper.util

sealed class ConfigResult<out T> {
    data class Success<out T>(val value: T) : ConfigResult<T>()
    data class Failure(val error: Throwable) : ConfigResult<Nothing>()
}

inline fun <T> ConfigResult<T>.onResult(action: (T) -> Unit): ConfigResult<T> {
    if (this is ConfigResult.Success) action(value)
    return this
}

inline fun <T> ConfigResult<T>.onFailure(action: (ConfigResult.Failure) -> Unit): ConfigResult<T> {
    if (this is ConfigResult.Failure) action(this)
    return this
}
