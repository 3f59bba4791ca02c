/*
 * Flattens a StorageInfo into a new mutable map under the short keys "tis" and "aii", passing each
 * value through CollectionUtils2.putIfNotNull; a null input gives an empty map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsMapper
{
    public static Map<String, Serializable> toMap(StorageInfo action)
    {
        Map<String, Serializable> map = new HashMap<>();

        if (action != null)
        {
            CollectionUtils2.putIfNotNull(map, "tis", action.getTotalInternalStorageSize());
            CollectionUtils2.putIfNotNull(map, "aii", action.getAvailableInternalStorageSize());
        }

        return map;
    }
}
