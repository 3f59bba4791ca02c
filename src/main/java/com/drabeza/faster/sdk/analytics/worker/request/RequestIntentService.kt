/*
 * Runs one RequestAsyncTask per delivered intent. Once a send reports SUCCESS, it cancels the
 * request alarm through RequestScheduler and stops the service; on any other result the alarm
 * stays scheduled.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.app.IntentService
import android.content.Intent
import logger.Logger

internal class RequestIntentService : IntentService("faster_request_intent_service") {

    override fun onHandleIntent(intent: Intent?) {
        RequestAsyncTask(this).apply {
            setCallback { state ->
                if (state == SendResult.SUCCESS) {
                    Logger.d("Alarm Manager: Unscheduled job")
                    RequestScheduler.cancelAlarm(this@RequestIntentService)
                    stopSelf()
                }
            }
        }.execute()
    }
}
