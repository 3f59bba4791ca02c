/*
 * Ignores the contents of the incoming intent and starts RequestIntentService with a new explicit
 * intent. The service, not this receiver, decides whether the alarm is later cancelled.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logger.Logger

/**
 * Receives the request alarm broadcast and starts [RequestIntentService].
 */
internal class RequestAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("Request Broadcast received, starting Request Intent")
        context.startService(Intent(context, RequestIntentService::class.java))
    }
}
