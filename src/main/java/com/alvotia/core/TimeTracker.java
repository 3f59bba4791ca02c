/*
 * Interface for tracking a start time, a duration, an identifier and time-window checks.
 */
package com.alvotia.core;

public interface TimeTracker {
    long getStartTime();

    void setStartTime(long startTime);

    boolean isWithinWindow(long currentTime, long windowMs);

    long getDuration();

    void reset();

    String getId();
}
