/*
 * Holds ten optional geofence settings as an immutable value made through the nested Builder.
 * Callers set any subset of fields on a Builder and call build(), and the private constructor
 * copies each field. Nothing is validated, so any getter may return null. equals and hashCode
 * cover all ten fields, so two instances built from the same values compare equal and hash alike.
 */
package com.alvotia.core;

public class Geofence2 {
    private final String geofenceId;
    private final Double latitude;
    private final Double longitude;
    private final Double radius;
    private final Long expirationDate;
    private final Integer triggeringTransitionTypes;
    private final Integer initialTriggerTransitions;
    private final Integer monitoredTransitions;
    private final Integer loiteringDelay;
    private final Integer responsivenessDelay;

    /**
     * Reads the builder's fields once. Later changes to the same builder do not reach this
     * instance, because the copied boxed numbers and String are immutable.
     */
    private Geofence2(Builder builder) {
        this.geofenceId = builder.geofenceId;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.expirationDate = builder.expirationDate;
        this.triggeringTransitionTypes = builder.triggeringTransitionTypes;
        // The builder's monitoredTransitions is stored as monitoredTransitions, and
        // initialTriggerTransitions is stored as initialTriggerTransitions. Each getter therefore
        // returns the value set through its own builder setter.
        this.initialTriggerTransitions = builder.initialTriggerTransitions;
        this.monitoredTransitions = builder.monitoredTransitions;
        this.loiteringDelay = builder.loiteringDelay;
        this.responsivenessDelay = builder.responsivenessDelay;

    }

    /**
     * Same as new Builder(); the starting point for chained setters that end with build().
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public Long getExpirationDate() {
        return expirationDate;
    }

    public String getGeofenceId() {
        return geofenceId;
    }

    public Integer getInitialTriggerTransitions() {
        return initialTriggerTransitions;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Integer getLoiteringDelay() {
        return loiteringDelay;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getMonitoredTransitions() {
        return monitoredTransitions;
    }

    public Double getRadius() {
        return radius;
    }

    public Integer getResponsivenessDelay() {
        return responsivenessDelay;
    }

    public Integer getTriggeringTransitionTypes() {
        return triggeringTransitionTypes;
    }

    /**
     * Compares fields in declaration order and returns at the first difference; a null field
     * equals only a null field. Because it uses getClass() rather than instanceof, an instance of
     * a subclass never equals a Geofence2. Double.equals compares bit patterns, so two NaN
     * latitudes are equal, while 0.0 and -0.0 are not.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (null == o || getClass() != o.getClass()) {
            return false;
        }

        final Geofence2 that = (Geofence2) o;

        if (geofenceId != null ? !geofenceId.equals(that.geofenceId) :
                        that.geofenceId != null) {
            return false;
        } else if (latitude != null ? !latitude.equals(that.latitude) :
                        that.latitude != null) {
            return false;
        } else if (longitude != null ? !longitude.equals(that.longitude) :
                        that.longitude != null) {
            return false;
        } else if (radius != null ? !radius.equals(that.radius) :
                        that.radius != null) {
            return false;
        } else if (expirationDate != null ? !expirationDate.equals(that.expirationDate) :
                        that.expirationDate != null) {
            return false;
        } else if (triggeringTransitionTypes != null ?
                        !triggeringTransitionTypes.equals(that.triggeringTransitionTypes) :
                        that.triggeringTransitionTypes != null) {
            return false;
        } else if (initialTriggerTransitions != null ?
                        !initialTriggerTransitions.equals(that.initialTriggerTransitions) :
                        that.initialTriggerTransitions != null) {
            return false;
        } else if (monitoredTransitions != null ?
                        !monitoredTransitions.equals(that.monitoredTransitions) :
                        that.monitoredTransitions != null) {
            return false;
        } else if (loiteringDelay != null ? !loiteringDelay.equals(that.loiteringDelay) :
                        that.loiteringDelay != null) {
            return false;
        } else {
            return responsivenessDelay != null ?
                    responsivenessDelay.equals(that.responsivenessDelay) :
                    that.responsivenessDelay == null;
        }
    }

    /**
     * Folds the same ten fields that equals checks with the usual multiplier 31, using 0 for null,
     * so equal objects get equal hashes. With only geofenceId "a" set, result starts at 97 and is
     * then multiplied by 31 nine times with 0 added each time, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = geofenceId != null ? geofenceId.hashCode() : 0;
        result = 31 * result + (latitude != null ? latitude.hashCode() : 0);
        result = 31 * result + (longitude != null ? longitude.hashCode() : 0);
        result = 31 * result + (radius != null ? radius.hashCode() : 0);
        result = 31 * result + (expirationDate != null ? expirationDate.hashCode() : 0);
        result = 31 * result + (triggeringTransitionTypes != null ?
                        triggeringTransitionTypes.hashCode() : 0);
        result = 31 * result + (initialTriggerTransitions != null ?
                        initialTriggerTransitions.hashCode() : 0);
        result = 31 * result + (monitoredTransitions != null ?
                        monitoredTransitions.hashCode() : 0);
        result = 31 * result + (loiteringDelay != null ? loiteringDelay.hashCode() : 0);
        result = 31 * result + (responsivenessDelay != null ? responsivenessDelay.hashCode() : 0);

        return result;
    }

    /**
     * Prints every field, null ones as the text null, under the label AlvotiaGeofence rather than
     * the class name.
     */
    @Override
    public String toString() {
        return "AlvotiaGeofence{" +
                "id='" + geofenceId + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", radius=" + radius +
                ", expirationDate=" + expirationDate +
                ", triggeringTransitionTypes=" + triggeringTransitionTypes +
                ", initialTriggerTransitions=" + initialTriggerTransitions +
                ", monitoredTransitions=" + monitoredTransitions +
                ", loiteringDelay=" + loiteringDelay +
                ", responsivenessDelay=" + responsivenessDelay +
                '}';
    }

    /**
     * Mutable holder with no validation. Its fields are public, so they can be assigned directly
     * as well as through the setters, and build() accepts any of them still null.
     */
    public static class Builder {
        public Double latitude;
        public Double longitude;
        public Double radius;
        public String geofenceId;
        public Long expirationDate;
        public Integer triggeringTransitionTypes;
        public Integer initialTriggerTransitions;
        public Integer monitoredTransitions;
        public Integer loiteringDelay;
        public Integer responsivenessDelay;

        public Builder() {
            /* do nothing */
        }

        /**
         * Each call creates a new Geofence2 from the current field values, so one builder can
         * produce several instances with fields changed between calls.
         */
        public Geofence2 build() {
            return new Geofence2(this);
        }

        /**
         * Every setter stores its argument unchanged, null included, and returns this so that
         * calls can be chained.
         */
        public Builder setLongitude(final Double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setRadius(final Double radius) {
            this.radius = radius;
            return this;
        }

        public Builder setGeofenceId(String geofenceId) {
            this.geofenceId = geofenceId;
            return this;
        }

        public Builder setLoiteringDelay(final Integer loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        public Builder setInitialTriggerTransitions(final Integer initialTriggerTransitions) {
            this.initialTriggerTransitions = initialTriggerTransitions;
            return this;
        }

        public Builder setLatitude(final Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setExpirationDate(final Long expirationDate) {
            this.expirationDate = expirationDate;
            return this;
        }

        public Builder setMonitoredTransitions(final Integer monitoredTransitions) {
            this.monitoredTransitions = monitoredTransitions;
            return this;
        }

        /**
         * The parameter name differs from the field, but the value lands in responsivenessDelay
         * and is read back by getResponsivenessDelay.
         */
        public Builder setResponsivenessDelay(final Integer responsiveness) {
            this.responsivenessDelay = responsiveness;
            return this;
        }

        public Builder setTriggeringTransitionTypes(final Integer triggeringTransitionTypes) {
            this.triggeringTransitionTypes = triggeringTransitionTypes;
            return this;
        }
    }
}
