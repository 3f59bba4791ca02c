/*
 * Pairs a collection of MobileNetworkInfo entries with the timestamp of the scan that produced
 * them. It is a value object: equality and hashing cover both fields.
 */
package com.alvotia.core;

import java.util.Collection;

public class MobileNetworkScan {
    private final Collection<MobileNetworkInfo> mobileNetworkInfo;
    private final long timestamp;

    public MobileNetworkScan(Collection<MobileNetworkInfo> mobileNetworkInfo, long timestamp) {
        // Keeps the caller's collection reference as it is given, so later changes made through
        // that reference show up in this scan.
        this.mobileNetworkInfo = mobileNetworkInfo;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MobileNetworkScan that = (MobileNetworkScan) o;

        if (timestamp != that.timestamp) return false;
        // Collection equality follows the collection's own equals, so whether order matters
        // depends on the list or set passed in.
        return mobileNetworkInfo != null ? mobileNetworkInfo.equals(that.mobileNetworkInfo) : that.mobileNetworkInfo == null;
    }

    @Override
    public int hashCode() {
        int result = mobileNetworkInfo != null ? mobileNetworkInfo.hashCode() : 0;
        // Folds the long into an int by XORing its high and low halves. For example, a timestamp
        // of 1L << 32 becomes 1.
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
        return "MobileNetworkScan{" +
                "mobileNetworkInfo=" + mobileNetworkInfo +
                ", timestamp=" + timestamp +
                '}';
    }
}
