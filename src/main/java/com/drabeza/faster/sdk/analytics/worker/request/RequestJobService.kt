/*
 * Sends requests as a JobScheduler job. onStartJob returns true so the job stays alive while a
 * RequestAsyncTask works, and the task's callback finishes the job.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import logger.Logger

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
internal class RequestJobService : JobService() {

    private var worker: RequestAsyncTask? = null

    override fun onStartJob(params: JobParameters?) = true.also {
        worker = RequestAsyncTask(this)
            .apply {
                setCallback { state ->
                    var needsReschedule = true
                    when (state) {
                        SendResult.SUCCESS -> {
                            Logger.d("Job Scheduler: Unscheduled job")
                            needsReschedule = false
                        }
                        SendResult.FAILURE -> Unit
                    }
                    jobFinished(params, needsReschedule)
                }
            }.also {
                it.execute()
            }
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // Cancels the running task and returns false, so a stopped job is not retried.
        return false.also { worker?.cancel() }
    }
}
