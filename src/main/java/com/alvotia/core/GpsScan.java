package com.alvotia.core;

/**
 * Immutable snapshot; build a changed copy through toBuilder.
 */
public class GpsScan {

    private final GpsFix gpsFix;
    private final SerializableAddress address;
    private final boolean mockProvider;
    private final Boolean preciseLocation;

    private GpsScan(final Builder builder) {
        gpsFix = Builder.getGpsFix(builder);
        address = Builder.getAddress(builder);
        mockProvider = Builder.isMockProvider(builder);
        preciseLocation = Builder.getPreciseLocation(builder);
    }

    public SerializableAddress getAddress() {
        return address;
    }

    public GpsFix getGpsFix() {
        return gpsFix;
    }

    public Boolean getPreciseLocation() {
        return preciseLocation;
    }

    /**
     * Returns 0 when there is no fix.
     */
    public long getTimestamp() {
        return gpsFix != null ? gpsFix.getTimestamp() : 0;
    }

    public boolean isMockProvider() {
        return mockProvider;
    }

    public Builder toBuilder() {
        return new Builder()
                .setGpsFix(gpsFix)
                .setMockProvider(mockProvider)
                .setPreciseLocation(preciseLocation)
                .setAddress(address);
    }

    @Override
    public String toString() {
        return "GpsScan{" +
                "gpsFix=" + gpsFix +
                ", address=" + address +
                ", mockProvider=" + mockProvider +
                ", preciseLocation=" + preciseLocation +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GpsScan gpsScan = (GpsScan) o;

        if (mockProvider != gpsScan.mockProvider) return false;
        if (gpsFix != null ? !gpsFix.equals(gpsScan.gpsFix) : gpsScan.gpsFix != null) return false;
        if (address != null ? !address.equals(gpsScan.address) : gpsScan.address != null) return false;
        // A null preciseLocation only equals another null, so unknown differs from false.
        return preciseLocation != null ? preciseLocation.equals(gpsScan.preciseLocation) : gpsScan.preciseLocation == null;

    }

    @Override
    public int hashCode() {
        int result = gpsFix != null ? gpsFix.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (mockProvider ? 1 : 0);
        result = 31 * result + (preciseLocation != null ? preciseLocation.hashCode() : 0);
        return result;
    }

    public static class Builder {
        private GpsFix gpsFix;
        private SerializableAddress address;
        private boolean mockProvider;
        /**
         * Null means the precision is unknown, kept separate from true or false.
         */
        private Boolean preciseLocation = null;

        public Builder() {

        }

        public Builder setGpsFix(final GpsFix gpsFix) {
            this.gpsFix = gpsFix;
            return this;
        }

        public Builder setAddress(final SerializableAddress address) {
            this.address = address;
            return this;
        }

        public Builder setMockProvider(final boolean mock) {
            mockProvider = mock;
            return this;
        }

        public Builder setPreciseLocation(Boolean preciseLocation) {
            this.preciseLocation = preciseLocation;
            return this;
        }

        public GpsScan build() {
            return new GpsScan(this);
        }

        private static GpsFix getGpsFix(final Builder builder) {
            return builder.gpsFix;
        }

        private static SerializableAddress getAddress(final Builder builder) {
            return builder.address;
        }

        private static boolean isMockProvider(final Builder builder) {
            return builder.mockProvider;
        }

        private static Boolean getPreciseLocation(final Builder builder) {
            return builder.preciseLocation;
        }
    }
}
