package com.alvotia.core;

import java.util.List;

/**
 * Source of the current sensor readings.
 */
public interface SensorReadingsProvider {
    List<Settings2> getReadings();
}
