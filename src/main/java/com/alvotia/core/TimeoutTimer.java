package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Runs the task once a deadline passes, checking in steps no longer than delay.
 */
public class TimeoutTimer {
    private Runnable expiryRunnable;
    private Task4 scheduledTask;
    private CancellableTask task;
    private WorkerThread worker;
    private boolean scheduled;
    private long delay;
    private static final long DEFAULT_DELAY_MS = 10 * 1000; // 10 seconds
    private long deadline;

    public TimeoutTimer(final WorkerThread worker,
                        final CancellableTask task) {
        this.worker = worker;
        this.task = task;
        expiryRunnable = new Runnable() {
            @Override
            public void run() {
                TimeoutTimer.this.checkDeadline();
            }
        };
    }

    public TimeoutTimer(final CancellableTask task) {
        this(null, task);
    }

    private void dispatch() {
        if (worker != null) {
            worker.post(task);
        } else {
            scheduledTask = Task4.builder()
                                 .withExecutor(ThreadPools.getBackgroundExecutor())
                                 .withRunnable(task)
                                 .schedule();
        }
    }

    /**
     * Reschedules itself until the deadline passes; deadline 0 means cancelled or already fired
     * and stops the loop.
     */
    private synchronized void checkDeadline() {
        long timeout = remainingMillis();
        if (deadline != 0) {
            if (timeout > 0) {
                schedule(timeout, TimeUnit.MILLISECONDS);
            } else {
                deadline = 0;
                dispatch();
                scheduled = false;
            }
        } else {
            scheduled = false;
        }
    }

    public synchronized void cancel() {
        deadline = 0;
        if (task != null) {
            task.markCancelled();
        }
        if (scheduledTask != null) {
            scheduledTask.cancel();
            scheduled = false;
        }
    }

    public synchronized void schedule(final long timeout) {
        // Sets a new deadline; an already pending check re-evaluates it.
        deadline = SystemClock.elapsedRealtime() + timeout;
        // Check interval is a tenth of the timeout but at least 10 s; e.g. 300000 ms gives 30000
        // ms, 5000 ms gives 10000 ms.
        delay = Math.max(timeout / 10, DEFAULT_DELAY_MS);

        // Only one pending check at a time; a reschedule just moves the deadline that check reads.
        if (!scheduled) {
            scheduled = true;
            checkDeadline();
        }
    }

    private void schedule(long timeout, TimeUnit timeUnit) {
        if (worker != null) {
            worker.postDelayed(expiryRunnable, timeout, timeUnit);
        } else {
            scheduledTask = Task4.builder()
                                 .withExecutor(ThreadPools.getBackgroundExecutor())
                                 .withRunnable(expiryRunnable)
                                 .withDelay(timeUnit.toMillis(timeout))
                                 .schedule();
        }
    }

    private long remainingMillis() {
        // Sleep the smaller of time left and the interval, e.g. 4000 ms left with a 10000 ms
        // interval gives 4000.
        return Math.min(deadline - SystemClock.elapsedRealtime(), delay);
    }
}
