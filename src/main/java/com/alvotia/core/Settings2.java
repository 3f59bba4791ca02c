package com.alvotia.core;

/**
 * Immutable pair of a RatEvidence and an int limit, filled from a Builder.
 */
public class Settings2 {

    private final RatEvidence params;
    private final int limit;

    public Settings2(Builder builder) {
        // Static accessors read the builder fields; later changes to the builder do not affect
        // this instance.
        params = Builder.getParams(builder);
        limit = Builder.getLimit(builder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Settings2 settings = (Settings2) o;

        if (limit != settings.limit) return false;
        // Params may be null; two nulls count as equal.
        return params != null ? params.equals(settings.params) : settings.params == null;
    }

    @Override
    public int hashCode() {
        // A null params contributes 0, in line with equals.
        int result = params != null ? params.hashCode() : 0;
        result = 31 * result + limit;
        return result;
    }

    public RatEvidence getParams() {
        return params;
    }

    public int getLimit() {
        return limit;
    }

    public static class Builder {

        private RatEvidence params;
        private int limit;

        public Builder setParams(RatEvidence params) {
            this.params = params;
            return this;
        }

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Settings2 build() {
            return new Settings2(this);
        }

        public static RatEvidence getParams(Builder builder) {
            return builder.params;
        }

        public static int getLimit(Builder builder) {
            return builder.limit;
        }
    }
}
