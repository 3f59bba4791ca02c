/*
 * Per-event-type counts of sent and failed events from one transmission, plus an optional
 * exception. EventsSentSummaryBuilder collects the counts, one per entry or a list at a time, by
 * reading each EventEntry's event type. build() then wraps the builder's maps as read-only views.
 * Equality covers both maps and the exception.
 */
package com.alvotia.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventsSentSummary implements Marker3 {
    private final Map<String, Integer> sentEvents;
    private final Map<String, Integer> failedEvents;
    private Exception exception;

    public EventsSentSummary(EventsSentSummaryBuilder builder) {
        // Collections.unmodifiableMap wraps the builder's map without copying it, so recording
        // more entries on the same builder after build() also changes the counts this summary
        // shows.
        sentEvents = Collections.unmodifiableMap(builder.sentEvents);
        failedEvents = Collections.unmodifiableMap(Collections.unmodifiableMap(builder.failedEvents));
        exception = builder.exception;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventsSentSummary that = (EventsSentSummary) o;

        if (sentEvents != null ? !sentEvents.equals(that.sentEvents) : that.sentEvents != null)
            return false;
        if (failedEvents != null ? !failedEvents.equals(that.failedEvents) : that.failedEvents != null)
            return false;
        return exception != null ? exception.equals(that.exception) : that.exception == null;
    }

    @Override
    public int hashCode() {
        int result = sentEvents != null ? sentEvents.hashCode() : 0;
        result = 31 * result + (failedEvents != null ? failedEvents.hashCode() : 0);
        result = 31 * result + (exception != null ? exception.hashCode() : 0);
        return result;
    }

    public Map<String, Integer> getFailedEvents() {
        return failedEvents;
    }

    public Map<String, Integer> getSentEvents() {
        return sentEvents;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * True only when no entry was recorded as sent or failed. An exception set on the builder does
     * not count as an event.
     */
    public boolean hasNoEvents() {
        return sentEvents.isEmpty() && failedEvents.isEmpty();
    }

    @Override
    public String toString() {
        return "EventsSentSummary{" +
                "eventsSent=" + sentEvents +
                ", eventsFailed=" + failedEvents +
                ", exception=" + exception +
                '}';
    }

    public static class EventsSentSummaryBuilder {
        private final Map<String, Integer> sentEvents = new HashMap<>();
        private final Map<String, Integer> failedEvents = new HashMap<>();
        private Exception exception;

        /**
         * Adds one to the sent count for this entry's event type.
         */
        public EventsSentSummaryBuilder recordSent(EventEntry entry) {
            String eventType = entry.getEventType();
            incrementSent(eventType);
            return this;
        }

        public EventsSentSummaryBuilder recordFailed(EventEntry entry) {
            String eventType = entry.getEventType();
            incrementFailed(eventType);
            return this;
        }

        /**
         * Counts every entry in order, so two entries of type "visit" raise "visit" by 2. An empty
         * list changes nothing.
         */
        public EventsSentSummaryBuilder recordSentAll(List<EventEntry> entries) {
            for (EventEntry entry : entries) {
                String eventType = entry.getEventType();
                incrementSent(eventType);
            }
            return this;
        }

        public EventsSentSummaryBuilder recordFailedAll(List<EventEntry> entries) {
            for (EventEntry entry : entries) {
                String eventType = entry.getEventType();
                incrementFailed(eventType);
            }
            return this;
        }

        /**
         * A missing key is treated as 0, so the first "visit" stores 1 and the second stores 2.
         * incrementFailed does the same for the failed map.
         */
        private void incrementSent(String eventType) {
            Integer times = sentEvents.get(eventType);
            Integer incrementedTimes = (times == null ? 0 : times) + 1;
            sentEvents.put(eventType, incrementedTimes);
        }

        private void incrementFailed(String eventType) {
            Integer times = failedEvents.get(eventType);
            Integer incrementedTimes = (times == null ? 0 : times) + 1;
            failedEvents.put(eventType, incrementedTimes);
        }

        /**
         * Only the last exception set is kept.
         */
        public EventsSentSummaryBuilder setException(Exception exception) {
            this.exception = exception;
            return this;
        }

        public EventsSentSummary build() {
            return new EventsSentSummary(this);
        }
    }
}
