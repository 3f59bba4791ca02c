package com.alvotia.core;

/**
 * Event that wraps a single CacheStats, which may be null.
 */
public class StorageOperationEvent implements Marker3 {
  private CacheStats storageOperation;

  public StorageOperationEvent(CacheStats storageOperation) {
    this.storageOperation = storageOperation;
  }

  /**
   * Equality and hash depend only on the wrapped CacheStats, with null equal to null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StorageOperationEvent that = (StorageOperationEvent) o;

    return storageOperation != null ? storageOperation.equals(that.storageOperation) : that.storageOperation == null;

  }

  public CacheStats getStorageOperation() {
    return storageOperation;
  }

  @Override
  public int hashCode() {
    return storageOperation != null ? storageOperation.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "StorageOperationEvent{" +
        "storageOperation=" + storageOperation +
        '}';
  }

}
