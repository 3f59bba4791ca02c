/*
 * Flattens a DisplayInfo into a map under the short keys did, dres and dden.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoMapper2 {
    public static Map<String, Serializable> toMap(DisplayInfo displayInfo) {
        Map<String, Serializable> eventMap = new HashMap<>();

        // A null DisplayInfo yields an empty, mutable HashMap rather than null.
        if (displayInfo != null) {
            CollectionUtils2.putIfNotNull(eventMap, "did", displayInfo.getDisplayId());
            CollectionUtils2.putIfNotNull(eventMap, "dres", displayInfo.getResolution());
            CollectionUtils2.putIfNotNull(eventMap, "dden", displayInfo.getDensity());
        }

        return eventMap;
    }
}
