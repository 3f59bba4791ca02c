package com.alvotia.core;

import com.alvotia.AlvotiaOptions;

import java.util.Map;

import org.json.JSONObject;

/**
 * Mutable holder for SDK start options. Boxed Booleans keep "not set" (null) apart from an
 * explicit false when converting back to AlvotiaOptions.
 */
public class OptionsHolder implements JsonConvertible {

    public String appId;
    public Boolean visitsEnabledByDefault;
    public Boolean screenTrackingEnabled;
    public Boolean privacyConsentRequired;
    public Boolean logEnabled;
    public Boolean backgroundWakeupEnabled;

    public OptionsHolder() {}

    /**
     * Null fields are passed straight to the builder; defaults for unset values come from the
     * builder.
     */
    public AlvotiaOptions toOptions() {
        return new AlvotiaOptions.Builder().appId(appId)
            .visitsEnabledByDefault(visitsEnabledByDefault)
            .screenTrackingEnabled(screenTrackingEnabled)
            .privacyConsentRequired(privacyConsentRequired)
            .logEnabled(logEnabled)
            .backgroundWakeupEnabled(backgroundWakeupEnabled)
            .build();
    }

    public OptionsHolder(JSONObject json) throws JsonParseException {
        // Fields start null and are filled only from what the JSON supplies.
        this();
        readJson(json);
    }

    public OptionsHolder(AlvotiaOptions opts) {
        appId = opts.getAppId();
        visitsEnabledByDefault = opts.isVisitsEnabledByDefault();
        screenTrackingEnabled = opts.isScreenTrackingEnabled();
        privacyConsentRequired = opts.isPrivacyConsentRequired();
        logEnabled = opts.isLogEnabled();
        backgroundWakeupEnabled = opts.isBackgroundWakeupEnabled();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        SdkSettingsJson.fromJson(this, json);
    }

    /**
     * Reads options from a key/value signal map, such as app metadata. The isInloco flag picks
     * between the "inloco_" and "alvotia_" key families, and only one family is read per call.
     * Keys absent from the map produce whatever MapValues returns for a missing key.
     */
    public OptionsHolder(Map<String, Object> signals, boolean isInloco) {
        String appOption, screenOption, visitsOption, privacyOption, logOption, bgOption;
        if (isInloco) {
            appOption = "inloco_app_id";
            screenOption = "inloco_screen_tracking_enabled";
            visitsOption = "inloco_visits_enabled_by_default";
            privacyOption = "inloco_privacy_consent_required";
            logOption = "inloco_log_enabled";
            bgOption = "inloco_background_wakeup_enabled";
        } else {
            appOption = "alvotia_app_id";
            screenOption = "alvotia_screen_tracking_enabled";
            visitsOption = "alvotia_visits_enabled_by_default";
            privacyOption = "alvotia_privacy_consent_required";
            logOption = "alvotia_log_enabled";
            bgOption = "alvotia_background_wakeup_enabled";
        }

        appId = MapValues.getStringValue(signals, appOption);
        visitsEnabledByDefault = MapValues.getBooleanValue(signals, visitsOption);
        screenTrackingEnabled = MapValues.getBooleanValue(signals, screenOption);
        privacyConsentRequired = MapValues.getBooleanValue(signals, privacyOption);
        logEnabled = MapValues.getBooleanValue(signals, logOption);
        backgroundWakeupEnabled = MapValues.getBooleanValue(signals, bgOption);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return SdkSettingsJson.toJson(this);
    }

}
