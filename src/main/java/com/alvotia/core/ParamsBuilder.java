/*
 * Builds a parameter map holding the user agent under "ua" and the Wi-Fi policy under "wp" from a
 * NetworkInfo2; a null argument yields an empty HashMap.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParamsBuilder {

    public static Map<String, Serializable> buildParams(NetworkInfo2 networkInfo2) {
        Map<String, Serializable> registerParams = new HashMap<>();

        if (networkInfo2 != null) {
            CollectionUtils2.putIfNotNull(registerParams, "ua",
                    networkInfo2.getUserAgent());
            CollectionUtils2.putIfNotNull(registerParams, "wp", networkInfo2.getWifiPolicy());
        }

        return registerParams;
    }
}
