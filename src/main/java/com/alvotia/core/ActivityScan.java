/*
 * Immutable record of an activity reading: int type, int confidence and long timestamp. It is
 * built only through ActivityScanBuilder, whose static getters let the private constructor copy
 * the builder's fields. Equality and hashing use all three fields.
 */
package com.alvotia.core;

public class ActivityScan {
    private final int activityType;
    private final int confidence;
    private final long timestamp;

    /**
     * Values are copied at build time, so later setter calls on the same builder do not alter
     * scans already built.
     */
    private ActivityScan(ActivityScanBuilder builder) {
        activityType = ActivityScanBuilder.getActivityType(builder);
        confidence = ActivityScanBuilder.getConfidence(builder);
        timestamp = ActivityScanBuilder.getTimestamp(builder);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // The getClass() comparison means a subclass instance never equals an ActivityScan, even
        // with equal fields.
        if (o == null || getClass() != o.getClass()) return false;

        ActivityScan that = (ActivityScan) o;

        if (activityType != that.activityType) return false;
        if (confidence != that.confidence) return false;
        if (timestamp != that.timestamp) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = activityType;
        result = 31 * result + confidence;
        // The long timestamp is folded to an int by XORing its high and low halves. With the
        // defaults (type 4, confidence 90, timestamp 0) the hash is 31*(31*4+90)+0 = 6634.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getConfidence() {
        return confidence;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "ActivityScan{" +
                "activityType=" + activityType +
                ", confidence=" + confidence +
                ", timestamp=" + timestamp +
                '}';
    }

    public static class ActivityScanBuilder {
        private int activityType;
        private int confidence;
        private long timestamp;

        /**
         * These defaults are applied by the builder constructor; timestamp has no default and
         * stays 0 unless set.
         */
        private static final int DEFAULT_CONFIDENCE = 90;
        private static final int DEFAULT_ACTIVITY_TYPE = 4;

        public ActivityScanBuilder() {
            this.activityType = DEFAULT_ACTIVITY_TYPE;
            this.confidence = DEFAULT_CONFIDENCE;
        }

        public static int getActivityType(ActivityScanBuilder builder) {
            return builder.activityType;
        }

        public static int getConfidence(ActivityScanBuilder builder) {
            return builder.confidence;
        }

        public static long getTimestamp(ActivityScanBuilder builder) {
            return builder.timestamp;
        }

        public ActivityScanBuilder setActivityType(int activityType) {
            this.activityType = activityType;
            return this;
        }

        public ActivityScanBuilder setConfidence(int confidence) {
            this.confidence = confidence;
            return this;
        }

        public ActivityScanBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Can be called repeatedly; each call snapshots the builder's current values into a new
         * scan.
         */
        public ActivityScan build() {
            return new ActivityScan(this);
        }
    }
}
