package com.alvotia.core;

/**
 * Event holding an Integer standby bucket that may be null; equality and hash treat null as a
 * value.
 */
public class StandbyBucketEvent implements Marker3 {

    private final Integer standbyBucket;

    public StandbyBucketEvent(Integer standbyBucket) {
        this.standbyBucket = standbyBucket;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        StandbyBucketEvent that = (StandbyBucketEvent) o;

        return standbyBucket != null ? standbyBucket.equals(that.standbyBucket) : that.standbyBucket == null;
    }

    public Integer getStandbyBucket() {
        return standbyBucket;
    }

    @Override
    public int hashCode() {
        return standbyBucket != null ? standbyBucket.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StandbyBucketEvent{" +
                "standbyBucket='" + standbyBucket + '\'' +
                '}';
    }

}
