/*
 * Immutable pairing of an environment state with a timestamp, built through
 * EnvironmentScanBuilder. Equality and hashing use both fields, so two scans with the same state
 * and time act as the same map key.
 */
package com.alvotia.core;

public class EnvironmentScan {
    private static final int DEFAULT_STATE = 0;
    private final int environmentState;
    private final long timestamp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EnvironmentScan that = (EnvironmentScan) o;

        if (environmentState != that.environmentState) return false;
        return timestamp == that.timestamp;
    }

    @Override
    public int hashCode() {
        int result = environmentState;
        // The long timestamp is folded by XOR of its high and low halves; for state 1 and
        // timestamp 5 the hash is 31 * 1 + 5 = 36.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        return result;
    }

    private EnvironmentScan(EnvironmentScanBuilder builder) {
        environmentState = builder.environmentState;
        timestamp = builder.timestamp;
    }

    public int getEnvironmentState() {
        return environmentState;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "EnvironmentScan{" +
                "environmentState=" + environmentState +
                ", timestamp=" + timestamp +
                '}';
    }

    public static class EnvironmentScanBuilder {
        /**
         * An unset state defaults to DEFAULT_STATE (0), and an unset timestamp defaults to 0.
         */
        private int environmentState = DEFAULT_STATE;
        private long timestamp;

        public EnvironmentScanBuilder() {
        }

        public EnvironmentScanBuilder withEnvironmentState(int environmentState) {
            this.environmentState = environmentState;
            return this;
        }

        public EnvironmentScanBuilder withTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public EnvironmentScan build() {
            return new EnvironmentScan(this);
        }
    }
}
