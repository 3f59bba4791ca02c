package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * Schedules and cancels daily jobs through the consent controller.
 */
public class LocationJobScheduler2 implements Listener2
{
    private static final String TAG = LogTags.tagFor(LocationJobScheduler2.class);

    private static final int SECONDARY_JOB_ID = 22;

    public static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);

    private final ConsentController scheduler;

    public LocationJobScheduler2(final Context context, final ConsentController scheduler)
    {
        AppContextHolder.init(context);
        this.scheduler = scheduler;
    }

    @Override
    public void c()
    {
        // Interval, flex and maximum delay are all one day, so the task runs about once a day. Job
        // id 823745845 must match the id cancelled in a().
        final TaskInfo.Builder taskInfoBuilder = new TaskInfo.Builder()
                .setId(823745845)
                .setAction("com.nornera.android.location.MSY0AJP77I4S62CTELCR")
                .setDescription(LocationIntentHelper.describeAction("com.nornera.android.location.MSY0AJP77I4S62CTELCR"))
                .setInterval(ONE_DAY_MILLIS)
                .setFlexInterval(ONE_DAY_MILLIS)
                .setMaxDelay(ONE_DAY_MILLIS)
                .setReceiverClass(LocationReceiver.class);

        // The job service class is only set on API 26 and later.
        if (Validations.isApi26OrLater())
            taskInfoBuilder.setJobServiceClass(LocationReceiverJobService.class);

        scheduler.isConsentAllowed(taskInfoBuilder.build());
    }

    @Override
    public void a()
    {
        scheduler.setConsentStatus(823745845);
    }

    @Override
    public void b()
    {
        scheduler.setConsentStatus(SECONDARY_JOB_ID);
    }
}
