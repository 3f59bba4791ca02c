/*
 * Each handled intent starts a RequestAsyncTask, and only a SUCCESS result cancels the repeating
 * alarm through RequestJobScheduler and stops the service, so any other result leaves the alarm
 * scheduled for the next attempt.
 */
package com.drabeza.faster.sdk.services.request

import android.app.IntentService
import android.content.Intent
import com.drabeza.faster.sdk.analytics.worker.request.SendResult
import com.drabeza.faster.sdk.analytics.worker.request.RequestAsyncTask
import com.drabeza.faster.sdk.util.Log

class RequestIntentService : IntentService(NAME) {

    override fun onHandleIntent(intent: Intent?) {
        RequestAsyncTask(this).apply {
            setCallback {
                if (it == SendResult.SUCCESS) {
                    Log.debug("Alarm Manager: Unscheduled job")
                    RequestJobScheduler.unscheduleAlarm(this@RequestIntentService)

                    // Runs inside the task's callback, after the alarm has already been cancelled.
                    this@RequestIntentService.stopSelf()
                }
            }
            execute()
        }
    }

    companion object{
        const val NAME = "faster_request_intent_service"
    }
}
