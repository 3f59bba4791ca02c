/*
 * Schedules the periodic request send as a JobScheduler job that runs RequestJobService when any
 * network is available, and cancels a broadcast alarm aimed at RequestAlarmReceiver. schedule
 * always goes through scheduleJob, which catches and logs any failure instead of throwing it to
 * the caller.
 */
package com.drabeza.faster.sdk.analytics.worker.request

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.AlarmManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import logging.Logger
import com.drabeza.faster.sdk.extensions.checkPermission

object RequestScheduler {

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun scheduleJob(context: Context, periodInMillis: Long?) {
        try {
            val serviceComponent = ComponentName(context, RequestJobService::class.java)
            // Fixed job id 1024, so scheduling again replaces the job scheduled earlier.
            val builder = JobInfo.Builder(1024, serviceComponent)
                    .apply {
                        // JobScheduler allows persisted jobs, which survive a reboot, only with
                        // the boot-completed permission, so persistence is requested just when
                        // that permission is granted.
                        if (checkPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED")) {
                            setPersisted(true)
                        }
                    }
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setPeriodic(periodInMillis ?: 1800000L)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(builder.build())
        } catch (e: Exception) {
            Logger.error("Request Job Schedule failed to start", e)
        }
    }

    fun cancelAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels the alarm whose PendingIntent matches this one; a PendingIntent built with the
        // same request code 133 and target receiver compares equal.
        alarmManager.cancel(alarmPendingIntent(context))
    }

    /**
     * Returns a PendingIntent that broadcasts an `Intent` to the `RequestAlarmReceiver`.
     */
    private fun alarmPendingIntent(context: Context): PendingIntent {
        return PendingIntent.getBroadcast(context, 133, Intent(context, RequestAlarmReceiver::class.java), 0)
    }

    fun schedule(context: Context, periodInMillis: Long?) {
        scheduleJob(context, periodInMillis)
    }
}
