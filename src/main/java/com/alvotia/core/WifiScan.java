/*
 * Immutable snapshot of one Wi-Fi scan: the scan results, a timestamp and a Boolean that may be
 * null. Instances come only from Builder.build, which validates the results collection and the
 * timestamp. toBuilder copies the current values into a fresh builder, so a changed copy passes
 * through the same checks. equals and hashCode cover all three fields.
 */
package com.alvotia.core;

import java.util.Collection;
import java.util.Collections;

public class WifiScan
{
    private final Collection<NetworkScanResult> networkScanResults;
    private final long timestamp;
    private final Boolean fiveGHzBandSupported;

    public Builder toBuilder()
    {
        // References are copied, so the new builder and this scan share the same results
        // collection.
        return (new Builder()).setFiveGHzBandSupported(this.fiveGHzBandSupported).setNetworkScanResults(this.networkScanResults).setTimestamp(this.timestamp);
    }

    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (o != null && this.getClass() == o.getClass())
        {
            WifiScan wifiScan = (WifiScan) o;
            // Fields are compared in the order timestamp, results, then the Boolean, which is
            // compared null-safely. Collection equality depends on the collection's own equals, so
            // a List and a Set with the same results are not equal.
            if (this.timestamp != wifiScan.timestamp)
            {
                return false;
            }
            else if (!this.networkScanResults.equals(wifiScan.networkScanResults))
            {
                return false;
            }
            else
            {
                return this.fiveGHzBandSupported != null ? this.fiveGHzBandSupported.equals(wifiScan.fiveGHzBandSupported) : wifiScan.fiveGHzBandSupported == null;
            }
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        int result = this.networkScanResults.hashCode();
        // Standard fold of a long into an int: the high 32 bits are XORed into the low ones before
        // the cast.
        result = 31 * result + (int) (this.timestamp ^ this.timestamp >>> 32);
        result = 31 * result + (this.fiveGHzBandSupported != null ? this.fiveGHzBandSupported.hashCode() : 0);
        return result;
    }

    private WifiScan(WifiScan.Builder builder)
    {
        // Falls back to an empty list whenever the builder's collection is null.
        this.networkScanResults = Builder.getNetworkScanResultsOf(builder) != null ? Builder.getNetworkScanResultsOf(builder) : Collections.emptyList();
        this.timestamp = Builder.getTimestampOf(builder);
        this.fiveGHzBandSupported = Builder.getFiveGHzBandSupportedOf(builder);
    }

    public Boolean getFiveGHzBandSupported()
    {
        return this.fiveGHzBandSupported;
    }

    public Collection<NetworkScanResult> getNetworkScanResults()
    {
        return this.networkScanResults;
    }

    public long getTimestamp()
    {
        return this.timestamp;
    }

    public String toString()
    {
        return "WifiScan{networkScanResults=" + this.networkScanResults + ", timestamp=" + this.timestamp + ", fiveGHzBandSupported=" + this.fiveGHzBandSupported + "}";
    }

    public static class Builder
    {
        private Collection<NetworkScanResult> networkScanResults;
        private long timestamp;
        private Boolean fiveGHzBandSupported;

        /**
         * Returns a raw Collection, so the constructor's assignment to the typed field is
         * unchecked.
         */
        public static Collection getNetworkScanResultsOf(Builder builder)
        {
            return builder.networkScanResults;
        }

        public Builder setNetworkScanResults(Collection<NetworkScanResult> networkScanResults)
        {
            this.networkScanResults = networkScanResults;
            return this;
        }

        public Builder setTimestamp(long timestamp)
        {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setFiveGHzBandSupported(Boolean fiveGHzBandSupported)
        {
            this.fiveGHzBandSupported = fiveGHzBandSupported;
            return this;
        }

        public WifiScan build()
        {
            // Runs before construction; the second argument is the label passed for the checked
            // value.
            Validations.checkNotNull((Object) this.networkScanResults, "Access Point Measures");
            // A builder whose timestamp was never set still holds 0 when this check runs.
            Validations.checkPositive(this.timestamp, "Timestamp");
            return new WifiScan(this);
        }

        public static long getTimestampOf(Builder builder)
        {
            return builder.timestamp;
        }

        public static Boolean getFiveGHzBandSupportedOf(Builder builder)
        {
            return builder.fiveGHzBandSupported;
        }
    }
}
