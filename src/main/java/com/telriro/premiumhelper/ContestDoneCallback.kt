/*
 * Logs the code and message of a finished contest, then runs the optional done action; with a null
 * action it only logs.
 */
package com.telriro.premiumhelper

import ads.ContestManager

import logging.ErrorLogger

internal class ContestDoneCallback(private val onDone: (() -> Unit)?) :
    (ContestManager.ContestResult) -> Unit {
    override fun invoke(result: ContestManager.ContestResult) {
        ErrorLogger.log("On contest done. Code: ${result.code()} Message: ${result.message()}")
        onDone?.invoke()
    }
}
