/*
 * Estimates the current time from a server time recorded against elapsed realtime, and falls back
 * to the device clock. setStartTime records a snapshot, while getStartTime loads the stored one on
 * first use and projects its server time forward by the elapsed realtime since. Every snapshot
 * change goes through an AtomicReference and is saved to TimeStorage.
 */
package com.alvotia.core;

import android.content.Context;
import android.os.SystemClock;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class TrustedClock implements TimeTracker {

    /**
     * Three-minute tolerance, used both to detect a stale snapshot and to decide whether the
     * estimate differs enough from system time to be used.
     */
    private static final long syncIntervalMillis = TimeUnit.MINUTES.toMillis(3);
    private final TimeStorage storage;
    private final AtomicReference<TimeSnapshot> timeSnapshot;
    private final AtomicBoolean synced;

    public TrustedClock(Context context) {
        this(context, new TimeStorage(context));
    }

    public TrustedClock(Context context, TimeStorage storage) {
        AppContextHolder.init(context);
        this.storage = storage;
        this.timeSnapshot = new AtomicReference<>(TimeSnapshot.empty());
        this.synced = new AtomicBoolean(false);
    }

    /**
     * Loads the saved snapshot and marks the clock synced, so later getStartTime calls skip
     * storage.
     */
    private void initialize() {
        TimeSnapshot savedSnapshot = storage.loadTimes();
        updateSnapshot(savedSnapshot);
        synced.compareAndSet(false, true);
    }

    @Override
    public void setStartTime(long mad) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long wallTime = System.currentTimeMillis();

        // Elapsed realtime is stored because it keeps counting when the wall clock is changed,
        // which lets estimates survive clock edits.
        final TimeSnapshot snapshot = new TimeSnapshot(elapsedRealtime, wallTime, mad);
        updateSnapshot(snapshot);
        synced.compareAndSet(false, true);
    }

    @Override public long getDuration() {
        return SystemClock.elapsedRealtime();
    }

    private long estimateFromSnapshot(long systemTime) {
        TimeSnapshot snapshot = timeSnapshot.get();
        long lastElapsedRealtime = snapshot.getElapsedRealtime();
        long lastWallTime = snapshot.getWallTime();
        long serverTime = snapshot.getServerTime();

        // A zero in any field means there is no usable sync, so no estimate is produced.
        if (lastElapsedRealtime == 0 || lastWallTime == 0 || serverTime == 0) {
            return 0;
        }

        long elapsedTime = SystemClock.elapsedRealtime() - lastElapsedRealtime;
        // If the elapsed time since sync and the system clock's advance since the sync
        // differ by more than 3 minutes, the snapshot is considered stale and cleared. For
        // example, 10 minutes elapsed against a 20 minute clock advance clears it.
        if (isWithinTolerance(elapsedTime, (systemTime - lastWallTime))) {
            // For example, a server time of 1,000,000 recorded at elapsed 500, with elapsed now at
            // 60,500, gives 1,060,000.
            return serverTime + elapsedTime;
        } else {
            updateSnapshot(TimeSnapshot.empty());
        }

        return 0;
    }

    @Override
    public long getStartTime() {
        long systemTime = System.currentTimeMillis();

        if (!synced.get()) {
            initialize();
        }
        long estimatedTime = estimateFromSnapshot(systemTime);

        // The estimate only replaces the system time when the two drift apart beyond the tolerance
        if (estimatedTime > 0 && !isWithinTolerance(estimatedTime, systemTime)) {
            // For example, an estimate 400,000 ms ahead of system time exceeds 180,000 and is
            // returned, while one 100,000 ahead leaves the system time.
            return estimatedTime;
        }

        return systemTime;
    }

    private boolean isWithinTolerance(long first, long second) {
        long diff = Math.abs(first - second);
        return diff <= syncIntervalMillis;
    }

    @Override
    public boolean isWithinWindow(long windowStart, long windowSize) {
        // Returns true when the current elapsed realtime is before windowStart or more than
        // windowSize past it, and false inside the window.
        long duration = getDuration() - windowStart;
        return (duration < 0 || duration > windowSize);
    }

    private void updateSnapshot(TimeSnapshot newTime) {
        TimeSnapshot lastTime = timeSnapshot.get();
        // If another thread replaced the snapshot between get and compareAndSet, this update is
        // dropped and nothing is saved.
        if (timeSnapshot.compareAndSet(lastTime, newTime)) {
            storage.saveTimes(newTime);
        }
    }

    @Override
    public void reset() {
        updateSnapshot(TimeSnapshot.empty());
    }

    @Override
    public String getId() {
        return TimeZone.getDefault().getID();
    }
}
