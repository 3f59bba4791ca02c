/*
 * Builds a parameter map from a ConfigurationInfo, using the SessionParamKeys names as keys.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestParams {

    public static Map<String, Serializable> toParams(ConfigurationInfo deviceSettings) {

        Map<String, Serializable> params = new HashMap<>();
        // A null ConfigurationInfo yields an empty map, not null. Each call returns a new mutable
        // HashMap, and whether each value gets an entry is decided by
        // CollectionUtils2.putIfNotNull.
        if (deviceSettings != null) {
            CollectionUtils2.putIfNotNull(params, Keys2.SessionParamKeys.AEN, deviceSettings.getAccessibilityEnabled());
            CollectionUtils2.putIfNotNull(params, Keys2.SessionParamKeys.ADIEN, deviceSettings.getAccessibilityDisplayInversionEnabled());
            CollectionUtils2.putIfNotNull(params, Keys2.SessionParamKeys.LANG, deviceSettings.getLanguage());
        }
        return params;
    }
}
