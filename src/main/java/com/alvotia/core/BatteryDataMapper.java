/*
 * Flattens a BatteryInfo into a string-keyed map of serializable values, such as technology,
 * health, percentage, temperature, voltage and charging state. Each value goes in under a short
 * fixed key through CollectionUtils2.putIfNotNull.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BatteryDataMapper {
    public static Map<String, Serializable> toMap(BatteryInfo battery) {
        Map<String, Serializable> batteryMap = new HashMap<>();
        // A null battery skips every put, so the caller gets an empty, mutable map rather than
        // null.
        if (battery != null) {
            CollectionUtils2.putIfNotNull(batteryMap, "bte", battery.getTechnology());
            CollectionUtils2.putIfNotNull(batteryMap, "bhlth", battery.getBatteryHealth());
            CollectionUtils2.putIfNotNull(batteryMap, "bper", battery.getPercentage());
            CollectionUtils2.putIfNotNull(batteryMap, "bpres", battery.isPresent());
            CollectionUtils2.putIfNotNull(batteryMap, "btem", battery.getTemperature());
            CollectionUtils2.putIfNotNull(batteryMap, "bvol", battery.getVoltage());
            CollectionUtils2.putIfNotNull(batteryMap, "bch", battery.isDeviceCharging());
            CollectionUtils2.putIfNotNull(batteryMap, "bcharsrc", battery.getChargingSource());
        }
        return batteryMap;
    }
}
