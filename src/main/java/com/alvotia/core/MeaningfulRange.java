/*
 * Immutable pair of long timestamps with value-based equality and hashing and an inclusive
 * containment test.
 */
package com.alvotia.core;

public class MeaningfulRange {
    private final long startTime;
    private final long endTime;

    public MeaningfulRange(long millis, long millis2) {
        startTime = millis;
        endTime = millis2;
    }

    public long getEndTime() {
        return endTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MeaningfulRange range = (MeaningfulRange) o;
        return startTime == range.startTime && endTime == range.endTime;
    }

    @Override
    public int hashCode() {
        long l = startTime;
        long l2 = endTime;
        // Folds the high and low 32 bits of each long as Long.hashCode does, then combines them as
        // 31 * start hash + end hash.
        return 31 * ((int) (l ^ l >>> 32)) + (int) (l2 ^ l2 >>> 32);
    }

    public boolean contains(long millis) {
        // Both ends count as inside; nothing checks that start precedes end, and if it does not,
        // no value is contained.
        return millis >= startTime && millis <= endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    @Override
    public String toString() {
        return "MeaningfulRange{startTime=" + startTime + ", endTime=" + endTime + '}';
    }
}
