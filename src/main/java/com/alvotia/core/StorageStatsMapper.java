package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class StorageStatsMapper {
    /**
     * Storage name is omitted when null; the other counters are always written.
     */
    public static Map<String, Serializable> toMap(CacheStats event) {
        Map<String, Serializable> map = new HashMap<>();
        CollectionUtils2.putIfNotNull(map, "storage_name", event.getStorageName());
        map.put("storage_version", event.getStorageVersion());
        map.put("size_before", event.getSizeBefore());
        map.put("size_after", event.getSizeAfter());
        map.put("entries_before", event.getEntriesBefore());
        map.put("entries_after", event.getEntriesAfter());
        // Operation codes outside 1 to 5 leave the "operation" key out entirely.
        switch (event.getOperation()) {
            case 1:
                map.put("operation", "insert");
                break;
            case 2:
                map.put("operation", "trim");
                break;
            case 3:
                map.put("operation", "dump");
                break;
            case 4:
                map.put("operation", "clean");
                break;
            case 5:
                map.put("operation", "trim_error");
                break;
        }
        return map;
    }
}
