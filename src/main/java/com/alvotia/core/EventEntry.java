/*
 * Holds one recorded event as a JSONObject payload plus its timestamp, type, row id, binary size
 * and priority, assembled through the nested Builder. Callers set values on a Builder and call
 * build(); the constructor then copies each builder field through the Builder's static accessors.
 * The built entry keeps the JSONObject reference it was given, so later changes to that object
 * show through getEvent() and affect equals and hashCode. eventPriority takes part in toString,
 * equals and hashCode, but no getter returns it.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class EventEntry {

    private final long timestamp;
    private final JSONObject event;
    private final String eventType;
    private final int rowId;
    private final long binarySize;
    private final int eventPriority;

    /**
     * Reads each value through the Builder's static accessors, so a null builder throws
     * NullPointerException; a builder on which nothing was set yields timestamp 0, binarySize 0,
     * priority 0, null event and type, and rowId -1.
     */
    public EventEntry(EventEntry.Builder builder) {
        this.timestamp = Builder.getTimestamp(builder);
        this.event = Builder.getEvent(builder);
        this.eventType = Builder.getEventType(builder);
        this.rowId = Builder.getRowId(builder);
        this.binarySize = Builder.getBinarySize(builder);
        this.eventPriority = Builder.getEventPriority(builder);
    }

    public long getBinarySize() {
        return binarySize;
    }

    public JSONObject getEvent() {
        return event;
    }

    public String getEventType() {
        return eventType;
    }

    public int getRowId() {
        return rowId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "EventEntry{" +
                "timestamp=" + timestamp +
                ", event=" + event +
                ", eventType='" + eventType + '\'' +
                ", rowId=" + rowId +
                ", binarySize=" + binarySize +
                ", eventPriority=" + eventPriority +
                '}';
    }

    /**
     * Two entries are equal only when all six fields match; getClass() is compared instead of
     * instanceof, so an instance of a subclass never equals a plain EventEntry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventEntry that = (EventEntry) o;

        if (timestamp != that.timestamp) return false;
        if (rowId != that.rowId) return false;
        if (binarySize != that.binarySize) return false;
        if (eventPriority != that.eventPriority) return false;
        // Null-safe comparison: two null events count as equal, and the JSONObject's own equals
        // decides every other case.
        if (event != null ? !event.equals(that.event) : that.event != null) return false;
        return eventType != null ? eventType.equals(that.eventType) : that.eventType == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into an int by XORing its high and low halves; for example
        // 0x1_0000_0002 becomes 1 ^ 2 = 3, and binarySize is folded the same way below.
        int result = (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + (event != null ? event.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + rowId;
        result = 31 * result + (int) (binarySize ^ (binarySize >>> 32));
        result = 31 * result + eventPriority;
        return result;
    }

    /**
     * Mutable and reusable: each setter returns the builder for chaining, and each build() call
     * makes a new entry from whatever values are set at that moment.
     */
    public static final class Builder {

        private long timestamp;
        private JSONObject event;
        private String eventType;
        /**
         * -1 is the row id of any entry built without setRowId, so it tells an unassigned row
         * apart from a real row 0.
         */
        private int rowId = -1;
        private long binarySize;
        private int eventPriority;

        /**
         * These static accessors exist so the EventEntry constructor can read the builder's
         * private fields; they return the raw values with no checks.
         */
        public static long getTimestamp(EventEntry.Builder builder) {
            return builder.timestamp;
        }

        public static JSONObject getEvent(EventEntry.Builder builder) {
            return builder.event;
        }

        public EventEntry.Builder setEvent(JSONObject event) {
            this.event = event;
            return this;
        }

        public EventEntry.Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public EventEntry.Builder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventEntry.Builder setRowId(int rowId) {
            this.rowId = rowId;
            return this;
        }

        public EventEntry.Builder setBinarySize(long binarySize) {
            this.binarySize = binarySize;
            return this;
        }

        public EventEntry.Builder setEventPriority(int eventPriority) {
            this.eventPriority = eventPriority;
            return this;
        }

        public EventEntry build() {
            return new EventEntry(this);
        }

        public static String getEventType(EventEntry.Builder builder) {
            return builder.eventType;
        }

        public static int getRowId(EventEntry.Builder builder) {
            return builder.rowId;
        }

        public static long getBinarySize(EventEntry.Builder builder) {
            return builder.binarySize;
        }

        public static int getEventPriority(EventEntry.Builder builder) {
            return builder.eventPriority;
        }
    }
}
