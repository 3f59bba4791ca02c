/*
 * Measures milliseconds since construction on the elapsed-realtime clock, which keeps counting
 * through deep sleep and ignores wall-clock changes.
 */
package com.alvotia.core;

import android.os.SystemClock;

public class ElapsedTimer {

    private final long startTime;

    public ElapsedTimer() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public long getElapsed() {
        return SystemClock.elapsedRealtime() - startTime;
    }
}
