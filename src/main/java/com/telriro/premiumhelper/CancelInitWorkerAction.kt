/*
 * Cancels all work requests tagged InitWorker on the RemoteWorkManager passed in by the caller.
 */
package com.telriro.premiumhelper

import androidx.work.multiprocess.RemoteWorkManager

internal object CancelInitWorkerAction : (RemoteWorkManager) -> Unit {
    override fun invoke(manager: RemoteWorkManager) {
        manager.cancelAllWorkByTag("InitWorker")
    }
}
