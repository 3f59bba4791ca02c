package com.alvotia.core;

/**
 * Immutable payload built through its Builder; two events are equal when all four fields match.
 */
public class PredictedGeofenceEvent implements Marker3 {

    private final double distance;
    private final long movementDuration;
    private final double averageVelocity;
    private final double geofenceRadius;

    /**
     * Copies every field out of the builder, so changing the builder after build() leaves this
     * event as it was.
     */
    private PredictedGeofenceEvent(Builder builder) {
        this.distance = Builder.readDistance(builder);
        this.movementDuration = Builder.readMovementDuration(builder);
        this.averageVelocity = Builder.readAverageVelocity(builder);
        this.geofenceRadius = Builder.readGeofenceRadius(builder);
    }

    public double getAverageVelocity() {
        return averageVelocity;
    }

    public double getDistance() {
        return distance;
    }

    public double getGeofenceRadius() {
        return geofenceRadius;
    }

    public long getMovementDuration() {
        return movementDuration;
    }

    @Override
    public String toString() {
        return "PredictedGeofenceEvent{" +
                "distance=" + distance +
                ", movementDuration=" + movementDuration +
                ", averageVelocity=" + averageVelocity +
                ", geofenceRadius=" + geofenceRadius +
                '}';
    }

    public static class Builder {

        private double distance;
        private long movementDuration;
        private double averageVelocity;
        private double geofenceRadius;

        public Builder() {}

        /**
         * Starts a builder from an existing event so one field can be changed and a new event
         * built, while the original stays as it is.
         */
        public Builder(PredictedGeofenceEvent predictedGeofenceEvent) {

            this.distance = predictedGeofenceEvent.getDistance();
            this.movementDuration = predictedGeofenceEvent.getMovementDuration();
            this.averageVelocity = predictedGeofenceEvent.getAverageVelocity();
            this.geofenceRadius = predictedGeofenceEvent.getGeofenceRadius();
        }

        /**
         * The static read methods let the outer class pull builder fields without exposing getters
         * on the builder instance.
         */
        public static double readDistance(Builder builder) {
            return builder.distance;
        }

        public static long readMovementDuration(Builder builder) {
            return builder.movementDuration;
        }

        public static double readAverageVelocity(Builder builder) {
            return builder.averageVelocity;
        }

        public static double readGeofenceRadius(Builder builder) {
            return builder.geofenceRadius;
        }

        public Builder setMovementDuration(long movementDuration) {
            this.movementDuration = movementDuration;
            return this;
        }

        public Builder setDistance(double distance) {
            this.distance = distance;
            return this;
        }

        public Builder setGeofenceRadius(double geofenceRadius) {
            this.geofenceRadius = geofenceRadius;
            return this;
        }

        public Builder setAverageVelocity(double averageVelocity) {
            this.averageVelocity = averageVelocity;
            return this;
        }

        public PredictedGeofenceEvent build() {
            return new PredictedGeofenceEvent(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PredictedGeofenceEvent that = (PredictedGeofenceEvent) o;

        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, matching
        // Double.doubleToLongBits in hashCode so equal events hash alike.
        if (Double.compare(that.distance, distance) != 0) return false;
        if (movementDuration != that.movementDuration) return false;
        if (Double.compare(that.averageVelocity, averageVelocity) != 0) return false;
        return Double.compare(that.geofenceRadius, geofenceRadius) == 0;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // Each double is folded from its 64 bits to 32 by XORing the high half into the low half,
        // the same way Double.hashCode does it.
        temp = Double.doubleToLongBits(distance);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (movementDuration ^ (movementDuration >>> 32));
        temp = Double.doubleToLongBits(averageVelocity);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(geofenceRadius);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

}
