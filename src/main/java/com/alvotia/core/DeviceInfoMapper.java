/*
 * Flattens Settings2 records and their RatEvidence into serializable maps keyed by short codes;
 * toMapList produces one map per record.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceInfoMapper {

    static public Map<String, Serializable> toMap(Settings2 info) {
        Map<String, Serializable> map = new HashMap<>();

        // A null record yields an empty map rather than null. A non-null record must return
        // non-null params, because ratInfo is dereferenced without a check.
        if (info != null) {

            RatEvidence ratInfo = info.getParams();
            map.put("scr", info.getLimit());
            map.put("prld", ratInfo.isPreloaded());
            map.put("sys_sg", ratInfo.isSystemSignature());
            map.put("sys_app", ratInfo.isSystemApp());
            map.put("d_acc_srv", ratInfo.isDeclaredAccessibilityService());
            map.put("i_acc_srv", ratInfo.isInstalledAccessibilityService());
            map.put("e_acc_srv", ratInfo.isEnabledAccessibilityService());
            map.put("md_proj_srv", ratInfo.isMediaProjectionService());
            map.put("ntf_lst_srv", ratInfo.isNotificationListenerService());
            map.put("dvc_adm_rec", ratInfo.isDeviceAdminReceiver());
            map.put("tgt_sdk", ratInfo.getTargetSdk());

            // Package names are encrypted with StringCipher before they are stored. When the name
            // is null or encryption throws GeneralSecurityException, the "pkg" key is left out and
            // mapping continues.
            try {
                CollectionUtils2.putIfNotNull(map,
                        "pkg",
                        ratInfo.getPackageName() != null ? StringCipher.encryptString(
                                ratInfo.getPackageName()) : null);
            } catch (GeneralSecurityException e) {
            }

            try {
                CollectionUtils2.putIfNotNull(map,
                        "ipkg",
                        ratInfo.getInstallerPackageName() != null ? StringCipher.encryptString(
                                ratInfo.getInstallerPackageName()) : null);
            } catch (GeneralSecurityException e) {
            }

            if (ratInfo.getDangerousPermissions() != null) {
                // Copied into a new ArrayList, a Serializable type, as the map's value type
                // requires.
                map.put("drg_per", new ArrayList<>(ratInfo.getDangerousPermissions()));
            }
        }

        return map;
    }

    /**
     * Returns null for a null list. Otherwise it returns one map per element, in order, and a null
     * element becomes an empty map, so [a, null] gives [toMap(a), {}].
     */
    static public ArrayList<Map<String, Serializable>> toMapList(List<Settings2> info) {
        if (info != null) {
            ArrayList<Map<String, Serializable>> deviceInfoMap = new ArrayList<>();
            for (Settings2 i : info) {
                deviceInfoMap.add(toMap(i));
            }
            return deviceInfoMap;
        }
        return null;
    }
}
