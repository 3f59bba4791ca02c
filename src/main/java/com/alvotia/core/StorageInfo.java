package com.alvotia.core;

/**
 * Total and available internal storage in bytes; either may be null when unknown.
 */
public class StorageInfo {
    private final Long totalInternalStorageSize;
    private final Long availableInternalStorageSize;

    private StorageInfo(StorageInfoBuilder builder) {
        this.totalInternalStorageSize = builder.total;
        this.availableInternalStorageSize = builder.available;
    }

    public Long getTotalInternalStorageSize() {
        return totalInternalStorageSize;
    }

    public Long getAvailableInternalStorageSize() {
        return availableInternalStorageSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StorageInfo that = (StorageInfo) o;
        return (totalInternalStorageSize != null ? totalInternalStorageSize.equals(that.totalInternalStorageSize) : that.totalInternalStorageSize == null)
                && (availableInternalStorageSize != null ? availableInternalStorageSize.equals(that.availableInternalStorageSize) : that.availableInternalStorageSize == null);
    }

    @Override
    public int hashCode() {
        int result = totalInternalStorageSize != null ? totalInternalStorageSize.hashCode() : 0;
        return 31 * result + (availableInternalStorageSize != null ? availableInternalStorageSize.hashCode() : 0);
    }

    public static class StorageInfoBuilder {
        private Long total;
        private Long available;

        public StorageInfoBuilder setTotal(Long total) {
            this.total = total;
            return this;
        }

        public StorageInfoBuilder setAvailable(Long available) {
            this.available = available;
            return this;
        }

        public StorageInfo build() {
            return new StorageInfo(this);
        }
    }
}
