/*
 * Converts SensorInfo lists into serializable maps holding each sensor's name and vendor.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SnsInfoMapper {
    /**
     * A null sensor gives null. A null name or vendor leaves its key out, so the map can be empty.
     */
    private static Map<String, Serializable> toMap(SensorInfo sensor) {
        if (sensor == null) {
            return null;
        }

        Map<String, Serializable> result = new HashMap<>();
        CollectionUtils2.putIfNotNull(result, "snsname", sensor.getName());
        CollectionUtils2.putIfNotNull(result, "snsvend", sensor.getVendor());
        return result;
    }

    public static ArrayList<Map<String, Serializable>> toMapList(List<SensorInfo> sensors) {
        if (sensors == null) {
            return null;
        }

        ArrayList<Map<String, Serializable>> result = new ArrayList<>();
        // Null elements are skipped rather than added, so the result can be shorter than the
        // input; a null list returns null.
        for (SensorInfo sensor : sensors) {
            if (sensor != null) {
                result.add(toMap(sensor));
            }
        }
        return result;
    }
}
