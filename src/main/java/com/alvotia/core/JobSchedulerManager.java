/*
 * Keeps two persisted job maps and hands their jobs to the platform JobScheduler. Jobs with a
 * positive delay or interval go into pendingJobs, and rescheduleNext keeps a timer job armed under
 * id 823745823 for the entry that findMinimum picks. refreshJobs later takes every pending job due
 * within five minutes, schedules it, and puts it back if it repeats. Dedicated or zero-delay jobs
 * go into scheduledJobs and are scheduled at once through scheduleWork. Every change to either map
 * is written back through JobStore, and the public instance methods synchronize on the singleton.
 */
package com.alvotia.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class JobSchedulerManager {
    private static final String TAG = AlvotiaLogger.tagFor(JobSchedulerManager.class);

    /**
     * Holds the singleton, so getInstance can publish it without a lock.
     */
    @RuntimeMarker
    private static final AtomicReference<JobSchedulerManager> INSTANCE = new AtomicReference<>();
    /**
     * Persists pendingJobs, scheduledJobs and the armed timestamp, and each map change below is
     * followed by a write here.
     */
    private final JobStore store;
    private final EntryCollectionUtils queue;
    private final JobScheduler jobScheduler;
    /**
     * Look-ahead window for refreshJobs: pending jobs due before now plus this value are run in
     * the same pass.
     */
    public static final long FIVE_MINUTES_MS = TimeUnit.MINUTES.toMillis(5L);
    /**
     * Delayed or repeating jobs waiting for the shared timer, looked up by the decimal job id, so
     * job 42 is found under "42".
     */
    public Map<String, TriggeredJob> pendingJobs;
    /**
     * Jobs handed straight to JobScheduler and saved in the store as ageless jobs, looked up the
     * same way as pendingJobs.
     */
    public Map<String, TriggeredJob> scheduledJobs;

    /**
     * AppContextHolder is initialised before the JobScheduler service is read from it, and the
     * null checks below cover a missing service. Both maps start empty until loadJobs or a refresh
     * reads the store.
     */
    private JobSchedulerManager(Context context) {
        AppContextHolder.init(context);
        this.store = new JobStore(context);
        this.queue = new EntryCollectionUtils();
        this.jobScheduler = (JobScheduler) AppContextHolder.
                getAppContext()
                .getSystemService(Context.JOB_SCHEDULER_SERVICE);
        this.pendingJobs = new HashMap<>();
        this.scheduledJobs = new HashMap<>();
    }

    public static JobSchedulerManager getInstance(Context context) {
        JobSchedulerManager instance = INSTANCE.get();
        if (instance == null) {
            // If two threads race here, both may build an instance, but compareAndSet stores only
            // the first one, and the re-read makes each caller return that stored instance.
            INSTANCE.compareAndSet(null, new JobSchedulerManager(context));
            instance = INSTANCE.get();
        }
        return instance;
    }

    public synchronized boolean hasPendingJob(int jobId) {
        // True when either the shared timer job (id 823745823) or a job with the given id is
        // pending in JobScheduler.
        return jobScheduler.getPendingJob(823745823) != null ||  jobScheduler.getPendingJob(jobId) != null;
    }

    /**
     * Reloads scheduledJobs from the store and schedules the matching job through scheduleJob. The
     * job is removed from the map and the store only when its info has no interval, so repeating
     * jobs stay registered.
     */
    public synchronized void cancelJob(int jobId) {
        this.scheduledJobs = this.store.getAgelessJobs();
        // After the store reports a clock reboot, only persisted jobs are kept, and the pruned map
        // is saved so the next load sees the same set.
        if (this.store.isClockRebooted()) {
            this.scheduledJobs = this.filterActive(scheduledJobs);
            this.store.setAgelessJobs(this.scheduledJobs);
        }
        TriggeredJob job = this.scheduledJobs.get(Integer.toString(jobId));
        if (job != null) {
            this.scheduleJob(job);
            JobInfo2 info = job.getInfo();
            if (info != null && !info.hasInterval()) {
                this.scheduledJobs.remove(Integer.toString(jobId));
                this.store.setAgelessJobs(this.scheduledJobs);
            }
        }
    }

    /**
     * Replaces both in-memory maps with the stored copies, without pruning or rescheduling.
     */
    public synchronized void loadJobs() {
        this.pendingJobs = this.store.getJobs();
        this.scheduledJobs = this.store.getAgelessJobs();
    }

    /**
     * Runs every pending job due within FIVE_MINUTES_MS, puts repeating ones back with a new
     * trigger, then re-arms the timer.
     */
    public synchronized void refreshJobs() {
        this.pendingJobs = this.store.getJobs();
        if (this.store.isClockRebooted()) {
            this.pendingJobs = this.filterActive(this.pendingJobs);
            this.store.setJobs(this.pendingJobs);
        }
        long currentTime = SystemClock.elapsedRealtime();
        // The due jobs are removed from pendingJobs before scheduling, so that a repeating job can
        // be put back under the same key.
        List<TriggeredJob> expiredJobs = this.queue.filterBefore(this.pendingJobs, currentTime + FIVE_MINUTES_MS);
        if (!expiredJobs.isEmpty()) {
            this.queue.removeEntries(this.pendingJobs, expiredJobs);
            // Sorting uses TriggeredJob's natural ordering, and the jobs are scheduled in that
            // order.
            Collections.sort(expiredJobs);
            for (TriggeredJob job: expiredJobs) {
                this.scheduleJob(job);
                JobInfo2 jobInfo = job.getInfo();
                if (jobInfo.hasInterval()) {
                    long remainder = 0L;
                    // Keeps the time still left on a job that is not yet due. Example: now
                    // 1,000,000 ms, trigger 1,120,000 ms and interval 3,600,000 ms give a
                    // remainder of 120,000 and a next trigger near 4,720,000 ms. An overdue job
                    // gets a remainder of 0.
                    if (job.getTriggerElapsedRealTime() > currentTime) {
                        remainder = job.getTriggerElapsedRealTime() - currentTime;
                    }
                    long triggerElapsedRealtime = SystemClock.elapsedRealtime() + remainder + jobInfo.getInterval();
                    long triggerTime = System.currentTimeMillis() + remainder + jobInfo.getInterval();
                    // Fails when the remainder plus the interval is zero or negative, and then the
                    // job is not put back.
                    if (triggerElapsedRealtime > SystemClock.elapsedRealtime()) {
                        this.pendingJobs.put(Integer.toString(jobInfo.getJobId()), new TriggeredJob(jobInfo, triggerElapsedRealtime, triggerTime));
                    }
                }
            }
            // Saved once after the loop, so the write covers both the removals and the re-added
            // entries.
            this.store.setJobs(this.pendingJobs);
        }
        // Runs even when nothing was due, so the timer always reflects the current pending map.
        this.rescheduleNext();
    }

    /**
     * Records the job in scheduledJobs and the store before scheduling it, so that a later
     * cancelJob or removeJob can find it.
     */
    private void persistAndSchedule(JobInfo2 jobInfo2) {
        TriggeredJob newJob = new TriggeredJob(jobInfo2);
        this.scheduledJobs.put(newJob.getInfoId(), newJob);
        this.store.setAgelessJobs(scheduledJobs);
        this.scheduleWork(newJob);
    }

    /**
     * Dedicated jobs go straight to persistAndSchedule. Other jobs use the interval as their delay
     * if it is non-zero, otherwise the latency. Example: interval 0 and latency 60,000 ms give a
     * trigger 60 seconds ahead on both clocks. A delay of zero or less falls back to direct
     * scheduling, and the method always returns true.
     */
    public synchronized boolean enqueue(JobInfo2 newJob) {
        if (newJob.isDedicatedSchedule()) {
            this.persistAndSchedule(newJob);
        } else {
            long latency = newJob.getInterval() != 0 ? newJob.getInterval() : newJob.getLatency();
            if (latency > 0L) {
                long triggerElapsedRealtime = latency + SystemClock.elapsedRealtime();
                long triggerTime = latency + System.currentTimeMillis();
                TriggeredJob job = new TriggeredJob(newJob, triggerElapsedRealtime, triggerTime);
                this.onJobScheduled(job);
                this.pendingJobs.put(job.getInfoId(), job);
                this.store.setJobs(this.pendingJobs);
                this.rescheduleNext();
            } else {
                this.persistAndSchedule(newJob);
            }
        }
        return true;
    }

    /**
     * Resetting the stored timestamp to 0 stops rescheduleNext from later matching a stale value
     * and skipping the re-arm.
     */
    private void cancelScheduled() {
        if (this.jobScheduler != null) {
            this.jobScheduler.cancel(823745823);
        }
        this.store.setNextJobTimestamp(0);
    }

    private void scheduleWork(TriggeredJob newJob) {
        if (jobScheduler != null) {
            ComponentName componentName = new ComponentName(AppContextHolder.getAppContext(), JobTriggeredService.class);
            // Jobs with a positive wall-clock trigger share id 823745823, so scheduling a new one
            // replaces the previous timer in JobScheduler. Other jobs use their own id.
            int timerJobId = newJob.getTriggerTime() > 0 ? 823745823 : newJob.getInfo().getJobId();
            JobInfo pendingJobInfo = JobInfoFactory.buildJobInfo(newJob, timerJobId, componentName);
            jobScheduler.schedule(pendingJobInfo);
        }
    }


    /**
     * Arms the timer for the job that findMinimum picks and returns early if the stored timestamp
     * already equals that job's trigger. A trigger already in the past is dropped and the method
     * recurses, one level per stale job, until it reaches a future job or an empty map.
     */
    private void rescheduleNext() {
        TriggeredJob nextJob = this.queue.findMinimum(pendingJobs);
        if (nextJob == null) {
            this.cancelScheduled();
        } else {
            long nextTriggerElapsedRealtime = nextJob.getTriggerElapsedRealTime();
            if (this.store.getNextJobTimestamp() == nextTriggerElapsedRealtime) {
                return;
            }
            if (nextTriggerElapsedRealtime < SystemClock.elapsedRealtime()) {
                this.pendingJobs.remove(nextJob.getInfoId());
                this.store.setJobs(pendingJobs);
                this.rescheduleNext();
            } else {
                this.scheduleWork(nextJob);
                this.store.setNextJobTimestamp(nextTriggerElapsedRealtime);
                this.onNextAlarm(nextTriggerElapsedRealtime);
            }
        }
    }

    public static void flush(Context context) {
        JobSchedulerManager.getInstance(context).store.clearStore();
    }

    /**
     * Handles the two maps independently: removing a pending entry re-arms the timer, and removing
     * a scheduled entry cancels it in JobScheduler under its own id.
     */
    public synchronized void removeJob(int timerJobId) {
        // HashMap allows null values, so only a key mapped to a non-null job counts here.
        if (pendingJobs.containsKey(Integer.toString(timerJobId))
                && this.pendingJobs.get(Integer.toString(timerJobId)) != null) {
            this.pendingJobs.remove(Integer.toString(timerJobId));
            this.store.setJobs(this.pendingJobs);
            this.rescheduleNext();
        }

        if (scheduledJobs.containsKey(Integer.toString(timerJobId))
                && this.scheduledJobs.get(Integer.toString(timerJobId)) != null) {
            this.scheduledJobs.remove(Integer.toString(timerJobId));
            this.store.setAgelessJobs(scheduledJobs);
            this.jobScheduler.cancel(timerJobId);
        }
    }

    private void onNextAlarm(long nextTriggerTime) {
    }

    private void onJobScheduled(TriggeredJob job) {
    }

    /**
     * Unlike scheduleWork, the JobInfo here is built from the context and the job alone, with no
     * shared timer id.
     */
    private void scheduleJob(TriggeredJob triggeredJob) {
        if (jobScheduler != null) {
            JobInfo pendingJobInfo = JobInfoFactory.buildJobInfoForContext(AppContextHolder.getAppContext(), triggeredJob);
            jobScheduler.schedule(pendingJobInfo);
        }
    }

    /**
     * Clearing the pending jobs makes rescheduleNext cancel the shared timer. Each scheduled job
     * is then cancelled in JobScheduler, while scheduledJobs and its stored copy keep their
     * entries.
     */
    public synchronized void cancelAll() {
        pendingJobs.clear();
        this.store.setJobs(this.pendingJobs);
        this.rescheduleNext();
        for (TriggeredJob scheduledJob : scheduledJobs.values()) {
            this.jobScheduler.cancel(scheduledJob.getInfo().getJobId());
        }
    }

    /**
     * Keeps the entries whose job and info are non-null and whose info is persisted. It returns a
     * new map and leaves the input unchanged.
     */
    private Map<String, TriggeredJob> filterActive(Map<String, TriggeredJob> jobs) {
        HashMap<String, TriggeredJob> activeJobs = new HashMap<>();
        for (Map.Entry<String, TriggeredJob> entry : jobs.entrySet()) {
            TriggeredJob job = entry.getValue();
            if (job != null) {
                JobInfo2 info = job.getInfo();
                if (info != null && info.isPersisted()) {
                    activeJobs.put(entry.getKey(), job);
                }
            }
        }
        return activeJobs;
    }

}
