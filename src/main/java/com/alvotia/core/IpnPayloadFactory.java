/*
 * Builds a map with the single key "ipn" holding the event's values copied into a new ArrayList,
 * so the map value is Serializable.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IpnPayloadFactory {
    public static Map<String, Serializable> createPayload(StringSetEvent response) {
        Map<String, Serializable> processedResult = new HashMap<>();
        processedResult.put("ipn", new ArrayList<>(response.getValues()));
        return processedResult;
    }
}
