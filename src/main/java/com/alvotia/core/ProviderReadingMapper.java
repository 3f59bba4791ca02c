/*
 * Turns a list of EncryptedAppInfo into a list of maps with the short keys epn, epv, fit and lut
 * for package name, version name, first install time and last update time.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProviderReadingMapper {

    public static ArrayList<Map<String, Serializable>> toMaps(List<EncryptedAppInfo> infos) {
        // A null list gives null, while null entries are skipped, so the result can be shorter
        // than the input.
        if (infos == null) {
            return null;
        }

        ArrayList<Map<String, Serializable>> maps = new ArrayList<>();
        for (EncryptedAppInfo providerReading: infos) {
            if (providerReading != null) {
                maps.add(toMap(providerReading));
            }
        }

        return maps;
    }

    private static Map<String, Serializable> toMap(EncryptedAppInfo info) {
        if (info == null) {
            return null;
        }

        Map<String, Serializable> map = new HashMap<>();
        CollectionUtils2.putIfNotNull(map, "epn", info.getPackageName());
        CollectionUtils2.putIfNotNull(map, "epv", info.getVersionName());
        CollectionUtils2.putIfNotNull(map, "fit", info.getFirstInstallTime());
        CollectionUtils2.putIfNotNull(map, "lut", info.getLastUpdateTime());

        return map;
    }
}
