/*
 * Scheduling contract. It schedules ErrorLogger instances, Marker3 jobs, tagged Runnables tied to
 * a module, and events or jobs with collections of EventRegistration dependencies. It also covers
 * start, cancelling by tag or all at once, adding and removing listeners per Marker3 job type, and
 * looking up status by tag.
 */
package com.alvotia.core;

import java.util.Collection;

public interface JobScheduler2 {
    void schedule(ErrorLogger job);
    void start();
    void cancelAll();
    void scheduleJob(Marker3 job);
    void scheduleWithInputs(SessionEventType event, Collection<? extends EventRegistration> deps);
    void addListener(Class<? extends Marker3> jobType, EventRegistration handler);
    void scheduleTask(String tag, InitializableModule module, Runnable runnable);
    void scheduleJobWithInputs(Marker3 job, Collection<? extends EventRegistration> deps);
    void removeListener(Class<? extends Marker3> jobType, EventRegistration handler);
    void cancel(String tag);
    WorkerThread getJobStatus(String tag);
}
