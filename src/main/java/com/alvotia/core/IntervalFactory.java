package com.alvotia.core;

/**
 * A factory for PeriodicTimer, which can be replaced in tests.
 */
public class IntervalFactory {
    public PeriodicTimer create(long j, long j2, ResultCallback2 resultCallback2) {
        return new PeriodicTimer(j, j2, resultCallback2);
    }
}
