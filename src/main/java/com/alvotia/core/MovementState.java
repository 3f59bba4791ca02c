/*
 * Holds an immutable movement state: a type string, an optional LocationResult2 fingerprint, a
 * confidence value and optional DetectionMetadata. Instances come only from MovementStateBuilder,
 * whose type defaults to "unknown", and toBuilder copies every field back into a builder so that a
 * changed copy can be made without touching the original. The type predicates compare the type
 * string against fixed literals. isMoving and getConfidenceLevel delegate to the fingerprint and
 * report false or 0 when it is absent.
 */
package com.alvotia.core;

public class MovementState {
    private final String type;
    private final LocationResult2 fingerprint;
    private final double confidence;
    private final DetectionMetadata detectionMetadata;

    /**
     * Copies the builder's values through its static accessors, so later calls on the same builder
     * do not affect this state.
     */
    private MovementState(MovementStateBuilder builder) {
        this.type = builder.getType(builder);
        this.fingerprint = builder.getFingerprint(builder);
        this.confidence = builder.getConfidence(builder);
        this.detectionMetadata = builder.getDetectionMetadata(builder);
    }

    public static MovementState unknownState() {
        return new MovementStateBuilder().type("unknown").build();
    }

    /**
     * Returns 0 both when there is no fingerprint and when the fingerprint has no environment
     * scan; otherwise it returns the scan's environment state.
     */
    public int getConfidenceLevel() {
        if (!hasFingerprint()) {
            return 0;
        }

        EnvironmentScan environmentScan = fingerprint.getEnvironmentScan();

        return environmentScan != null ? environmentScan.getEnvironmentState() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MovementState state = (MovementState) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with hashCode, since hashCode hashes the raw bits.
        if (Double.compare(state.confidence, confidence) != 0) return false;
        if (!type.equals(state.type)) return false;
        if (fingerprint != null ? !fingerprint.equals(state.fingerprint) : state.fingerprint != null)
            return false;
        return detectionMetadata != null ? detectionMetadata.equals(state.detectionMetadata) : state.detectionMetadata == null;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = type.hashCode();
        result = 31 * result + (fingerprint != null ? fingerprint.hashCode() : 0);
        // The 64-bit pattern is folded into an int by XOR-ing its high and low halves, the same
        // way Double.hashCode does.
        temp = Double.doubleToLongBits(confidence);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (detectionMetadata != null ? detectionMetadata.hashCode() : 0);
        return result;
    }

    public MovementStateBuilder toBuilder() {
        return new MovementStateBuilder()
                .type(type)
                .fingerprint(fingerprint)
                .confidence(confidence)
                .detectionMetadata(detectionMetadata);
    }

    public double getConfidence() {
        return confidence;
    }

    public DetectionMetadata getDetectionMetadata() {
        return detectionMetadata;
    }

    public LocationResult2 getFingerprint() {
        return fingerprint;
    }

    public String getType() {
        return type;
    }

    public boolean hasFingerprint() {
        return fingerprint != null;
    }

    public boolean hasDetectionMetadata() {
        return detectionMetadata != null;
    }

    public boolean isMoving() {
        return hasFingerprint() && fingerprint.isMoving();
    }

    public boolean isStationary() {
        // These are exact, case-sensitive matches, so a type such as "Stationary" makes all three
        // predicates false.
        return type.equals("stationary");
    }

    public boolean isInTransit() {
        return type.equals("transit");
    }

    public boolean isUnknown() {
        return type.equals("unknown");
    }

    @Override
    public String toString() {
        return "State{" +
                "type='" + type + '\'' +
                ", fingerprint=" + fingerprint +
                ", confidence=" + confidence +
                ", detectionMetadata=" + detectionMetadata +
                '}';
    }

    /**
     * Mutable collector for MovementState fields. The type starts at "unknown", confidence at 0.0
     * and the references at null, so build() with no setters yields a state equal to
     * unknownState().
     */
    public static class MovementStateBuilder {
        private String type = "unknown";
        private LocationResult2 fingerprint;
        private double confidence;
        private DetectionMetadata detectionMetadata;

        public MovementStateBuilder() {

        }

        public static String getType(MovementStateBuilder builder) {
            return builder.type;
        }

        public static LocationResult2 getFingerprint(MovementStateBuilder builder) {
            return builder.fingerprint;
        }

        public static double getConfidence(MovementStateBuilder builder) {
            return builder.confidence;
        }

        public static DetectionMetadata getDetectionMetadata(MovementStateBuilder builder) {
            return builder.detectionMetadata;
        }

        public MovementStateBuilder type(String type) {
            this.type = type;
            return this;
        }

        public MovementStateBuilder fingerprint(LocationResult2 fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        public MovementStateBuilder confidence(double confidence) {
            this.confidence = confidence;
            return this;
        }

        public MovementStateBuilder detectionMetadata(DetectionMetadata detectionMetadata) {
            this.detectionMetadata = detectionMetadata;
            return this;
        }

        public MovementState build() {
            return new MovementState(this);
        }
    }
}
