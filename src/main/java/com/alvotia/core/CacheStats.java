/*
 * Immutable record of one cache pass: a context string, a storage version, size and entry counts
 * before and after, and a limit. Values are gathered on the nested Builder, whose build()
 * validates them and then passes itself to the constructor. The constructor copies each field
 * through the builder's static read accessors. equals compares every field but the limit, field by
 * field, and hashCode folds all seven fields with the usual 31 multiplier.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CacheStats {
    /**
     * Known storage versions run 1 to 5; build() only checks the version with checkNonNegative,
     * not against these constants.
     */
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;
    public static final int VERSION_3 = 3;
    public static final int VERSION_4 = 4;
    public static final int VERSION_5 = 5;

    private final String context;
    private final int storageVersion;
    private final long sizeBefore;
    private final long sizeAfter;
    private final long entriesBefore;
    private final long entriesAfter;
    private final int limit;

    /**
     * The constructor is public and reads the builder directly, so calling it without build()
     * skips every check in build().
     */
    public CacheStats(Builder builder) {
        this.limit = Builder.readLimit(builder);
        this.context = Builder.readContext(builder);
        this.storageVersion = Builder.readStorageVersion(builder);
        this.sizeBefore = Builder.readSizeBefore(builder);
        this.sizeAfter = Builder.readSizeAfter(builder);
        this.entriesBefore = Builder.readEntriesBefore(builder);
        this.entriesAfter = Builder.readEntriesAfter(builder);
    }

    // The limit is left out of equality on purpose; hashCode still mixes it in.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            CacheStats cacheStats = (CacheStats)o;
            // Two null contexts count as equal; a null context against a non-null one is unequal.
            if (this.context != null) {
                if (!this.context.equals(cacheStats.context)) {
                    return false;
                }
            } else if (cacheStats.context != null) {
                return false;
            }

            if (this.storageVersion != cacheStats.storageVersion) {
                return false;
            } else if (this.sizeBefore != cacheStats.sizeBefore) {
                return false;
            } else if (this.sizeAfter != cacheStats.sizeAfter) {
                return false;
            } else if (this.entriesBefore != cacheStats.entriesBefore) {
                return false;
            } else {
                return this.entriesAfter == cacheStats.entriesAfter;
            }
        } else {
            return false;
        }
    }

    public long getEntriesAfter() {
        return this.entriesAfter;
    }

    public long getEntriesBefore() {
        return this.entriesBefore;
    }

    public int getLimit() {
        return this.limit;
    }

    public long getSizeAfter() {
        return this.sizeAfter;
    }

    public long getSizeBefore() {
        return this.sizeBefore;
    }

    public String getContext() {
        return this.context;
    }

    @CacheStats.Version
    public int getStorageVersion() {
        return this.storageVersion;
    }

    @Override
    public int hashCode() {
        // Accumulation starts from the context's hash, or 0 when the context is null.
        int result = this.context != null ? this.context.hashCode() : 0;
        result = 31 * result + this.limit;
        result = 31 * result + this.storageVersion;
        // Each long is folded to 32 bits by XOR-ing its high half onto its low half, as
        // Long.hashCode does; for example 0x1_0000_0001 gives 0x1_0000_0000, which casts to int 0.
        result = 31 * result + (int)(this.sizeBefore ^ this.sizeBefore >>> 32);
        result = 31 * result + (int)(this.sizeAfter ^ this.sizeAfter >>> 32);
        result = 31 * result + (int)(this.entriesBefore ^ this.entriesBefore >>> 32);
        result = 31 * result + (int)(this.entriesAfter ^ this.entriesAfter >>> 32);
        return result;
    }

    /**
     * A marker with no members, used on the storage-version getter and setter; with source
     * retention it adds no runtime check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Version {
    }

    /**
     * Mutable accumulator whose fields start at Java defaults: a null context and zeros. Any
     * number never set therefore reaches build() as 0 and passes the non-negative checks.
     */
    public static class Builder {
        private String context;
        private int storageVersion;
        private long sizeBefore;
        private long sizeAfter;
        private long entriesBefore;
        private long entriesAfter;
        private int limit;

        public Builder setLimit(int limit) {
            this.limit = limit;
            return this;
        }

        public Builder() {
        }

        /**
         * These static readers let the outer constructor pull raw builder values; they apply no
         * validation of their own.
         */
        static int readLimit(CacheStats.Builder builder) {
            return builder.limit;
        }

        public CacheStats.Builder setStorageVersion(@CacheStats.Version int storageVersion) {
            this.storageVersion = storageVersion;
            return this;
        }

        public CacheStats.Builder setSizeAfter(long sizeAfter) {
            this.sizeAfter = sizeAfter;
            return this;
        }

        public CacheStats.Builder setSizeBefore(long sizeBefore) {
            this.sizeBefore = sizeBefore;
            return this;
        }

        static String readContext(CacheStats.Builder builder) {
            return builder.context;
        }

        public CacheStats.Builder setContext(String context) {
            this.context = context;
            return this;
        }

        public CacheStats.Builder setEntriesBefore(long entriesBefore) {
            this.entriesBefore = entriesBefore;
            return this;
        }

        public CacheStats.Builder setEntriesAfter(long entriesAfter) {
            this.entriesAfter = entriesAfter;
            return this;
        }

        static int readStorageVersion(CacheStats.Builder builder) {
            return builder.storageVersion;
        }

        /**
         * Fails on a null context first, then on the first negative number in this order. The
         * limit is never checked, so any int, negative included, reaches the record.
         */
        public CacheStats build() {
            Validations.checkNotNull(this.context, "Context");
            Validations.checkNonNegative(this.storageVersion, "Storage version");
            Validations.checkNonNegative(this.sizeBefore, "Size before");
            Validations.checkNonNegative(this.sizeAfter, "Size after");
            Validations.checkNonNegative(this.entriesBefore, "Entries before");
            Validations.checkNonNegative(this.entriesAfter, "Entries after");
            return new CacheStats(this);
        }

        static long readSizeAfter(CacheStats.Builder builder) {
            return builder.sizeAfter;
        }

        static long readEntriesBefore(CacheStats.Builder builder) {
            return builder.entriesBefore;
        }

        static long readEntriesAfter(CacheStats.Builder builder) {
            return builder.entriesAfter;
        }

        static long readSizeBefore(CacheStats.Builder builder) {
            return builder.sizeBefore;
        }
    }
}
