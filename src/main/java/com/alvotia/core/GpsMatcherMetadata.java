/*
 * Immutable value holding a match's distance, average accuracy and score, assembled through its
 * nested builder. Distance and accuracy are nullable Floats left null when not set, while the
 * score defaults to 0.0. equals, hashCode and toString all cover the three fields.
 */
package com.alvotia.core;

public class GpsMatcherMetadata {

    private final Float distance;
    private final Float averageAccuracy;
    private final double score;

    /**
     * Fields are read once here, so changing or reusing the builder later does not affect this
     * instance.
     */
    private GpsMatcherMetadata(GpsMatcherMetadataBuilder builder) {
        distance = GpsMatcherMetadataBuilder.readDistance(builder);
        averageAccuracy = GpsMatcherMetadataBuilder.readAverageAccuracy(builder);
        score = GpsMatcherMetadataBuilder.readScore(builder);
    }

    public Float getAverageAccuracy() {
        return averageAccuracy;
    }

    public Float getDistance() {
        return distance;
    }

    public double getScore() {
        return score;
    }

    public static class GpsMatcherMetadataBuilder {
        private Float distance;
        private Float averageAccuracy;
        private double score;

        public static Float readDistance(GpsMatcherMetadataBuilder builder) {
            return builder.distance;
        }

        public static Float readAverageAccuracy(GpsMatcherMetadataBuilder builder) {
            return builder.averageAccuracy;
        }

        public static double readScore(GpsMatcherMetadataBuilder builder) {
            return builder.score;
        }

        public GpsMatcherMetadataBuilder() {
            distance = null;
            averageAccuracy = null;
            score = 0.0;
        }

        public GpsMatcherMetadataBuilder withAverageAccuracy(Float averageAccuracy) {
            this.averageAccuracy = averageAccuracy;
            return this;
        }

        public GpsMatcherMetadataBuilder withDistance(Float distance) {
            this.distance = distance;
            return this;
        }

        public GpsMatcherMetadataBuilder withScore(double score) {
            this.score = score;
            return this;
        }

        public GpsMatcherMetadata build() {
            return new GpsMatcherMetadata(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GpsMatcherMetadata that = (GpsMatcherMetadata) o;

        // Double.compare treats two NaN scores as equal and 0.0 and -0.0 as different, which
        // matches the doubleToLongBits hash below.
        if (Double.compare(that.score, score) != 0) return false;
        // Two nulls count as equal; a null and a non-null value do not.
        if (distance != null ? !distance.equals(that.distance) : that.distance != null)
            return false;
        return averageAccuracy != null ? averageAccuracy.equals(that.averageAccuracy) : that.averageAccuracy == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        // A null field contributes 0, the same rule equals applies, so equal objects get equal
        // hashes.
        result = distance != null ? distance.hashCode() : 0;
        result = 31 * result + (averageAccuracy != null ? averageAccuracy.hashCode() : 0);
        temp = Double.doubleToLongBits(score);
        // Folds the 64 bits of the score into 32 by XOR of the high and low halves.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "GpsMatcherMetadata{" +
                "distance=" + distance +
                ", averageAccuracy=" + averageAccuracy +
                ", score=" + score +
                '}';
    }
}
