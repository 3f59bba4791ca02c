/*
 * Immutable value holding a display id, resolution and density as strings, built through the
 * nested DisplayInfoBuilder. The builder's chained setters collect the values, and build passes
 * the builder to the private constructor, which reads them through the builder's static getters.
 * equals and hashCode compare all three fields with null treated as a value of its own, so two
 * instances built from the same strings are equal.
 */
package com.alvotia.core;

public class DisplayInfo {
    private final String displayId;
    private final String resolution;
    private final String density;

    private DisplayInfo(DisplayInfoBuilder builder) {
        this.displayId = DisplayInfoBuilder.getDisplayId(builder);
        this.resolution = DisplayInfoBuilder.getResolution(builder);
        this.density = DisplayInfoBuilder.getDensity(builder);
    }

    public String getDensity() {
        return density;
    }

    public String getDisplayId() {
        return displayId;
    }

    public String getResolution() {
        return resolution;
    }

    @Override
    public String toString() {
        return "DisplayInfo{" +
                "displayId='" + displayId + '\'' +
                ", resolution='" + resolution + '\'' +
                ", density='" + density + '\'' +
                '}';
    }

    /**
     * Fields left unset stay null, and one builder can build several instances. Later setter calls
     * do not affect instances already built, since each instance holds its own final fields.
     */
    public static class DisplayInfoBuilder {
        private String displayId;
        private String resolution;
        private String density;

        public static String getDisplayId(DisplayInfoBuilder builder) {
            return builder.displayId;
        }

        public static String getResolution(DisplayInfoBuilder builder) {
            return builder.resolution;
        }

        public static String getDensity(DisplayInfoBuilder builder) {
            return builder.density;
        }

        public DisplayInfoBuilder setDensity(String density) {
            this.density = density;
            return this;
        }

        public DisplayInfoBuilder setDisplayId(String displayId) {
            this.displayId = displayId;
            return this;
        }

        public DisplayInfoBuilder setResolution(String resolution) {
            this.resolution = resolution;
            return this;
        }

        public DisplayInfo build() {
            return new DisplayInfo(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DisplayInfo other = (DisplayInfo) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal.
        if (displayId != null ? !displayId.equals(other.displayId) : other.displayId != null)
            return false;
        if (resolution != null ? !resolution.equals(other.resolution) : other.resolution != null)
            return false;
        return density != null ? density.equals(other.density) : other.density == null;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the multiplier 31, counting null as 0, so it agrees
        // with equals.
        int result = displayId != null ? displayId.hashCode() : 0;
        result = 31 * result + (resolution != null ? resolution.hashCode() : 0);
        result = 31 * result + (density != null ? density.hashCode() : 0);
        return result;
    }
}
