package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoMapper2 {
    /**
     * Never returns null; a null input or all-null fields give an empty map.
     */
    public static Map<String, Serializable> toMap(DisplayInfo displayInfo) {
        Map<String, Serializable> eventMap = new HashMap<>();

        if (displayInfo != null) {
            MapHelper.putIfNotNull(eventMap, "did", displayInfo.getDisplayId());
            MapHelper.putIfNotNull(eventMap, "dres", displayInfo.getResolution());
            MapHelper.putIfNotNull(eventMap, "dden", displayInfo.getDensity());
        }

        return eventMap;
    }
}
