/*
 * Stand-in for androidx.work's RemoteWorkManager (androidx.work:work-multiprocess is not served by the
 * registry): the work manager of the app's designated work process. There is one process here, so it
 * hands each call on to that process's WorkManager (androidx.work:work-runtime).
 */
package androidx.work.multiprocess

import android.content.Context
import androidx.work.Operation
import androidx.work.WorkManager

class RemoteWorkManager private constructor(private val workManager: WorkManager) {

    fun cancelAllWorkByTag(tag: String): Operation = workManager.cancelAllWorkByTag(tag)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = RemoteWorkManager(WorkManager.getInstance(context))
    }
}
