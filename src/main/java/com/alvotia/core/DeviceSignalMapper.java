/*
 * Flattens an IrregularityEvidence record into a map of short string keys to Serializable values.
 * Package, class and metadata collections are encrypted with StringCipher, each in its own try
 * block, so a failed encryption drops only that one key. Path, file, property and ABI lists are
 * copied without encryption, telephony entries are merged in at the top level, and single values
 * are added only when they are not null. The mapper is static and keeps no state, and a null
 * record gives an empty map.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceSignalMapper {

    /**
     * Returns a fresh mutable HashMap that the caller owns; a null argument gives an empty map
     * rather than null.
     */
    public static Map<String, Serializable> buildPayload(IrregularityEvidence irregularityEvidence) {
        Map<String, Serializable> data = new HashMap<>();
        if (irregularityEvidence != null) {
            // an entry whose encryption fails is left out of the payload
            try {
                // Each encrypted list is copied into an ArrayList so the stored value is a
                // concrete Serializable type. When the getter returns null, the key is still
                // written, with a null value, unlike the blocks further down, which leave the key
                // out.
                data.put("ert_pkgs", irregularityEvidence.getRootPackages() != null ? new ArrayList<>(StringCipher.encryptList(irregularityEvidence.getRootPackages())) : null);
            } catch (GeneralSecurityException e) {
            }
            try {
                data.put("ert_only_pkgs", irregularityEvidence.getRootOnlyPackages() != null ? new ArrayList<>(StringCipher.encryptList(irregularityEvidence.getRootOnlyPackages())) : null);
            } catch (GeneralSecurityException e2) {
            }
            try {
                data.put("etp_pkgs", irregularityEvidence.getTamperingPackages() != null ? new ArrayList<>(StringCipher.encryptList(irregularityEvidence.getTamperingPackages())) : null);
            } catch (GeneralSecurityException e3) {
            }
            try {
                data.put("etp_cls", irregularityEvidence.getTamperingClasses() != null ? new ArrayList<>(StringCipher.encryptList(irregularityEvidence.getTamperingClasses())) : null);
            } catch (GeneralSecurityException e4) {
            }
            try {
                // The metadata map is encrypted with encryptMap and copied into a HashMap for the
                // same reason the lists are copied.
                data.put("etp_md", irregularityEvidence.getTamperingMetadata() != null ? new HashMap<>(StringCipher.encryptMap(irregularityEvidence.getTamperingMetadata())) : null);
            } catch (GeneralSecurityException e5) {
            }
            try {
                data.put("efk_loc", irregularityEvidence.getAppsWithFakeLocationPermission() != null ? new ArrayList<>(StringCipher.encryptList(irregularityEvidence.getAppsWithFakeLocationPermission())) : null);
            } catch (GeneralSecurityException e6) {
            }
            // These lists are stored without encryption, and each key is written only when its
            // list is not null.
            if (irregularityEvidence.getPathsWithSu() != null) {
                data.put("pth_w_su", new ArrayList<>(irregularityEvidence.getPathsWithSu()));
            }
            if (irregularityEvidence.getRootFiles() != null) {
                data.put("rt_fls", new ArrayList<>(irregularityEvidence.getRootFiles()));
            }
            if (irregularityEvidence.getSuspectSystemProperties() != null) {
                data.put("sys_prop", new ArrayList<>(irregularityEvidence.getSuspectSystemProperties()));
            }
            if (irregularityEvidence.getSuspectWritablePaths() != null) {
                data.put("wt_pths", new ArrayList<>(irregularityEvidence.getSuspectWritablePaths()));
            }
            if (irregularityEvidence.getSupportedAbis() != null) {
                data.put("spp_abis", new ArrayList<>(irregularityEvidence.getSupportedAbis()));
            }
            if (irregularityEvidence.getTelephonyInfo() != null) {
                // Telephony entries are merged into this same map rather than nested, so a key
                // that matches one already written replaces it.
                data.putAll(NetworkInfoMapper.toMap(irregularityEvidence.getTelephonyInfo()));
            }
            // From here on, each value is added only when it is not null, so an absent value
            // leaves its key out of the map.
            CollectionUtils2.putIfNotNull(data, "inst_pkg", irregularityEvidence.getInstallerPackageName());
            CollectionUtils2.putIfNotNull(data, "bd_tags", irregularityEvidence.getBuildTags());
            CollectionUtils2.putIfNotNull(data, "fgpt", irregularityEvidence.getFingerprint());
            CollectionUtils2.putIfNotNull(data, "mdl", irregularityEvidence.getModel());
            CollectionUtils2.putIfNotNull(data, "hdw", irregularityEvidence.getHardware());
            CollectionUtils2.putIfNotNull(data, "pdt", irregularityEvidence.getProduct());
            CollectionUtils2.putIfNotNull(data, "brd", irregularityEvidence.getBoard());
            CollectionUtils2.putIfNotNull(data, "btld", irregularityEvidence.getBootloader());
            CollectionUtils2.putIfNotNull(data, "brnd", irregularityEvidence.getBrand());
            CollectionUtils2.putIfNotNull(data, "mnfct", irregularityEvidence.getManufacturer());
            CollectionUtils2.putIfNotNull(data, "dvc", irregularityEvidence.getDevice());
            CollectionUtils2.putIfNotNull(data, "hst", irregularityEvidence.getHost());
            CollectionUtils2.putIfNotNull(data, "bd_id", irregularityEvidence.getBuildId());
            CollectionUtils2.putIfNotNull(data, "rdo", irregularityEvidence.getRadio());
            CollectionUtils2.putIfNotNull(data, "esrl", irregularityEvidence.getEncryptedSerial());
            CollectionUtils2.putIfNotNull(data, "usr", irregularityEvidence.getUser());
            CollectionUtils2.putIfNotNull(data, "app_sig", irregularityEvidence.getAppSignature());
            CollectionUtils2.putIfNotNull(data, "app_v_nm", irregularityEvidence.getAppVersionName());
            CollectionUtils2.putIfNotNull(data, "app_v_cd", irregularityEvidence.getAppVersionCode());
            CollectionUtils2.putIfNotNull(data, "drmid", irregularityEvidence.getDrmId());
            CollectionUtils2.putIfNotNull(data, "devandid", irregularityEvidence.getAndroidId());
            CollectionUtils2.putIfNotNull(data, "btc", irregularityEvidence.getAndroidBootCount());
            CollectionUtils2.putIfNotNull(data, "dres", irregularityEvidence.getDisplayResolution());
            CollectionUtils2.putIfNotNull(data, "bd_ts", irregularityEvidence.getBuildTimestamp());
            CollectionUtils2.putIfNotNull(data, "dbg", irregularityEvidence.isDebuggable());
            // This block is stored as one nested map under a single key, unlike the telephony
            // data, which is spread across the top level.
            CollectionUtils2.putIfNotNull(data, "rts", DeviceInfoMapper.toMap(irregularityEvidence.getRatAnalysisSample()));
            CollectionUtils2.putIfNotNull(data, "fr_pt", irregularityEvidence.getDefaultFridaPortInUse());
        }
        return data;
    }
}
