/*
 * Offers two initialization paths. One hands the context and options to
 * SetLanleLioTipsAvailableUseCase.SDK to start. The other cancels the work held by the job
 * scheduler manager and the alarm scheduler.
 */
package com.alvotia.core;

import android.content.Context;

import com.alvotia.AlvotiaOptions;

public class CoreInitializer implements SdkInitializer {

    private static final String TAG = AlvotiaLogger.tagFor(CoreInitializer.class);

    @Override
    public void initialize(Context context, AlvotiaOptions options) {
        SetLanleLioTipsAvailableUseCase.SDK.start(context, options);
    }

    @Override
    public void initialize(Context context) {
        try {
            // Jobs are reloaded and cancelled only on API 26 or later, while alarms are reloaded
            // and cancelled on any level. Any Throwable, Errors included, ends the sequence
            // silently, so a throw in the job step also skips the alarm step.
            if (Validations.isApi26OrLater()) {
                JobSchedulerManager jobSchedulerManager = JobSchedulerManager.getInstance(context);
                jobSchedulerManager.loadJobs();
                jobSchedulerManager.cancelAll();
            }
            final AlarmScheduler alarmScheduler = AlarmScheduler.getInstance(context);
            alarmScheduler.reload();
            alarmScheduler.cancelAll();
        } catch (Throwable throwable) {
            // failures while cancelling are ignored
        }
    }
}
