/*
 * Checks that constructing CancelInitWorkerAction with a RemoteWorkManager cancels work tagged
 * "InitWorker". A one-hour delayed request with that tag is enqueued, the action is built, and the
 * request's state must then read CANCELLED.
 */
package com.norrilor.cutewallpapers.rest

import android.content.Context
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteWorkManager
import com.norrilor.cutewallpapers.app
import com.telriro.premiumhelper.CancelInitWorkerAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CancelInitWorkerActionTest {

    class InitWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
        override fun doWork() = Result.success()
    }

    @Test
    fun cancelsTheQueuedInitWork() {
        // WorkManager is initialised by hand with a default configuration before getInstance is
        // used.
        WorkManager.initialize(app, Configuration.Builder().build())
        val workManager = WorkManager.getInstance(app)
        // The tag is the one the action looks for. The one-hour delay keeps the work enqueued
        // instead of run before the cancel.
        val initWork = OneTimeWorkRequest.Builder(InitWorker::class.java)
            .addTag("InitWorker").setInitialDelay(1, TimeUnit.HOURS).build()
        // Blocking on the enqueue result makes sure the request is stored before the cancel runs.
        workManager.enqueue(initWork).result.get()

        // Only the constructor is called, and the test expects the cancel to happen there.
        CancelInitWorkerAction(RemoteWorkManager.getInstance(app))

        assertEquals(WorkInfo.State.CANCELLED, workManager.getWorkInfoById(initWork.id).get().state)
    }
}
