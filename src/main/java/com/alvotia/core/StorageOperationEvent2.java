/*
 * An event of type "storage_operation_event" whose properties are produced by StorageStatsMapper
 * from the wrapped operation. Without an operation the properties are an empty map. Instances come
 * from Builder.setStorageData followed by buildEvent.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StorageOperationEvent2 extends CommonTypeBase {
  private StorageOperationEvent storageData;

  private StorageOperationEvent2(Builder builder) {
    super(builder);
    this.storageData = Builder.getStorageData(builder);
  }

  @Override
  public String getEventType() {
    return "storage_operation_event";
  }

  @Override
  public Map<String, Serializable> getProperties() {
    // storageData itself must be set, because it is dereferenced here. Only a null operation
    // returns an empty map.
    if (storageData.getStorageOperation() == null) {
      return new HashMap<>();
    }
    final Map<String, Serializable> properties =
        StorageStatsMapper.toMap(storageData.getStorageOperation());
    // Copying into a new HashMap gives the caller a map of its own to modify, separate from the
    // one the mapper returned.
    return new HashMap<>(properties);
  }

  public static class Builder extends BaseEvent.BaseEventBuilder<Builder> {
    private StorageOperationEvent storageData;

    public static StorageOperationEvent getStorageData(Builder builder) {
      return builder.storageData;
    }

    public Builder setStorageData(StorageOperationEvent storageData) {
      this.storageData = storageData;
      return this;
    }

    /**
     * Returns the builder for the base builder chain; buildEvent is what creates the event.
     */
    @Override
    public Builder build() {
      return this;
    }

    public StorageOperationEvent2 buildEvent() {
      return new StorageOperationEvent2(this);
    }
  }
}
