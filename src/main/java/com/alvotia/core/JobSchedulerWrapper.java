package com.alvotia.core;

import android.content.Context;

/**
 * Passes periodic and retry tasks to the ConsentController as job-based TaskInfo. It only does
 * this on API 26 and later.
 */
public class JobSchedulerWrapper implements EventFilter {
    private static final String TAG = AlvotiaLogger.tagFor(JobSchedulerWrapper.class);
    private final ConsentController scheduler;

    @Override // com.alvotia.core.EventFilter
    public boolean hasId(int i) {
        return this.scheduler.isConsentTypeEnabled(i);
    }

    public JobSchedulerWrapper(Context context, ConsentController consentController) {
        AppContextHolder.init(context);
        this.scheduler = consentController;
    }

    @Override // com.alvotia.core.EventFilter
    public boolean accepts(PeriodicTask2 periodicTask2) {
        // Below API 26 the task is always rejected.
        if (isJobSupported()) {
            // Periodic tasks are built with network type 2, are periodic, and use the task's own
            // period and flex. Persistence comes from isPersistent(), which must not be null.
            return this.scheduler.isConsentAllowed(new TaskInfo.Builder().setTaskId(periodicTask2.getTaskId()).setAction(periodicTask2.getAction()).setDescription(periodicTask2.getDescription()).setNetworkType(2).setPeriodic(true).setInterval(periodicTask2.getPeriod()).setPeriodFlex(Long.valueOf(periodicTask2.getFlex())).setTaskType("job").setJobServiceClass(CommonReceiverJobService.class).setDedicatedSchedule(true).setPersisted(periodicTask2.isPersistent().booleanValue()).build());
        }
        return false;
    }

    @Override // com.alvotia.core.EventFilter
    public void remove(int i) {
        this.scheduler.setConsentStatus(i);
    }

    @Override // com.alvotia.core.EventFilter
    public boolean acceptsAll(RetryTask retryTask) {
        if (isJobSupported()) {
            // Retry tasks use network type 1 and the task's backoff policy and maximum delay. The
            // later setTaskType("job") replaces the task type set earlier in the chain.
            return this.scheduler.isConsentAllowed(new TaskInfo.Builder().setTaskType(retryTask.getTaskType()).setAction(retryTask.getAction()).setDescription(retryTask.getDescription()).setBackoffPolicy(retryTask.getBackoffPolicy()).setNetworkType(1).setTaskType("job").setJobServiceClass(CommonReceiverJobService.class).setDedicatedSchedule(true).setMaxExecutionDelay(retryTask.getMaxExecutionDelay()).build());
        }
        return false;
    }

    public boolean isJobSupported() {
        return Validations.isApi26OrLater();
    }
}
