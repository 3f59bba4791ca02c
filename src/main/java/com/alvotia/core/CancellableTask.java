/*
 * Runnable base class that runs doWork at most once per instance, and not at all if cancellation
 * was requested before the run began. A synchronized block guards the three flags, while the
 * ReentrantLock is held for the whole of doWork. Because of that lock, requestCancel blocks until
 * the work ends and then finds the task finished. After run returns, finished is true whether or
 * not doWork ran.
 */
package com.alvotia.core;

import android.os.SystemClock;

import java.util.concurrent.locks.ReentrantLock;

public abstract class CancellableTask
        implements Runnable
{
    private boolean cancelRequested = false;
    private boolean finished = false;
    private boolean running = false;
    private final long startedAtRealtime = SystemClock.elapsedRealtime();
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * This has an effect only before run has set running; once the task is running or finished,
     * the call is ignored.
     */
    public void requestCancel()
    {
        try
        {
            this.lock.lock();
            synchronized(this)
            {
                if (!this.running && !this.finished)
                {
                    this.cancelRequested = true;
                }
            }
        } finally
        {
            if (this.lock.isHeldByCurrentThread())
            {
                this.lock.unlock();
            }

        }

    }

    public void run()
    {
        try
        {
            synchronized(this)
            {
                // A second call to run sees finished and skips doWork.
                if (!this.cancelRequested && !this.finished)
                {
                    this.running = true;
                }
            }

            // The lock is taken after the flag check, so a requestCancel that arrives between the
            // two steps is ignored because running is already true.
            this.lock.lock();
            if (this.running)
            {
                this.doWork();
            }

            synchronized(this)
            {
                this.running = false;
                this.finished = true;
            }
        } finally
        {
            if (this.lock.isHeldByCurrentThread())
            {
                this.lock.unlock();
            }

        }

    }

    /**
     * Measured from construction of the task, not from when run started.
     */
    public long getElapsedMillis()
    {
        return SystemClock.elapsedRealtime() - this.startedAtRealtime;
    }

    public abstract void doWork();

    /**
     * Unlike requestCancel, this sets the flag unconditionally and without the lock. It only
     * prevents doWork if it happens before run checks the flag.
     */
    public synchronized void markCancelled()
    {
        this.cancelRequested = true;
    }

    public boolean isFinished()
    {
        return this.finished;
    }

    public boolean isCancelRequested()
    {
        return this.cancelRequested;
    }

    public boolean isRunning()
    {
        return this.running;
    }
}
