/*
 * Value object describing a geofencing request: an integer event type, two listeners and a
 * collection of geofences, built only through the nested GeofencingRequestBuilder. The builder's
 * setters chain by returning the builder, build passes the builder to the private constructor, and
 * the constructor copies each field out through the builder's static read methods. Equality,
 * hashing and toString cover all four fields and treat two null values as equal.
 */
package com.alvotia.core;

import java.util.Collection;

public class GeofencingRequest2 implements Marker3 {
    private int eventType;
    private ServiceLocationListener<ItemBatch> requestListenerAttributes;
    private ServiceLocationListener<GeofencingEventWrapper>
            geofencingListenerAttributes;
    /**
     * Holds the same collection reference the builder was given; nothing here copies it, so later
     * changes to that collection show through getGeofences and alter equals and hashCode results.
     */
    private Collection<Geofence2> geofences;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GeofencingRequest2 that = (GeofencingRequest2) o;

        if (eventType != that.eventType) {
            return false;
        }
        // Null-safe comparison: two nulls match, while null against non-null does not.
        if (requestListenerAttributes != null ? !requestListenerAttributes.equals(that
                .requestListenerAttributes) : that.requestListenerAttributes != null) {
            return false;
        }
        if (geofencingListenerAttributes != null ? !geofencingListenerAttributes.equals(that
                .geofencingListenerAttributes) : that.geofencingListenerAttributes != null) {
            return false;
        }
        return geofences != null ? geofences.equals(that.geofences) : that.geofences == null;

    }

    @Override
    public int hashCode() {
        // Starts from the event type and folds in each field with a multiplier of 31, using 0 for
        // null; e.g. event type 2 with every other field null gives 2, 62, 1922, then 59582.
        int result = eventType;
        result = 31 * result + (requestListenerAttributes != null ? requestListenerAttributes
                .hashCode() : 0);
        result = 31 * result + (geofencingListenerAttributes != null
                ? geofencingListenerAttributes.hashCode() : 0);
        result = 31 * result + (geofences != null ? geofences.hashCode() : 0);
        return result;
    }

    /**
     * Fields never set on the builder keep its defaults: event type 0 and null for the listeners
     * and geofences.
     */
    private GeofencingRequest2(GeofencingRequestBuilder builder) {
        eventType = GeofencingRequestBuilder.readEventType(builder);
        requestListenerAttributes = GeofencingRequestBuilder.readRequestListenerAttributes(builder);
        geofencingListenerAttributes = GeofencingRequestBuilder.readGeofencingListenerAttributes(builder);
        geofences = GeofencingRequestBuilder.readGeofences(builder);
    }

    public int getEventType() {
        return eventType;
    }

    public Collection<Geofence2> getGeofences() {
        return geofences;
    }

    public ServiceLocationListener<GeofencingEventWrapper> getGeofencingListenerAttributes() {
        return geofencingListenerAttributes;
    }

    public ServiceLocationListener<ItemBatch> getRequestListenerAttributes() {
        return requestListenerAttributes;
    }

    @Override
    public String toString() {
        return "GeofencingRequest{" +
                "eventType=" + eventType +
                ", requestListenerAttributes=" + requestListenerAttributes +
                ", geofencingListenerAttributes=" + geofencingListenerAttributes +
                ", geofences=" + geofences +
                '}';
    }

    /**
     * Mutable builder; it can be built more than once, and each build takes the values set at that
     * moment.
     */
    public static class GeofencingRequestBuilder {
        public GeofencingRequestBuilder() {
        }

        /**
         * These static readers return raw types, which the outer constructor assigns to its
         * generic fields.
         */
        public static ServiceLocationListener readRequestListenerAttributes(
                GeofencingRequestBuilder builder) {
            return builder.requestListenerAttributes;
        }

        private int eventType;

        public static int readEventType(GeofencingRequestBuilder builder) {
            return builder.eventType;
        }

        private ServiceLocationListener<ItemBatch> requestListenerAttributes;

        public static ServiceLocationListener
        readGeofencingListenerAttributes(GeofencingRequestBuilder builder) {
            return builder.geofencingListenerAttributes;
        }

        public static Collection readGeofences(GeofencingRequestBuilder builder) {
            return builder.geofences;
        }

        private ServiceLocationListener<GeofencingEventWrapper> geofencingListenerAttributes;
        private Collection<Geofence2> geofences;

        /**
         * Creates a new request on each call, sharing the builder's current geofence collection.
         */
        public GeofencingRequest2 build() {
            return new GeofencingRequest2(this);
        }

        public GeofencingRequestBuilder setRequestListenerAttributes(
                ServiceLocationListener<ItemBatch> value) {
            requestListenerAttributes = value;
            return this;
        }

        public GeofencingRequestBuilder setEventType(int value) {
            eventType = value;
            return this;
        }

        public GeofencingRequestBuilder setGeofencingListenerAttributes(
                ServiceLocationListener<GeofencingEventWrapper> value) {
            geofencingListenerAttributes = value;
            return this;
        }

        public GeofencingRequestBuilder setGeofences(Collection<Geofence2> value) {
            geofences = value;
            return this;
        }
    }
}
