package com.alvotia.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Flat device-info record, filled from a DeviceSnapshot or from JSON, and written out as a map or
 * as JSON.
 */
public class DeviceInfoEvent implements JsonConvertible {

    public Long consentTimestamp;
    public Long timestamp;
    public String appPackageName;
    public String timezone;
    public String device;
    public String os;
    public String osVersion;
    public String manufacturer;
    public List<String> netCountryIsoList;
    public List<String> simCountryIsoList;
    public List<String> permissions;
    public String eMadId;
    public String ilmId;
    public List<String> simOperatorList;
    public List<String> netOperatorList;
    public String model;
    public Integer sdkCodeVersion;
    public String sdkVersion;
    public String mobConnectionType;
    public Float densityRatio;
    public String connection;
    public Boolean adTrackingEnabled;
    public String privacyConsent;
    public Set<String> consentTypes;
    public String appId;
    public Set<String> runtimePermissions;
    public Set<String> sdks;
    public Integer hour;
    public String consentTimeZone;

    public DeviceInfoEvent() {
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        SessionJsonMapper.applyJson(this, json);
    }

    /**
     * Accessor names on the snapshot do not line up with the fields they fill, so check this
     * mapping before renaming anything. Consent fields stay null when the snapshot has no consent
     * detail.
     */
    private DeviceInfoEvent(DeviceSnapshot builder) {
        this.timezone = builder.getName();
        this.timestamp = builder.getTimestamp();
        this.appPackageName = builder.getDescription();
        // The time zone and hour are taken from the snapshot and not from the device clock.
        this.hour = builder.getCount();

        this.sdkCodeVersion = builder.getLevel();
        this.sdkVersion = builder.getManufacturer();

        this.os = builder.getCarrier();
        this.osVersion = String.valueOf(builder.getRank());
        this.model = builder.getSerial();
        this.manufacturer = builder.getBrand();
        this.densityRatio = builder.getRatio();
        this.device = builder.getProduct();
        this.eMadId = builder.getLanguage();
        this.ilmId = builder.getRegion();
        this.appId = builder.getVersion();
        this.adTrackingEnabled = builder.getFlag();

        this.simOperatorList = builder.getServices();
        this.simCountryIsoList = builder.getFeatures();
        this.permissions = builder.getPermissions();
        this.netOperatorList = builder.getApps();
        this.mobConnectionType = builder.getToken();
        this.connection = builder.getHash();
        this.privacyConsent = builder.getSession();

        UserConsent consent = builder.getDetail();
        if (consent != null) {
            this.consentTypes = consent.getGrantedTypes();
            this.consentTimestamp = consent.getLatestTimestamp();
            this.consentTimeZone = consent.getLatestSource();
        }

        this.netCountryIsoList = builder.getSignals();
        this.runtimePermissions = builder.getIds();
        this.sdks = builder.getLabels();
    }

    /**
     * Scalar keys are always written, even with null values. Collections and strings are written
     * only when they are non-empty, and then as copies, so later changes to the event do not
     * affect the map.
     */
    private Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        map.put("tz", timezone);
        map.put("ts", timestamp);
        map.put("app_package_name", appPackageName);
        map.put("hour", hour);

        map.put("sdk_code_version", sdkCodeVersion);
        map.put("sdk_version", sdkVersion);

        map.put("os", os);
        map.put("os_version", osVersion);
        map.put("model", model);
        map.put("manufacturer", manufacturer);
        map.put("device", device);
        map.put("density_ratio", densityRatio);
        map.put("e_mad_id", eMadId);
        map.put("ilm_id", ilmId);
        map.put("app_id", appId);
        map.put("ad_tracking_enabled", adTrackingEnabled);
        map.put("privacy_consent", privacyConsent);

        // Consent keys are left out entirely when there is no consent, instead of being written as
        // null.
        CollectionUtils2.putIfNotNull(map, "consent_ts", consentTimestamp);
        CollectionUtils2.putIfNotNull(map, "consent_tz", consentTimeZone);

        if (consentTypes != null) {
            // consentTypes is copied even when it is empty, unlike the other collections, which
            // are skipped when empty.
            map.put("consent_types", new HashSet<>(consentTypes));
        }

        if (!Validations.isNullOrEmptyCollection(simCountryIsoList)) {
            map.put("sim_country_iso_list", new ArrayList<>(simCountryIsoList));
        }

        if (!Validations.isNullOrEmptyCollection(netCountryIsoList)) {
            map.put("net_country_iso_list", new ArrayList<>(netCountryIsoList));
        }

        if (!Validations.isNullOrEmptyCollection(simOperatorList)) {
            map.put("sim_operator_list", new ArrayList<>(simOperatorList));
        }

        if (!Validations.isNullOrEmptyCollection(netOperatorList)) {
            map.put("net_operator_list", new ArrayList<>(netOperatorList));
        }

        if (!Validations.isNullOrEmpty(connection)) {
            map.put("con", connection);
        }

        if (!Validations.isNullOrEmpty(mobConnectionType)) {
            map.put("mob_con_type", mobConnectionType);
        }

        if (!Validations.isNullOrEmptyCollection(permissions)) {
            map.put("permissions", new ArrayList<>(permissions));
        }

        if (!Validations.isNullOrEmptyCollection(runtimePermissions)) {
            map.put("runtime_permissions", new HashSet<>(runtimePermissions));
        }

        if (!Validations.isNullOrEmptyCollection(sdks)) {
            map.put("sdks", new HashSet<>(sdks));
        }

        return map;
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return SessionJsonMapper.toJson(this);
    }

    public static JSONObject toJson(DeviceSnapshot snapshot) throws JsonParseException {
        return new DeviceInfoEvent(snapshot).toJson();
    }

    /**
     * The event is only an intermediate step here; just the map that comes out of it is kept.
     */
    public static Map<String, Serializable> createMap(DeviceSnapshot snapshot) {
        DeviceInfoEvent deviceInfoEvent = new DeviceInfoEvent(snapshot);
        return deviceInfoEvent.toMap();
    }
}
