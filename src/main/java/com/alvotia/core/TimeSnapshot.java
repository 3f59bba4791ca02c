package com.alvotia.core;

/**
 * The elapsed realtime, wall-clock time and server time taken at one sync. A zero field marks an
 * empty snapshot.
 */
public final class TimeSnapshot {

    private final long elapsedRealtime;
    private final long wallTime;
    private final long serverTime;

    public TimeSnapshot(long elapsedRealtime, long wallTime, long serverTime) {
        this.elapsedRealtime = elapsedRealtime;
        this.wallTime = wallTime;
        this.serverTime = serverTime;
    }

    public static TimeSnapshot empty() {
        return new TimeSnapshot(0L, 0L, 0L);
    }

    public long getElapsedRealtime() {
        return elapsedRealtime;
    }

    public long getWallTime() {
        return wallTime;
    }

    public long getServerTime() {
        return serverTime;
    }
}
