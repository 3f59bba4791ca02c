/*
 * One-shot timer that runs a Runnable once after a delay on the default executor and can be
 * paused, resumed, cancelled and reset. schedule stores the task and start time and builds a
 * delayed Task4 whose success callback is this object's run. pause cancels that task and keeps the
 * unexpired time, and resume reschedules with it. The scheduled flag, guarded by this object's
 * monitor, lets run fire only while still scheduled, so a stale delivery after pause or cancel
 * does nothing.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class CancelableTimer implements Runnable{
    private Task4 future;

    private Runnable task;
    private long startedAt;
    private long remainingMillis;
    private boolean fired;
    private boolean scheduled;

    public synchronized boolean schedule(Runnable task, long delay, TimeUnit unit) {
        // Refuses a second schedule while one is pending, and refuses any non-positive delay. A
        // resume after a pause that left 0 ms therefore returns false.
        if (scheduled || delay <= 0) {
            return false;
        }

        this.task = task;

        scheduled = true;
        fired = false;

        startedAt = SystemClock.elapsedRealtime();
        remainingMillis = delay;

        if (unit != TimeUnit.MILLISECONDS) {
            remainingMillis = unit.toMillis(remainingMillis);
        }

        future = Task4.builder()
                .executor(ThreadPools.defaultExecutor())
                .onSuccess(this)
                .delay(remainingMillis)
                .build();

        return true;
    }

    public synchronized boolean cancelIfNotFired() {
        boolean canceled = !fired;
        if (canceled) {
            cancel();
        }
        return canceled;
    }

    public synchronized boolean pause() {
        if (!scheduled) {
            return false;
        }

        scheduled = false;
        future.cancel();

        long elapsedTime = SystemClock.elapsedRealtime() - startedAt;
        // Example: a 5000 ms delay paused after 1200 ms leaves 3800 ms for resume.
        remainingMillis = Math.max(0, remainingMillis - elapsedTime);

        return true;
    }

    public synchronized boolean resume() {
        return schedule(task, remainingMillis, TimeUnit.MILLISECONDS);
    }

    public synchronized boolean reset() {
        if (scheduled) {
            return false;
        }

        remainingMillis = 0;
        fired = false;

        // clear the start time
        startedAt = 0;

        return true;
    }

    public synchronized boolean cancel() {
        if (!scheduled) {
            return false;
        }

        if (future != null) {
            future.cancel();
        }

        scheduled = false;
        remainingMillis = 0;

        return true;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (!scheduled) {
                return;
            }

            scheduled = false;
            fired = true;
        }

        if (task != null) {
            task.run();
        }
    }

    public synchronized boolean hasRun() {
        return fired;
    }

    public synchronized boolean isScheduled() {
        return scheduled;
    }
}
