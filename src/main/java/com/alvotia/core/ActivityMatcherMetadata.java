/*
 * Holds an immutable activity match result (a type name, an optional confidence and a numeric
 * score) built through the nested Builder, whose setters chain and whose build copies the three
 * values into a new instance. Equality and hashing cover all three fields, so instances can be
 * compared directly or used as map keys.
 */
package com.alvotia.core;

public class ActivityMatcherMetadata {
    private final String activityType;
    private final Integer activityConfidence;
    private final double score;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityMatcherMetadata that = (ActivityMatcherMetadata) o;

        // Double.compare treats two NaN scores as equal and tells 0.0 from -0.0, which matches the
        // doubleToLongBits hashing below.
        if (Double.compare(that.score, score) != 0) return false;
        if (activityType != null ? !activityType.equals(that.activityType) : that.activityType != null)
            return false;
        return activityConfidence != null ? activityConfidence.equals(that.activityConfidence) : that.activityConfidence == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = activityType != null ? activityType.hashCode() : 0;
        result = 31 * result + (activityConfidence != null ? activityConfidence.hashCode() : 0);
        // Folding the high and low 32 bits of the score's bit pattern keeps hashCode consistent
        // with the Double.compare check in equals.
        temp = Double.doubleToLongBits(score);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * Only the Builder can construct instances. Fields never set on it stay null, and the score
     * defaults to 0.0.
     */
    private ActivityMatcherMetadata(ActivityMatcherMetadata.Builder builder) {
        this.activityType = builder.getActivityType();
        this.activityConfidence = builder.getActivityConfidence();
        this.score = builder.getScore();
    }

    public Integer getActivityConfidence() {
        return activityConfidence;
    }

    public String getActivityType() {
        return activityType;
    }

    public double getScore() {
        return score;
    }

    @Override
    public String toString() {
        return "ActivityMatcherMetadata{" +
                "activityType='" + activityType + '\'' +
                ", activityConfidence=" + activityConfidence +
                ", score=" + score +
                '}';
    }

    /**
     * The builder is mutable and reusable: each build call snapshots the current values, so later
     * setter calls do not affect instances already built.
     */
    public static class Builder {
        private String activityType;
        private Integer activityConfidence;
        private double score;

        public Builder() {
        }

        public ActivityMatcherMetadata build() {
            return new ActivityMatcherMetadata(this);
        }

        private String getActivityType() {
            return activityType;
        }

        public ActivityMatcherMetadata.Builder setActivityType(String activityType) {
            this.activityType = activityType;
            return this;
        }

        private Integer getActivityConfidence() {
            return activityConfidence;
        }

        public ActivityMatcherMetadata.Builder setActivityConfidence(Integer activityConfidence) {
            this.activityConfidence = activityConfidence;
            return this;
        }

        private double getScore() {
            return score;
        }

        public ActivityMatcherMetadata.Builder setScore(double score) {
            this.score = score;
            return this;
        }
    }
}
