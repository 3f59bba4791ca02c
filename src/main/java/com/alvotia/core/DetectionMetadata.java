/*
 * Immutable result that holds a state label, a confidence value, an integer environment code and
 * four optional per-matcher metadata objects. Instances come only from DetectionMetadataBuilder.
 * Callers chain its setters, then build() hands the builder to the private constructor, which
 * copies each value through the builder's static accessors. Matcher metadata that was never set
 * stays null, and the has methods report this. equals, hashCode and toString treat a null part as
 * an ordinary value.
 */
package com.alvotia.core;

public class DetectionMetadata
{
    private final String state;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
     */
    private final double confidence;
    /**
     * Holds 0 when the builder's setter was never called.
     */
    private final int environment;
    private final WifiMatcherMetadata wifiMatcherMetadata;

    private final GpsMatcherMetadata gpsMatcherMetadata;

    private final NetworkMatcherMetadata networkMatcherMetadata;

    private final ActivityMatcherMetadata activityMatcherMetadata;

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final DetectionMetadata detectionMetadata = (DetectionMetadata)o;
        // Every field takes part: confidence through Double.compare, environment by ==, and each
        // object field null-safely, so two nulls match but a null never matches a non-null value.
        return Double.compare(detectionMetadata.confidence, this.confidence) == 0 && this.environment == detectionMetadata.environment && ((this.state != null) ? this.state.equals(detectionMetadata.state) : (detectionMetadata.state == null)) && ((this.wifiMatcherMetadata != null) ? this.wifiMatcherMetadata.equals(detectionMetadata.wifiMatcherMetadata) : (detectionMetadata.wifiMatcherMetadata == null)) && ((this.gpsMatcherMetadata != null) ? this.gpsMatcherMetadata.equals(detectionMetadata.gpsMatcherMetadata) : (detectionMetadata.gpsMatcherMetadata == null)) && ((this.networkMatcherMetadata != null) ? this.networkMatcherMetadata.equals(detectionMetadata.networkMatcherMetadata) : (detectionMetadata.networkMatcherMetadata == null)) && ((this.activityMatcherMetadata != null) ? this.activityMatcherMetadata.equals(detectionMetadata.activityMatcherMetadata) : (detectionMetadata.activityMatcherMetadata == null));
    }

    @Override
    public int hashCode() {
        // State starts the chain and contributes 0 when null.
        final int hashCode = (this.state != null) ? this.state.hashCode() : 0;
        final long doubleToLongBits = Double.doubleToLongBits(this.confidence);
        // Folds the fields in declaration order with multiplier 31, with each null part
        // contributing 0. Confidence is turned into its 64-bit pattern, and the high half is xored
        // into the low half. That bit pattern agrees with the Double.compare test in equals, so
        // equal objects hash alike. For example, a null state, confidence 0.0 and environment 2
        // give 0*31+0 = 0, then 0*31+2 = 2 before the matcher terms are added.
        return 31 * (31 * (31 * (31 * (31 * (hashCode * 31 + (int)(doubleToLongBits ^ doubleToLongBits >>> 32)) + this.environment) + ((this.wifiMatcherMetadata != null) ? this.wifiMatcherMetadata.hashCode() : 0)) + ((this.gpsMatcherMetadata != null) ? this.gpsMatcherMetadata.hashCode() : 0)) + ((this.networkMatcherMetadata != null) ? this.networkMatcherMetadata.hashCode() : 0)) + ((this.activityMatcherMetadata != null) ? this.activityMatcherMetadata.hashCode() : 0);
    }

    /**
     * Mutable, chainable builder. Each setter overwrites the earlier value and returns this, so
     * the last call wins. build() copies the current values into a new instance, so later setter
     * calls leave instances that were already built unchanged.
     */
    public static class DetectionMetadataBuilder
    {
        /**
         * The static readers let the outer private constructor pull each private field out of a
         * builder instance.
         */
        public static String getStateOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.state;
        }

        private String state;
        private double confidence;
        /**
         * Set to 0 explicitly. state and the matcher fields default to null, and confidence
         * defaults to 0.0.
         */
        private int environment = 0;

        public DetectionMetadataBuilder setState(String s) {
            this.state = s;
            return this;
        }

        public DetectionMetadataBuilder setConfidence(double d) {
            this.confidence = d;
            return this;
        }

        public DetectionMetadataBuilder setEnvironment(int n) {
            this.environment = n;
            return this;
        }


        private WifiMatcherMetadata wifiMatcherMetadata;

        public DetectionMetadataBuilder setWifiMatcherMetadata(WifiMatcherMetadata wifiMatcherMetadata) {
            this.wifiMatcherMetadata = wifiMatcherMetadata;
            return this;
        }

        private GpsMatcherMetadata gpsMatcherMetadata;

        public DetectionMetadataBuilder setGpsMatcherMetadata(GpsMatcherMetadata gpsMatcherMetadata) {
            this.gpsMatcherMetadata = gpsMatcherMetadata;
            return this;
        }

        private NetworkMatcherMetadata networkMatcherMetadata;
        private ActivityMatcherMetadata activityMatcherMetadata;

        public DetectionMetadataBuilder setNetworkMatcherMetadata(NetworkMatcherMetadata networkMatcherMetadata) {
            this.networkMatcherMetadata = networkMatcherMetadata;
            return this;
        }

        /**
         * Passing null clears any earlier value, the same as the other matcher setters.
         */
        public DetectionMetadataBuilder setActivityMatcherMetadata(ActivityMatcherMetadata nullableWrapper) {
            this.activityMatcherMetadata = nullableWrapper;
            return this;
        }


        /**
         * Can be called more than once; each call gives a separate instance that holds the same
         * references.
         */
        public DetectionMetadata build() {
            return new DetectionMetadata(this);
        }
        public static double getConfidenceOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.confidence;
        }
        public static int getEnvironmentOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.environment;
        }
        public static WifiMatcherMetadata getWifiMatcherMetadataOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.wifiMatcherMetadata;
        }
        public static GpsMatcherMetadata getGpsMatcherMetadataOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.gpsMatcherMetadata;
        }
        public static NetworkMatcherMetadata getNetworkMatcherMetadataOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.networkMatcherMetadata;
        }
        public static ActivityMatcherMetadata getActivityMatcherMetadataOf(DetectionMetadataBuilder detectionMetadataBuilder) {
            return detectionMetadataBuilder.activityMatcherMetadata;
        }
    }
    /**
     * Copies references only, so the matcher metadata objects are shared between the builder and
     * every instance built from it.
     */
    private DetectionMetadata(final DetectionMetadataBuilder detectionMetadataBuilder) {
        this.state = DetectionMetadataBuilder.getStateOf(detectionMetadataBuilder);
        this.confidence = DetectionMetadataBuilder.getConfidenceOf(detectionMetadataBuilder);
        this.environment = DetectionMetadataBuilder.getEnvironmentOf(detectionMetadataBuilder);
        this.wifiMatcherMetadata = DetectionMetadataBuilder.getWifiMatcherMetadataOf(detectionMetadataBuilder);
        this.gpsMatcherMetadata = DetectionMetadataBuilder.getGpsMatcherMetadataOf(detectionMetadataBuilder);
        this.networkMatcherMetadata = DetectionMetadataBuilder.getNetworkMatcherMetadataOf(detectionMetadataBuilder);
        this.activityMatcherMetadata = DetectionMetadataBuilder.getActivityMatcherMetadataOf(detectionMetadataBuilder);


    }

    public ActivityMatcherMetadata getActivityMatcherMetadata() {
        return this.activityMatcherMetadata;
    }

    public double getConfidence() {
        return this.confidence;
    }

    public int getEnvironment() {
        return this.environment;
    }

    public GpsMatcherMetadata getGpsMatcherMetadata() {
        return this.gpsMatcherMetadata;
    }

    public NetworkMatcherMetadata getNetworkMatcherMetadata() {
        return this.networkMatcherMetadata;
    }

    public String getState() {
        return this.state;
    }

    public WifiMatcherMetadata getWifiMatcherMetadata() {
        return this.wifiMatcherMetadata;
    }

    /**
     * True only when activity metadata was set to a non-null value; otherwise the getter returns
     * null.
     */
    public boolean hasActivityMatcherMetadata() {
        boolean b = false;
        if (this.activityMatcherMetadata != null) {
            b = true;
        }
        return b;
    }

    /**
     * The has methods are plain null checks; call them before using a getter's result to avoid
     * dereferencing null.
     */
    public boolean hasGpsMatcherMetadata() {
        return this.gpsMatcherMetadata != null;
    }

    public boolean hasNetworkMatcherMetadata() {
        return this.networkMatcherMetadata != null;
    }

    public boolean hasWifiMatcherMetadata() {
        return this.wifiMatcherMetadata != null;
    }

    @Override
    public String toString() {
        // A null part prints as the text null, and state is wrapped in single quotes.
        return "DetectionMetadata{state='" + this.state + '\'' + ", confidence=" + this.confidence + ", environment=" + this.environment + ", wifiMatcherMetadata=" + this.wifiMatcherMetadata + ", gpsMatcherMetadata=" + this.gpsMatcherMetadata + ", networkMatcherMetadata=" + this.networkMatcherMetadata + ", activityMatcherMetadata=" + this.activityMatcherMetadata + '}';
    }
}
