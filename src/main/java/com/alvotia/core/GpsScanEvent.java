/*
 * Immutable value combining a gpsFix with three flags. Since the constructor is private, it can
 * only be built through the nested Builder. toBuilder copies all four fields into a new builder
 * for modified copies. equals and hashCode use the same four fields, so equal events hash alike.
 * Flags whose setters are not called stay false.
 */
package com.alvotia.core;

public class GpsScanEvent implements Marker3 {

    private final GpsFix gpsFix;
    private final boolean activeScan;
    private final boolean mockedLocation;
    private final boolean preciseLocation;

    /**
     * The builder is mutable, and each build() creates a new event from its current values, so one
     * builder can produce several events.
     */
    public static class Builder {
        private GpsFix gpsFix;
        private boolean activeScan;
        private boolean mockedLocation;
        private boolean preciseLocation;

        public Builder() {
        }

        public Builder setGpsFix(GpsFix gpsFix) {
            this.gpsFix = gpsFix;
            return this;
        }

        public Builder setMockedLocation(boolean mockedLocation) {
            this.mockedLocation = mockedLocation;
            return this;
        }

        public Builder setPreciseLocation(boolean preciseLocation) {
            this.preciseLocation = preciseLocation;
            return this;
        }

        public Builder setActiveScan(boolean activeScan) {
            this.activeScan = activeScan;
            return this;
        }

        public GpsScanEvent build() {
            return new GpsScanEvent(this);
        }
    }

    public Builder toBuilder() {
        return new Builder()
                .setGpsFix(gpsFix)
                .setActiveScan(activeScan)
                .setMockedLocation(mockedLocation)
                .setPreciseLocation(preciseLocation);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GpsScanEvent that = (GpsScanEvent) o;

        if (activeScan != that.activeScan) {
            return false;
        }
        if (mockedLocation != that.mockedLocation) {
            return false;
        }
        if (preciseLocation != that.preciseLocation) {
            return false;
        }
        // This comparison is null-safe: two events with null gpsFix are equal here.
        if (gpsFix != null ? !gpsFix.equals(that.gpsFix) : that.gpsFix != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // With a null gpsFix and only activeScan true, the result goes 0, then 1, then 31, then
        // 961.
        int result = gpsFix != null ? gpsFix.hashCode() : 0;
        result = 31 * result + (activeScan ? 1 : 0);
        result = 31 * result + (mockedLocation ? 1 : 0);
        result = 31 * result + (preciseLocation ? 1 : 0);
        return result;
    }

    /**
     * The gpsFix reference is shared with the builder, not copied.
     */
    private GpsScanEvent(GpsScanEvent.Builder builder) {
        this.gpsFix = builder.gpsFix;
        this.activeScan = builder.activeScan;
        this.mockedLocation = builder.mockedLocation;
        this.preciseLocation = builder.preciseLocation;
    }

    public GpsFix getGpsFix() {
        return gpsFix;
    }

    public boolean isActiveScan() {
        return activeScan;
    }

    public boolean isMockedLocation() {
        return mockedLocation;
    }

    public boolean isPreciseLocation() {
        return preciseLocation;
    }

    @Override
    public String toString() {
        return "GpsScanEvent{" +
                "gpsFix=" + gpsFix +
                ", activeScan=" + activeScan +
                ", mockedLocation=" + mockedLocation +
                ", preciseLocation=" + preciseLocation +
                '}';
    }
}
