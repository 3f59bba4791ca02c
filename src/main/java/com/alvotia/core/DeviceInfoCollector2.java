package com.alvotia.core;

import java.util.List;

/**
 * Gives the usage events between two timestamps, plus a count.
 */
public interface DeviceInfoCollector2 {
    List<UsageEvent> queryUsageEvents(long startTimestamp, long endTimestamp);
    Integer getStandbyBucket();
}
