package com.alvotia.core;

/**
 * One app usage event: its type name, the standby bucket reported with it, and its timestamp.
 */
public class UsageEvent {
    private final String eventType;
    private final Integer standbyBucket;
    private final long timestamp;

    private UsageEvent(Builder builder) {
        this.eventType = builder.eventType;
        this.standbyBucket = builder.standbyBucket;
        this.timestamp = builder.timestamp;
    }

    public String getEventType() {
        return eventType;
    }

    public Integer getStandbyBucket() {
        return standbyBucket;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "UsageEvent{eventType='" + eventType + "', standbyBucket=" + standbyBucket + ", timestamp=" + timestamp + '}';
    }

    public static class Builder {
        private String eventType;
        private Integer standbyBucket;
        private long timestamp;

        public Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public Builder setStandbyBucket(Integer standbyBucket) {
            this.standbyBucket = standbyBucket;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public UsageEvent build() {
            return new UsageEvent(this);
        }
    }
}
