/*
 * Flattens a GeneralInfo snapshot of device settings and counters into a map from short string
 * keys to serializable values. Each getter's result goes through CollectionUtils2.putIfNotNull
 * under its own fixed key.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoMapper3 {

    public static Map<String, Serializable> toMap(GeneralInfo info) {

        // A new HashMap is built on each call, and a null info returns it empty rather than
        // returning null.
        Map<String, Serializable> map = new HashMap<>();

        if (info != null) {
            // The keys are fixed short codes, and anything that reads this map must use the same
            // strings, so renaming one changes the output format.
            CollectionUtils2.putIfNotNull(map, "devb", info.getBrand());
            CollectionUtils2.putIfNotNull(map, "devp", info.getProduct());
            CollectionUtils2.putIfNotNull(map, "devandid", info.getAndroidId());
            CollectionUtils2.putIfNotNull(map, "btc", info.getAndroidBootCount());
            CollectionUtils2.putIfNotNull(map, "hsd", info.hasSdCard());
            CollectionUtils2.putIfNotNull(map, "scrb", info.getScreenBrightness());
            CollectionUtils2.putIfNotNull(map, "scrbm", info.getScreenBrightnessMode());
            CollectionUtils2.putIfNotNull(map, "dtmfto", info.getDtmfTone());
            CollectionUtils2.putIfNotNull(map, "dtmftotp", info.getDtmfToneType());
            CollectionUtils2.putIfNotNull(map, "sfxen", info.getSoundEffectEnabled());
            CollectionUtils2.putIfNotNull(map, "urot", info.getUserRotation());
            CollectionUtils2.putIfNotNull(map, "hcfg", info.getHourConfig());
            CollectionUtils2.putIfNotNull(map, "ftscl", info.getFontScale());
            CollectionUtils2.putIfNotNull(map, "ebtnbhv", info.getEndButtonBehavior());
            CollectionUtils2.putIfNotNull(map, "viben", info.getVibrateEnabled());
            CollectionUtils2.putIfNotNull(map, "vibenwr", info.getVibrateEnabledWhenRinging());
            CollectionUtils2.putIfNotNull(map, "devprov", info.getDeviceProvisioned());
            CollectionUtils2.putIfNotNull(map, "hp", info.getHttpProxy());
            CollectionUtils2.putIfNotNull(map, "devstten", info.getDevelopmentSettingEnabled());
            CollectionUtils2.putIfNotNull(map, "aten", info.getAutoTimeEnabled());
            CollectionUtils2.putIfNotNull(map, "airmr", info.getAirplaneModeRadios());
            CollectionUtils2.putIfNotNull(map, "dtrm", info.getDataRoaming());
            CollectionUtils2.putIfNotNull(map, "adben", info.getAdbEnabled());
            CollectionUtils2.putIfNotNull(map, "ctm", info.getCurrentTimeMillis());
            CollectionUtils2.putIfNotNull(map, "ert", info.getElapsedRealtime());
            CollectionUtils2.putIfNotNull(map, "apc", info.getPerformanceClass());
            CollectionUtils2.putIfNotNull(map, "bkct", info.getBackupCount());

        }

        return map;
    }

}
