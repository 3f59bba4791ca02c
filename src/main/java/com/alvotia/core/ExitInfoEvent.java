/*
 * Immutable record of one process exit: description, process name, PSS and RSS sizes, reason and
 * status codes, timestamp and main-thread trace. Instances come only from ExitInfoEventBuilder,
 * which is reached through newBuilder(). build() hands the builder to the private constructor,
 * which reads each field back through the builder's static getters. Equality, hashing and toString
 * cover all eight fields and treat null strings as values.
 */
package com.alvotia.core;

public class ExitInfoEvent implements Marker3 {
    private final String description;
    private final String processName;
    private final long pss;
    private final long rss;
    private final int reason;
    private final int status;
    private final long timestamp;
    private final String mainThreadTrace;

    /**
     * Field values are copied at build time, so further builder calls cannot change primitives or
     * String references in an event already built.
     */
    private ExitInfoEvent(ExitInfoEventBuilder builder) {
        description = ExitInfoEventBuilder.getDescription(builder);
        processName = ExitInfoEventBuilder.getProcessName(builder);
        pss = ExitInfoEventBuilder.getPss(builder);
        rss = ExitInfoEventBuilder.getRss(builder);
        reason = ExitInfoEventBuilder.getReason(builder);
        status = ExitInfoEventBuilder.getStatus(builder);
        timestamp = ExitInfoEventBuilder.getTimestamp(builder);
        mainThreadTrace = ExitInfoEventBuilder.getMainThreadTrace(builder);
    }

    /**
     * This is the only way to get a builder outside this class, because ExitInfoEventBuilder's
     * constructor is private.
     */
    public static ExitInfoEventBuilder newBuilder() {
        return new ExitInfoEventBuilder();
    }

    public String getDescription() {
        return description;
    }

    public String getMainThreadTrace() {
        return mainThreadTrace;
    }

    public String getProcessName() {
        return processName;
    }

    public long getPss() {
        return pss;
    }

    public int getReason() {
        return reason;
    }

    public long getRss() {
        return rss;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // An exact class match is required, so subclasses never compare equal.
        if (o == null || getClass() != o.getClass()) return false;

        ExitInfoEvent that = (ExitInfoEvent) o;

        if (pss != that.pss) return false;
        if (rss != that.rss) return false;
        if (reason != that.reason) return false;
        if (status != that.status) return false;
        if (timestamp != that.timestamp) return false;
        // Strings are compared null-safely: two nulls are equal, while null and non-null are not.
        // The same rule applies to processName and mainThreadTrace.
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (processName != null ? !processName.equals(that.processName) : that.processName != null)
            return false;
        return mainThreadTrace != null ? mainThreadTrace.equals(that.mainThreadTrace) : that.mainThreadTrace == null;
    }

    @Override
    public int hashCode() {
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + (processName != null ? processName.hashCode() : 0);
        // Each long is folded to an int by XORing its upper and lower 32 bits. For example, pss
        // 4294967297 (2^32+1) gives 2^32, which casts to 0.
        result = 31 * result + (int) (pss ^ (pss >>> 32));
        result = 31 * result + (int) (rss ^ (rss >>> 32));
        result = 31 * result + reason;
        result = 31 * result + status;
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        // A null trace adds 0. An event built with no setter calls therefore hashes to 0, since
        // every field is 0 or null.
        result = 31 * result + (mainThreadTrace != null ? mainThreadTrace.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Null strings print as the word null inside the quotes, e.g. description='null'.
        return "ExitInfoEvent{" +
                "description='" + description + '\'' +
                ", processName='" + processName + '\'' +
                ", pss=" + pss +
                ", rss=" + rss +
                ", reason=" + reason +
                ", status=" + status +
                ", timestamp=" + timestamp +
                ", mainThreadTrace='" + mainThreadTrace + '\'' +
                '}';
    }

    /**
     * Mutable staging object. Any field never set stays 0 or null in the built event, and every
     * setter returns this for chaining.
     */
    public static class ExitInfoEventBuilder {
        private String description;
        private String processName;
        private long pss;
        private long rss;
        private int reason;
        private int status;
        private long timestamp;
        private String mainThreadTrace;

        /**
         * These static accessors take the builder as an argument; ExitInfoEvent's private
         * constructor uses them to read the staged values.
         */
        public static String getDescription(ExitInfoEventBuilder builder) {
            return builder.description;
        }

        public static String getProcessName(ExitInfoEventBuilder builder) {
            return builder.processName;
        }

        public static long getPss(ExitInfoEventBuilder builder) {
            return builder.pss;
        }

        public static long getRss(ExitInfoEventBuilder builder) {
            return builder.rss;
        }

        public static int getReason(ExitInfoEventBuilder builder) {
            return builder.reason;
        }

        public static int getStatus(ExitInfoEventBuilder builder) {
            return builder.status;
        }

        public static long getTimestamp(ExitInfoEventBuilder builder) {
            return builder.timestamp;
        }

        public static String getMainThreadTrace(ExitInfoEventBuilder builder) {
            return builder.mainThreadTrace;
        }

        private ExitInfoEventBuilder() {}

        public ExitInfoEventBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ExitInfoEventBuilder setProcessName(String processName) {
            this.processName = processName;
            return this;
        }

        public ExitInfoEventBuilder setPss(long pss) {
            this.pss = pss;
            return this;
        }

        public ExitInfoEventBuilder setRss(long rss) {
            this.rss = rss;
            return this;
        }

        public ExitInfoEventBuilder setReason(int reason) {
            this.reason = reason;
            return this;
        }

        public ExitInfoEventBuilder setStatus(int status) {
            this.status = status;
            return this;
        }

        public ExitInfoEventBuilder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public ExitInfoEventBuilder setMainThreadTrace(String mainThreadTrace) {
            this.mainThreadTrace = mainThreadTrace;
            return this;
        }

        /**
         * May be called more than once; each call yields a separate event with the builder's
         * values at that moment.
         */
        public ExitInfoEvent build() {
            return new ExitInfoEvent(this);
        }
    }
}
