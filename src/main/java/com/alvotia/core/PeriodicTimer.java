/*
 * Runs a repeating tick that stamps lastRunTime with elapsed realtime and reports it to the
 * listener. stop builds a new Task4 timer whose first delay allows for the time since the last
 * run. scheduleAfter rebuilds the timer only when the interval changes, and start only cancels the
 * current timer.
 */
package com.alvotia.core;

import android.os.SystemClock;

public class PeriodicTimer implements Scheduler {

    private static final String TAG = AlvotiaLogger.tagFor(PeriodicTimer.class);
    private static final long ZERO_MILLIS = 0L;
    private final ResultCallback2 listener;
    private Task4 timer;
    /**
     * Elapsed realtime of the last tick. A value of 0 means no tick yet, which makes stop use the
     * 100 ms floor.
     */
    private long lastRunTime;
    private long intervalMillis;
    private final Runnable tickRunnable;

    public PeriodicTimer(long lastRunTime, long intervalMillis, final ResultCallback2 listener) {
        this.listener = listener;
        this.lastRunTime = lastRunTime;
        this.intervalMillis = intervalMillis;
        // lastRunTime is updated before the listener is notified, so the next delay computed by
        // stop is measured from this tick.
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PeriodicTimer.this.lastRunTime = SystemClock.elapsedRealtime();
                    if (listener != null) {
                        listener.onSuccess(PeriodicTimer.this.lastRunTime);
                    }
                } catch (Throwable t) {
                    listener.onFailure(t);
                }
            }
        };
    }

    @Override
    public void stop() {
        // Example: with an interval of 60,000 ms and a last run 20,000 ms ago, the delay is 40,000
        // ms. A last run 90,000 ms ago, no prior run, or a negative difference gives the 100 ms
        // floor.
        long currentTime = SystemClock.elapsedRealtime();
        long timeDiff = currentTime - lastRunTime;
        if (timeDiff < ZERO_MILLIS || lastRunTime == ZERO_MILLIS) {
            timeDiff = intervalMillis;
        }

        // Cancelling first keeps the previous timer from running alongside the new one.
        if (timer != null) {
            timer.cancel();
        }
        timer = Task4
                .builder()
                .withExecutor(ThreadPools.getDefaultExecutor())
                .withTask(tickRunnable)
                .withDelay(Math.max(100L, intervalMillis - timeDiff))
                .withInterval(intervalMillis)
                .withErrorHandler(new ThrowableFunction() {
                    @Override
                    public void handleError(Throwable e) {
                        if (listener != null) {
                            listener.onFailure(e);
                        }
                    }
                }).build();
    }

    @Override
    public void scheduleAfter(long newIntervalMillis) {
        // Passing the same interval does nothing, so repeated calls do not reset the timer's
        // phase.
        if (intervalMillis != newIntervalMillis) {
            intervalMillis = newIntervalMillis;
            stop();
        }
    }

    /**
     * Only cancels the current timer, and no new one exists until stop runs or scheduleAfter
     * changes the interval.
     */
    @Override
    public void start() {
        if (timer != null) {
            timer.cancel();
        }
    }
}
