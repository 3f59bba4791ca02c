/*
 * Runs the scheduled job on Lollipop and later. onStartJob starts a RequestAsyncTask and returns
 * true, so the job stays active until the task's callback calls jobFinished, which asks for a
 * reschedule only on FAILURE. The task is kept in a field so that onStopJob can cancel it.
 */
package com.drabeza.faster.sdk.services.request

import android.annotation.TargetApi
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import com.drabeza.faster.sdk.analytics.worker.request.SendResult
import com.drabeza.faster.sdk.analytics.worker.request.RequestAsyncTask
import com.drabeza.faster.sdk.util.Log

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class RequestJobService : JobService() {

    private var requestAsyncTask: RequestAsyncTask? = null

    override fun onStopJob(params: JobParameters?): Boolean {
        requestAsyncTask?.cancel()
        return false // Return true if the job should be reschedule
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        val requestAsyncTask = RequestAsyncTask(this)
        requestAsyncTask.setCallback { executionState ->
            val isReschedule = when (executionState) {
                SendResult.SUCCESS -> {
                    Log.debug("Job Scheduler: Unscheduled job")
                    false
                }
                SendResult.FAILURE -> {
                    true
                }
            }
            jobFinished(params, isReschedule)
        }
        requestAsyncTask.execute()
        this.requestAsyncTask = requestAsyncTask
        return true // Return true if the service will perform the work asynchronously
    }

}
