package com.alvotia.core;

import java.util.Collection;

/**
 * Scan event pairing a collection of mobile network readings with the time they were taken.
 */
public class MobileNetworkScanEvent implements Marker3 {

    private Collection<MobileNetworkInfo> mobileNetworkInfo;
    private long timestamp;

    public MobileNetworkScanEvent(Collection<MobileNetworkInfo> mobileNetworkInfo, long timestamp) {
        this.mobileNetworkInfo = mobileNetworkInfo;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileNetworkScanEvent that = (MobileNetworkScanEvent) o;

        // Two events are equal only when both the timestamp and the network collection match; a
        // null collection equals only another null.
        if (timestamp != that.timestamp) return false;
        return mobileNetworkInfo != null ? mobileNetworkInfo.equals(that.mobileNetworkInfo) : that.mobileNetworkInfo == null;

    }

    @Override
    public int hashCode() {
        int result = mobileNetworkInfo != null ? mobileNetworkInfo.hashCode() : 0;
        // The long timestamp is folded into an int by XORing its high and low halves, so both
        // halves affect the hash.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    public Collection<MobileNetworkInfo> getMobileNetworkInfo() {
        return mobileNetworkInfo;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "MobileNetworkScanEvent{" +
                "mobileNetworkInfo=" + mobileNetworkInfo +
                ", timestamp=" + timestamp +
                '}';
    }
}
