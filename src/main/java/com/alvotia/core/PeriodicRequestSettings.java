/*
 * Immutable settings for two scheduled tasks. The periodic task is described by an action,
 * description, id, period and flex; the retry task by an action, description, id, maximum retries
 * and backoff time; a flag covers opportunistic updates. Instances come only from the nested
 * Builder, and the private constructor copies its values through static accessors into final
 * fields. Nothing validates the values, so unset numbers stay 0, unset strings stay null and the
 * flag stays false. equals, hashCode and toString cover all eleven fields.
 */
package com.alvotia.core;

public class PeriodicRequestSettings {
    private final String periodicTaskAction;
    private final String periodicTaskDescription;
    private final int periodicTaskId;
    /**
     * Stored as given, with no unit conversion and no lower bound; 0 when the builder never set
     * it.
     */
    private final long period;
    /**
     * Kept separately from period; no relation between the two values is enforced here.
     */
    private final long periodFlex;
    private final String retryTaskAction;
    private final String retryTaskDescription;
    private final int retryTaskId;
    /**
     * Stored as given; a negative count is not rejected.
     */
    private final int maxRetries;
    /**
     * Stored as a long with no unit conversion; 0 when never set.
     */
    private final long backoffTime;
    private final boolean opportunisticUpdatesEnabled;

    @Override
    public boolean equals(Object o) {
        // Compares the seven primitive fields first, then the four strings, where each string
        // matches only an equal string, or null matches null.
        if (this != o) {
            if (o == null || this.getClass() != o.getClass()) {
                return false;
            }

            PeriodicRequestSettings that = (PeriodicRequestSettings)o;
            if (this.periodicTaskId != that.periodicTaskId) {
                return false;
            }

            if (this.period != that.period) {
                return false;
            }

            if (this.periodFlex != that.periodFlex) {
                return false;
            }

            if (this.retryTaskId != that.retryTaskId) {
                return false;
            }

            if (this.maxRetries != that.maxRetries) {
                return false;
            }

            if (this.backoffTime != that.backoffTime) {
                return false;
            }

            if (this.opportunisticUpdatesEnabled != that.opportunisticUpdatesEnabled) {
                return false;
            }

            if (this.periodicTaskAction != null) {
                if (!this.periodicTaskAction.equals(that.periodicTaskAction)) {
                    return false;
                }
            } else if (that.periodicTaskAction != null) {
                return false;
            }

            if (this.periodicTaskDescription != null) {
                if (!this.periodicTaskDescription.equals(that.periodicTaskDescription)) {
                    return false;
                }
            } else if (that.periodicTaskDescription != null) {
                return false;
            }

            if (this.retryTaskAction != null) {
                if (!this.retryTaskAction.equals(that.retryTaskAction)) {
                    return false;
                }
            } else if (that.retryTaskAction != null) {
                return false;
            }

            // The last string comparison decides the result directly, since every earlier field
            // has already matched.
            if (this.retryTaskDescription != null) {
                return this.retryTaskDescription.equals(that.retryTaskDescription);
            } else {
                return that.retryTaskDescription == null;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the periodic action's hash; each later step multiplies by 31 and adds the
        // next field, so field order changes the result.
        int result = this.periodicTaskAction != null ? this.periodicTaskAction.hashCode() : 0;
        result = 31 * result + (this.periodicTaskDescription != null ? this.periodicTaskDescription.hashCode() : 0);
        result = 31 * result + this.periodicTaskId;
        // A long is folded to an int by XOR of its high and low 32 bits, the same value
        // Long.hashCode gives. For example, period 60000 has zero high bits and contributes 60000.
        result = 31 * result + (int)(this.period ^ this.period >>> 32);
        result = 31 * result + (int)(this.periodFlex ^ this.periodFlex >>> 32);
        result = 31 * result + (this.retryTaskAction != null ? this.retryTaskAction.hashCode() : 0);
        result = 31 * result + (this.retryTaskDescription != null ? this.retryTaskDescription.hashCode() : 0);
        result = 31 * result + this.retryTaskId;
        result = 31 * result + this.maxRetries;
        result = 31 * result + (int)(this.backoffTime ^ this.backoffTime >>> 32);
        // The boolean adds 1 or 0 in the last step, so two settings that differ only in this flag
        // have hashes that differ by exactly 1.
        result = 31 * result + (this.opportunisticUpdatesEnabled ? 1 : 0);
        return result;
    }

    /**
     * Reads through the Builder's static getters, so reusing or changing the builder afterwards
     * leaves this instance unchanged.
     */
    private PeriodicRequestSettings(Builder builder) {
        this.periodicTaskAction = Builder.getPeriodicTaskAction(builder);
        this.periodicTaskDescription = Builder.getPeriodicTaskDescription(builder);
        this.periodicTaskId = Builder.getPeriodicTaskId(builder);
        this.period = Builder.getPeriod(builder);
        this.periodFlex = Builder.getPeriodFlex(builder);
        this.retryTaskAction = Builder.getRetryTaskAction(builder);
        this.retryTaskDescription = Builder.getRetryTaskDescription(builder);
        this.retryTaskId = Builder.getRetryTaskId(builder);
        this.maxRetries = Builder.getMaxRetries(builder);
        this.backoffTime = Builder.getBackoffTime(builder);
        this.opportunisticUpdatesEnabled = Builder.isOpportunisticUpdatesEnabled(builder);
    }

    public long getBackoffTime() {
        return this.backoffTime;
    }

    public int getMaxRetries() {
        return this.maxRetries;
    }

    public long getPeriod() {
        return this.period;
    }

    public long getPeriodFlex() {
        return this.periodFlex;
    }

    public String getPeriodicTaskAction() {
        return this.periodicTaskAction;
    }

    public String getPeriodicTaskDescription() {
        return this.periodicTaskDescription;
    }

    public int getPeriodicTaskId() {
        return this.periodicTaskId;
    }

    public String getRetryTaskAction() {
        return this.retryTaskAction;
    }

    public String getRetryTaskDescription() {
        return this.retryTaskDescription;
    }

    public int getRetryTaskId() {
        return this.retryTaskId;
    }

    public boolean isOpportunisticUpdatesEnabled() {
        return this.opportunisticUpdatesEnabled;
    }

    @Override
    public String toString() {
        return "PeriodicRequestSettings{periodicTaskAction=\'" + this.periodicTaskAction + '\'' + ", periodicTaskDescription=\'" + this.periodicTaskDescription + '\'' + ", periodicTaskId=" + this.periodicTaskId + ", period=" + this.period + ", periodFlex=" + this.periodFlex + ", retryTaskAction=\'" + this.retryTaskAction + '\'' + ", retryTaskDescription=\'" + this.retryTaskDescription + '\'' + ", retryTaskId=" + this.retryTaskId + ", maxRetries=" + this.maxRetries + ", backoffTime=" + this.backoffTime + ", opportunisticUpdatesEnabled=" + this.opportunisticUpdatesEnabled + '}';
    }

    /**
     * Mutable, unsynchronized builder. Each setter returns the same builder for chaining, and
     * setting a field twice keeps the last value.
     */
    public static class Builder {
        private String periodicTaskAction;
        private String periodicTaskDescription;
        private int periodicTaskId;
        private long period;
        private long periodFlex;
        private String retryTaskAction;
        private String retryTaskDescription;
        private int retryTaskId;
        private int maxRetries;
        private long backoffTime;
        private boolean opportunisticUpdatesEnabled;

        /**
         * These static getters exist for the outer constructor and return the raw builder values,
         * including the 0, null and false defaults.
         */
        public static String getPeriodicTaskAction(Builder builder) {
            return builder.periodicTaskAction;
        }

        public static String getPeriodicTaskDescription(Builder builder) {
            return builder.periodicTaskDescription;
        }

        public static boolean isOpportunisticUpdatesEnabled(Builder builder) {
            return builder.opportunisticUpdatesEnabled;
        }

        public static int getPeriodicTaskId(Builder builder) {
            return builder.periodicTaskId;
        }

        public PeriodicRequestSettings.Builder setPeriodicTaskAction(String periodicTaskAction) {
            this.periodicTaskAction = periodicTaskAction;
            return this;
        }

        public PeriodicRequestSettings.Builder setPeriodicTaskDescription(String periodicTaskDescription) {
            this.periodicTaskDescription = periodicTaskDescription;
            return this;
        }

        public PeriodicRequestSettings.Builder setPeriodFlex(long periodFlex) {
            this.periodFlex = periodFlex;
            return this;
        }

        public PeriodicRequestSettings.Builder setRetryTaskDescription(String retryTaskDescription) {
            this.retryTaskDescription = retryTaskDescription;
            return this;
        }

        public PeriodicRequestSettings.Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public PeriodicRequestSettings.Builder setPeriodicTaskId(int periodicTaskId) {
            this.periodicTaskId = periodicTaskId;
            return this;
        }

        public PeriodicRequestSettings.Builder setRetryTaskAction(String retryTaskAction) {
            this.retryTaskAction = retryTaskAction;
            return this;
        }

        public PeriodicRequestSettings.Builder setRetryTaskId(int retryTaskId) {
            this.retryTaskId = retryTaskId;
            return this;
        }

        public PeriodicRequestSettings.Builder setBackoffTime(long backoffTime) {
            this.backoffTime = backoffTime;
            return this;
        }

        public PeriodicRequestSettings.Builder setPeriod(long period) {
            this.period = period;
            return this;
        }

        /**
         * Defaults to false when this setter is never called.
         */
        public PeriodicRequestSettings.Builder setOpportunisticUpdatesEnabled(boolean opportunisticUpdatesEnabled) {
            this.opportunisticUpdatesEnabled = opportunisticUpdatesEnabled;
            return this;
        }

        /**
         * Can be called more than once; each call returns a new instance with the values set so
         * far.
         */
        public PeriodicRequestSettings build() {
            return new PeriodicRequestSettings(this);
        }

        public static long getPeriod(Builder builder) {
            return builder.period;
        }

        public static long getPeriodFlex(Builder builder) {
            return builder.periodFlex;
        }

        public static String getRetryTaskAction(Builder builder) {
            return builder.retryTaskAction;
        }

        public static String getRetryTaskDescription(Builder builder) {
            return builder.retryTaskDescription;
        }

        public static int getRetryTaskId(Builder builder) {
            return builder.retryTaskId;
        }

        public static int getMaxRetries(Builder builder) {
            return builder.maxRetries;
        }

        public static long getBackoffTime(Builder builder) {
            return builder.backoffTime;
        }
    }
}
