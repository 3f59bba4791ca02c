/*
 * Pairs a JobInfo2 with two trigger times to form a sortable entry: getDuration returns
 * triggerElapsedRealTime and getTimestamp returns triggerTime. Ordering uses only the first of
 * these, while equals and hashCode use both times and the info.
 */
package com.alvotia.core;

public class TriggeredJob implements SortableEntry {
    private final JobInfo2 info;
    private final long triggerElapsedRealTime;
    private final long triggerTime;

    @Override
    public long getTimestamp() {
        return triggerTime;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TriggeredJob that = (TriggeredJob) o;
        if (triggerElapsedRealTime != that.triggerElapsedRealTime) {
            return false;
        }
        if (triggerTime != that.triggerTime) {
            return false;
        }
        if (this.info != null) {
            z = this.info.equals(that.info);
        } else if (that.info != null) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        int hashCode;
        if (this.info != null) {
            hashCode = this.info.hashCode();
        } else {
            hashCode = 0;
        }
        // Combines the info's hash and both times with the usual 31 multiplier, folding each
        // long's high and low 32 bits by XOR as Long.hashCode does, so the hash agrees with
        // equals.
        return (((hashCode * 31) + ((int) (this.triggerElapsedRealTime ^ (this.triggerElapsedRealTime >>> 32)))) * 31) + ((int) (this.triggerTime ^ (this.triggerTime >>> 32)));
    }

    public TriggeredJob(JobInfo2 info) {
        // Both trigger times default to 0.
        this(info, 0, 0);
    }

    public TriggeredJob(JobInfo2 info, long triggerElapsedRealTime, long triggerTime) {
        this.info = info;
        this.triggerElapsedRealTime = triggerElapsedRealTime;
        this.triggerTime = triggerTime;
    }

    @Override
    public int compare(SortableEntry object1, SortableEntry object2) {
        // Ignores this instance and orders the two arguments by calling the first one's compareTo.
        return object1.compareTo(object2);
    }

    @Override
    public int compareTo(SortableEntry other) {
        // Returns only the sign of the difference, so elapsed times 5000 and 7000 give -1; jobs
        // with equal elapsed times compare as 0 even when equals is false.
        long duration = getDuration() - other.getDuration();
        int i = duration < 0 ? -1 : duration > 0 ? 1 : 0;
        return i;
    }

    @Override
    public long getDuration() {
        return this.triggerElapsedRealTime;
    }

    @Override
    public String getLabel() {
        return Integer.toString(this.info.getJobId());
    }

    public JobInfo2 getInfo() {
        return this.info;
    }

    @Override
    public String toString() {
        return "Job{info=" + this.info + ", triggerElapsedRealTime=" + this.triggerElapsedRealTime + ", triggerTime=" + this.triggerTime + '}';
    }
}
