package com.alvotia.core;

/**
 * Builds a DeviceInfoCollector from the given options.
 */
public interface SensorConverter {
    DeviceInfoCollector convert(DeviceInfoCollectorOptions options);
}
