/*
 * Schedules the periodic request work. On Lollipop and later it registers a JobScheduler job that
 * runs RequestJobService; on older versions it sets an inexact hourly wakeup alarm that broadcasts
 * to RequestAlarmReceiver. schedule is the entry point, and unscheduleAlarm cancels only the alarm
 * by rebuilding an identical PendingIntent.
 */
package com.drabeza.faster.sdk.services.request

import android.Manifest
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
import android.os.SystemClock
import com.drabeza.faster.sdk.analytics.worker.request.RequestAlarmReceiver
import com.drabeza.faster.sdk.extensions.checkPermission
import com.drabeza.faster.sdk.util.Log

object RequestJobScheduler {

    /**
     * 1800000 ms is 30 minutes, the job's repeat interval; the alarm path repeats hourly instead.
     */
    private const val PERIOD_MILLIS = 1800000L
    /**
     * A fixed id means scheduling again replaces the existing job instead of adding a second one.
     */
    private const val JOB_ID = 1024

    fun schedule(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            scheduleJob(context)
        } else {
            scheduleAlarm(context)
        }
    }

    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun scheduleJob(context: Context) {
        try {
            val serviceName = ComponentName(context, RequestJobService::class.java)
            val builder = JobInfo.Builder(JOB_ID, serviceName)

            // The job is kept across reboots only when RECEIVE_BOOT_COMPLETED is granted;
            // otherwise it is not persisted.
            if (checkPermission(context, Manifest.permission.RECEIVE_BOOT_COMPLETED)) {
                builder.setPersisted(true)
            }

            // The job runs only while the device is idle and on an unmetered network, at most once
            // per period.
            builder.setRequiresDeviceIdle(true)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                .setPeriodic(PERIOD_MILLIS)

            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(builder.build())
        } catch (exception: Exception) {
            // Any failure while building or scheduling is logged and swallowed, so no job is
            // registered and schedule still returns normally.
            Log.error("Request Job Schedule failed to start", exception)
        }
    }

    private fun scheduleAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.ELAPSED_REALTIME_WAKEUP,
            SystemClock.elapsedRealtime() + AlarmManager.INTERVAL_HOUR,
            AlarmManager.INTERVAL_HOUR,
            getPendingIntent(context)
        )
    }

    fun unscheduleAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getPendingIntent(context))
    }

    private fun getPendingIntent(context: Context): PendingIntent {
        val alarmIntent = Intent(context, RequestAlarmReceiver::class.java)
        // The same receiver Intent and request code 133 make the PendingIntent built for cancel
        // match the one used for scheduling.
        return PendingIntent.getBroadcast(context, 133, alarmIntent, 0)
    }
}
