/*
 * Mutable holder for a task's start, last-update and end times, an enabled flag and an optional
 * error callback. Fields start at zero, false and null and change only through the setters, which
 * check neither order nor values.
 */
package com.alvotia.core;

public class TaskState
{
    private long startTime = 0L;
    private long lastUpdate = 0L;
    private long endTime = 0L;
    private ErrorListener errorListener = null;
    private boolean enabled = false;

    public long getStartTime()
    {
        return this.startTime;
    }

    public long getEndTime()
    {
        return this.endTime;
    }

    public ErrorListener getErrorListener()
    {
        return this.errorListener;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public void setLastUpdate(long lastUpdate)
    {
        this.lastUpdate = lastUpdate;
    }

    public void setErrorListener(ErrorListener errorListener)
    {
        this.errorListener = errorListener;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public long getLastUpdate()
    {
        return this.lastUpdate;
    }

    public boolean isEnabled()
    {
        return this.enabled;
    }

    /**
     * Callback that receives a Throwable. getErrorListener returns null until one is set, so
     * callers must check before calling it.
     */
    public static abstract interface ErrorListener
    {
        public abstract void onError(Throwable throwable);
    }
}
