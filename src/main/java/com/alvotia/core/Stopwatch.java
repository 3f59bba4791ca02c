/*
 * Measures elapsed milliseconds with SystemClock.elapsedRealtime() through a start, stop and reset
 * cycle, with the state-changing methods synchronized.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class Stopwatch
{
    public long startedAt;
    public long stoppedAt;
    public boolean running;

    public Stopwatch()
    {
        reset();
    }

    public long getElapsed(final TimeUnit timeUnit)
    {
        // Converting from milliseconds truncates, so 1999 ms reads as 1 second.
        return timeUnit.convert(getElapsedMillis(), TimeUnit.MILLISECONDS);
    }

    public synchronized void reset()
    {
        running = false;
        stoppedAt = startedAt = 0L;
    }

    public synchronized void start()
    {
        // Calling start while already running keeps the first start time. A start after stop sets
        // a new start time, so time does not add up across runs.
        if (!running)
        {
            running = true;
            startedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop()
    {
        if (running)
        {
            running = false;
            stoppedAt = SystemClock.elapsedRealtime();
        }
    }

    public synchronized long getElapsedMillis()
    {
        long elapsedRealtime;
        if (running)
        {
            elapsedRealtime = SystemClock.elapsedRealtime();
        } else
        {
            elapsedRealtime = stoppedAt;
        }
        // While running it measures up to now, and after stop it measures up to stoppedAt. For
        // example, started at 1000 and stopped at 1500 gives 500. After reset both are 0, so the
        // result is 0.
        return elapsedRealtime - startedAt;
    }
}
