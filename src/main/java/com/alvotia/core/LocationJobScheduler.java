/*
 * Ties the LocationJobService job to the ContextLifecycle: start cancels the job and stop
 * schedules it. Both act only on API 26 and later, and both use the same JOB_ID, so a start
 * removes whatever an earlier stop scheduled.
 */
package com.alvotia.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class LocationJobScheduler implements ContextLifecycle {
    private static final String TAG = AlvotiaLogger.tagFor(LocationJobScheduler.class);
    private static final int JOB_ID = 465626;

    @Override
    public void start(Context context) {
        if (Validations.isApi26OrLater()) {
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            if (jobScheduler != null) {
                jobScheduler.cancel(JOB_ID);
            }
        }
    }

    @Override
    public void stop(Context context) {
        if (Validations.isApi26OrLater()) {
            // The job is not scheduled while LocationJobService reports that it is already
            // running.
            if (!LocationJobService.isJobServiceRunning()) {
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

                if (jobScheduler != null) {
                    ComponentName serviceComponent = new ComponentName(context, LocationJobService.class);
                    JobInfo.Builder builder = new JobInfo.Builder(JOB_ID, serviceComponent);
                    // An override deadline of 0 lets the job run without waiting for any other
                    // constraint.
                    builder.setOverrideDeadline(0);
                    jobScheduler.schedule(builder.build());
                }
            }
        }
    }

}
