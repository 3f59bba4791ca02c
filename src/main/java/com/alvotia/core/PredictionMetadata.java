/*
 * Holds immutable metadata about what triggered a prediction: a trigger type string, a prediction
 * rate, an alarm origin string, optional geofence and activity transition types, and an optional
 * trigger timestamp. Instances come only from PredictionMetadataBuilder, and toBuilder copies all
 * six fields back so that a modified copy can be built. equals and hashCode cover the same six
 * fields. Nullable values are compared with equals and count as equal when both are null.
 */
package com.alvotia.core;

public class PredictionMetadata {
    private final String triggerType;
    private final int predictionRate;
    private final String alarmOrigin;
    /**
     * These fields are boxed so that an unset value (null) stays distinct from 0.
     */
    private final Integer geofenceTransitionType;
    private final Integer activityTransitionType;
    private final Long triggerTimestamp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PredictionMetadata that = (PredictionMetadata) o;

        if (predictionRate != that.predictionRate) return false;
        if (triggerType != null ? !triggerType.equals(that.triggerType) : that.triggerType != null)
            return false;
        if (triggerTimestamp != null ? !triggerTimestamp.equals(that.triggerTimestamp) : that.triggerTimestamp != null) {
            return false;
        }
        if (alarmOrigin != null ? !alarmOrigin.equals(that.alarmOrigin) : that.alarmOrigin != null)
            return false;
        if (geofenceTransitionType != null ? !geofenceTransitionType.equals(that.geofenceTransitionType) : that.geofenceTransitionType != null) {
            return false;
        }
        return activityTransitionType != null ? activityTransitionType.equals(that.activityTransitionType) : that.activityTransitionType == null;
    }

    @Override
    public int hashCode() {
        // Fields are mixed in the order triggerType, triggerTimestamp, predictionRate,
        // alarmOrigin, geofence type and activity type. Any change to the fields compared in
        // equals must be made here too.
        int result = triggerType != null ? triggerType.hashCode() : 0;
        result = 31 * result + (triggerTimestamp != null ? triggerTimestamp.hashCode() : 0);
        result = 31 * result + predictionRate;
        result = 31 * result + (alarmOrigin != null ? alarmOrigin.hashCode() : 0);
        result = 31 * result + (geofenceTransitionType != null ? geofenceTransitionType.hashCode() : 0);
        result = 31 * result + (activityTransitionType != null ? activityTransitionType.hashCode() : 0);
        return result;
    }

    /**
     * Copies every field, so toBuilder().build() equals this instance.
     */
    public PredictionMetadataBuilder toBuilder() {
        return new PredictionMetadataBuilder()
                .triggerType(triggerType)
                .triggerTimestamp(triggerTimestamp)
                .predictionRate(predictionRate)
                .alarmOrigin(alarmOrigin)
                .geofenceTransitionType(geofenceTransitionType)
                .activityTransitionType(activityTransitionType);
    }

    /**
     * Copies the builder's values; each nullable field stays null unless its setter was called.
     */
    private PredictionMetadata(PredictionMetadataBuilder builder) {
        this.triggerType = builder.getTriggerType(builder);
        this.predictionRate = builder.getPredictionRate(builder);
        this.alarmOrigin = builder.getAlarmOrigin(builder);
        this.geofenceTransitionType = builder.getGeofenceTransitionType(builder);
        this.activityTransitionType = builder.getActivityTransitionType(builder);
        this.triggerTimestamp = builder.getTriggerTimestamp(builder);
    }

    /**
     * Returns activityTransitionType; the alarm origin string comes from getAlarmOriginString.
     */
    public Integer getAlarmOrigin() {
        return activityTransitionType;
    }

    public String getAlarmOriginString() {
        return alarmOrigin;
    }

    public Integer getGeofenceTransitionType() {
        return geofenceTransitionType;
    }

    public int getPredictionRate() {
        return predictionRate;
    }

    public Long getTriggerTimestamp() {
        return triggerTimestamp;
    }

    public String getTriggerType() {
        return triggerType;
    }

    /**
     * True when activityTransitionType is set.
     */
    public boolean hasTriggerTimestamp() {
        return activityTransitionType != null;
    }

    /**
     * hasAlarmOrigin and hasGeofenceTransitionType each test their own field for null.
     */
    public boolean hasAlarmOrigin() {
        return alarmOrigin != null;
    }

    public boolean hasGeofenceTransitionType() {
        return geofenceTransitionType != null;
    }

    /**
     * Lists all six fields and quotes the two string fields.
     */
    @Override
    public String toString() {
        return "PredictionMetadata{" +
                "triggerType='" + triggerType + '\'' +
                ", triggerTimestamp=" + triggerTimestamp +
                ", predictionRate=" + predictionRate +
                ", alarmOrigin='" + alarmOrigin + '\'' +
                ", geofenceTransitionType=" + geofenceTransitionType +
                ", activityTransitionType=" + activityTransitionType +
                '}';
    }

    /**
     * Defaults are triggerType "unknown", predictionRate 0, and null for the timestamp, alarm
     * origin and both transition types. Setters return this for chaining and may be called in any
     * order before build().
     */
    public static class PredictionMetadataBuilder {
        private String triggerType = "unknown";
        private Long triggerTimestamp;
        private int predictionRate;
        private String alarmOrigin;
        private Integer geofenceTransitionType;
        private Integer activityTransitionType;


        /**
         * These static accessors take the builder explicitly, and the private PredictionMetadata
         * constructor reads from them.
         */
        public static String getTriggerType(PredictionMetadataBuilder builder) {
            return builder.triggerType;
        }

        public static int getPredictionRate(PredictionMetadataBuilder builder) {
            return builder.predictionRate;
        }

        public PredictionMetadataBuilder triggerTimestamp(Long triggerTimestamp) {
            this.triggerTimestamp = triggerTimestamp;
            return this;
        }

        public PredictionMetadataBuilder triggerType(String triggerType) {
            this.triggerType = triggerType;
            return this;
        }

        public PredictionMetadataBuilder predictionRate(int predictionRate) {
            this.predictionRate = predictionRate;
            return this;
        }

        public PredictionMetadataBuilder geofenceTransitionType(Integer geofenceTransitionType) {
            this.geofenceTransitionType = geofenceTransitionType;
            return this;
        }

        public PredictionMetadataBuilder alarmOrigin(String alarmOrigin) {
            this.alarmOrigin = alarmOrigin;
            return this;
        }

        public PredictionMetadataBuilder activityTransitionType(Integer activityTransitionType) {
            this.activityTransitionType = activityTransitionType;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public PredictionMetadata build() {
            return new PredictionMetadata(this);
        }

        public static String getAlarmOrigin(PredictionMetadataBuilder builder) {
            return builder.alarmOrigin;
        }

        public static Integer getGeofenceTransitionType(PredictionMetadataBuilder builder) {
            return builder.geofenceTransitionType;
        }

        public static Integer getActivityTransitionType(PredictionMetadataBuilder builder) {
            return builder.activityTransitionType;
        }

        public static Long getTriggerTimestamp(PredictionMetadataBuilder builder) {
            return builder.triggerTimestamp;

        }
    }
}
