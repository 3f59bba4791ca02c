/*
 * Holds one event record: a map of Serializable values, type, SDK, context and source strings, and
 * a devLoggable flag. Instances are created only through EventBuilder, whose build passes the
 * builder to the private constructor, and that constructor reads each field back through the
 * static peek accessors. toBuilder goes the other way, seeding a fresh builder with every field so
 * a caller can change some of them and build a new event. equals and hashCode cover all six
 * fields, so events can serve as set members or map keys.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.Map;

public class Event2 implements Marker3 {

    /**
     * Assigned by reference from the builder, so the map passed to setEventValues is the same one
     * the event exposes and hands back through toBuilder.
     */
    private final Map<String, Serializable> eventValues;
    private final String eventType;
    private final String sdk;
    private final boolean devLoggable;
    private final String eventContext;
    private final String eventSource;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Event2 that = (Event2) o;

        // The primitive flag is compared first; each object field then uses the null-safe pattern,
        // in which two nulls match.
        if (devLoggable != that.devLoggable) {
            return false;
        }
        if (eventValues != null ? !eventValues.equals(that.eventValues)
                : that.eventValues != null) {
            return false;
        }
        if (eventType != null ? !eventType.equals(that.eventType) : that.eventType != null) {
            return false;
        }
        if (sdk != null ? !sdk.equals(that.sdk) : that.sdk != null) {
            return false;
        }
        if (eventContext != null ? !eventContext.equals(that.eventContext)
                : that.eventContext != null) {
            return false;
        }
        return eventSource != null ? eventSource.equals(that.eventSource)
                : that.eventSource == null;
    }

    /**
     * Each setter returns the builder, so this chain yields one builder holding all six current
     * field values, including the same eventValues map reference.
     */
    public EventBuilder toBuilder() {
        return new Event2.EventBuilder()
                .setEventValues(eventValues)
                .setEventType(eventType)
                .setSdk(sdk)
                .setDevLoggable(devLoggable)
                .setEventContext(eventContext)
                .setEventSource(eventSource);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash over the same fields as equals. Example with every object
        // field null and devLoggable true: the running result goes 0, 0, 0, then 1, then 31, then
        // 961.
        int result = eventValues != null ? eventValues.hashCode() : 0;
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (sdk != null ? sdk.hashCode() : 0);
        result = 31 * result + (devLoggable ? 1 : 0);
        result = 31 * result + (eventContext != null ? eventContext.hashCode() : 0);
        result = 31 * result + (eventSource != null ? eventSource.hashCode() : 0);
        return result;
    }

    /**
     * Values come through the builder's static peek methods; peekEventValues returns a raw Map,
     * which is assigned here without a type check.
     */
    private Event2(EventBuilder builder) {
        eventValues = EventBuilder.peekEventValues(builder);
        eventType = EventBuilder.peekEventType(builder);
        sdk = EventBuilder.peekSdk(builder);
        devLoggable = EventBuilder.peekDevLoggable(builder);
        eventContext = EventBuilder.peekEventContext(builder);
        eventSource = EventBuilder.peekEventSource(builder);
    }

    public String getEventType() {
        return eventType;
    }

    public Map<String, Serializable> getEventValues() {
        return eventValues;
    }

    public String getEventSource() {
        return eventSource;
    }

    public String getEventContext() {
        return eventContext;
    }

    public String getSdk() {
        return sdk;
    }

    public boolean isDevLoggable() {
        return devLoggable;
    }

    @Override
    public String toString() {
        return "Event{" +
                "eventValues=" + eventValues +
                ", eventType='" + eventType + '\'' +
                ", sdk='" + sdk + '\'' +
                ", devLoggable='" + devLoggable + '\'' +
                '}';
    }

    public static class EventBuilder {

        private Map<String, Serializable> eventValues;
        private String eventType;
        private String sdk;
        /**
         * Defaults to false, so a builder that never calls setDevLoggable builds a non-loggable
         * event; unset object fields stay null.
         */
        private boolean devLoggable;
        private String eventContext;
        private String eventSource;

        public EventBuilder setEventValues(Map<String, Serializable> eventValues) {
            this.eventValues = eventValues;
            return this;
        }

        public EventBuilder setEventSource(String eventSource) {
            this.eventSource = eventSource;
            return this;
        }

        public EventBuilder setEventContext(String eventContext) {
            this.eventContext = eventContext;
            return this;
        }

        public EventBuilder setSdk(String sdk) {
            this.sdk = sdk;
            return this;
        }

        public EventBuilder setEventType(String eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventBuilder setDevLoggable(boolean devLoggable) {
            this.devLoggable = devLoggable;
            return this;
        }

        /**
         * Each call creates a new event from the builder's current fields, so one builder can
         * produce several events, with fields changed between calls.
         */
        public Event2 build() {
            return new Event2(this);
        }

        public static boolean peekDevLoggable(EventBuilder builder) {
            return builder.devLoggable;
        }

        public static String peekSdk(EventBuilder builder) {
            return builder.sdk;
        }

        public static String peekEventType(EventBuilder builder) {
            return builder.eventType;
        }

        public static Map peekEventValues(EventBuilder builder) {
            return builder.eventValues;
        }

        public static String peekEventContext(EventBuilder builder) {
            return builder.eventContext;
        }

        public static String peekEventSource(EventBuilder builder) {
            return builder.eventSource;
        }
    }
}
