/*
 * Converts a DeviceInfoEvent to a JSONObject under short fixed keys, and copies such an object
 * back into an existing event. toJson writes each scalar field and each non-null string
 * collection, skipping null entries inside collections. applyJson updates only the fields whose
 * key is present and not JSON null, so absent keys leave the event's current values in place. Both
 * methods turn a JSONException into a JsonParseException. On the way back, lists keep order and
 * duplicates, while consent types, runtime permissions and sdks are rebuilt as HashSets.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Maps DeviceInfoEvent fields to and from JSON.
 * */
public final class SessionJsonMapper {
    /**
     * Keys written here must match the ones applyJson reads; changing a key on only one side makes
     * that field drop out of a round trip without any error.
     */
    public static JSONObject toJson(DeviceInfoEvent event) throws JsonParseException {
        try {
            JSONObject json = new JSONObject();
            // In org.json, put with a null object value removes the key rather than storing JSON
            // null, so a null field is absent from the output.
            json.put("tz", event.timezone);
            json.put("ts", event.timestamp);
            json.put("app_package_name", event.appPackageName);
            json.put("hour", event.hour);
            json.put("sdk_code_version", event.sdkCodeVersion);
            json.put("sdk_version", event.sdkVersion);
            json.put("os", event.os);
            json.put("os_version", event.osVersion);
            json.put("model", event.model);
            json.put("manufacturer", event.manufacturer);
            // A NaN or infinite density ratio makes put throw JSONException, which surfaces as
            // JsonParseException below.
            json.put("density_ratio", event.densityRatio);
            json.put("device", event.device);
            json.put("e_mad_id", event.eMadId);
            json.put("ilm_id", event.ilmId);
            json.put("app_id", event.appId);
            json.put("ad_tracking_enabled", event.adTrackingEnabled);

            // A null list omits the key entirely, while an empty list writes []. Null elements are
            // dropped, so ["a", null, "b"] is written as ["a","b"].
            if (event.simOperatorList != null) {
                JSONArray simOps = new JSONArray();
                for(String operator : event.simOperatorList) {
                    if (operator != null) {
                        simOps.put(operator);
                    }
                }
                json.put("sim_operator_list", simOps);
            }

            if (event.simCountryIsoList != null) {
                JSONArray simCountries = new JSONArray();
                for(String country : event.simCountryIsoList) {
                    if (country != null) {
                        simCountries.put(country);
                    }
                }
                json.put("sim_country_iso_list", simCountries);
            }

            if (event.netCountryIsoList != null) {
                JSONArray countries = new JSONArray();
                for(String country : event.netCountryIsoList) {
                    if (country != null) {
                        countries.put(country);
                    }
                }
                json.put("net_country_iso_list", countries);
            }

            if (event.netOperatorList != null) {
                JSONArray netOperators = new JSONArray();
                for(String netOperator : event.netOperatorList) {
                    if (netOperator != null) {
                        netOperators.put(netOperator);
                    }
                }
                json.put("net_operator_list", netOperators);
            }
            json.put("con", event.connection);
            json.put("mob_con_type", event.mobConnectionType);
            json.put("privacy_consent", event.privacyConsent);
            // Consent types, permissions, runtime permissions and sdks follow the same rule: a
            // null collection omits its key and null elements are skipped.
            if (event.consentTypes != null) {
                JSONArray consentTypes = new JSONArray();
                for (String consent : event.consentTypes) {
                    if (consent != null) {
                        consentTypes.put(consent);
                    }
                }
                json.put("consent_types", consentTypes);
            }
            json.put("consent_ts", event.consentTimestamp);
            json.put("consent_tz", event.consentTimeZone);

            if (event.permissions != null) {
                JSONArray permissions = new JSONArray();
                for(String permission : event.permissions) {
                    if (permission != null) {
                        permissions.put(permission);
                    }
                }
                json.put("permissions", permissions);
            }

            if (event.runtimePermissions != null) {
                JSONArray runtimePermissions = new JSONArray();
                for (String permission : event.runtimePermissions) {
                    if (permission != null) {
                        runtimePermissions.put(permission);
                    }
                }
                json.put("runtime_permissions", runtimePermissions);
            }

            if (event.sdks != null) {
                JSONArray sdks = new JSONArray();
                for (String sdk : event.sdks) {
                    if (sdk != null) {
                        sdks.put(sdk);
                    }
                }
                json.put("sdks", sdks);
            }
            return json;
        } catch (JSONException ex) {
            // The original JSONException is kept as the cause, so callers handle one exception
            // type for both directions.
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }

    /**
     * Mutates the event it is given rather than creating one. The event's prior values survive for
     * every key the JSON lacks, so applying toJson output to a fresh event yields null or default
     * values for fields that were null when written.
     */
    public static void applyJson(DeviceInfoEvent event, JSONObject json) throws JsonParseException {
        try {
            // isNull is true both for a missing key and for an explicit JSON null, so either case
            // leaves the field unchanged rather than clearing it.
            if (!json.isNull("tz")) {
                event.timezone = json.getString("tz");
            }

            if (!json.isNull("ts")) {
                // A typed getter throws JSONException when the value can't be read as that type.
                // Fields assigned before that point keep their new values, so a failure can leave
                // the event partly updated.
                event.timestamp = json.getLong("ts");
            }

            if (!json.isNull("app_package_name")) {
                event.appPackageName = json.getString("app_package_name");
            }

            if (!json.isNull("hour")) {
                event.hour = json.getInt("hour");
            }

            if (!json.isNull("sdk_code_version")) {
                event.sdkCodeVersion = json.getInt("sdk_code_version");
            }

            if (!json.isNull("sdk_version")) {
                event.sdkVersion = json.getString("sdk_version");
            }

            if (!json.isNull("os")) {
                event.os = json.getString("os");
            }

            if (!json.isNull("os_version")) {
                event.osVersion = json.getString("os_version");
            }

            if (!json.isNull("model")) {
                event.model = json.getString("model");
            }

            if (!json.isNull("manufacturer")) {
                event.manufacturer = json.getString("manufacturer");
            }

            if (!json.isNull("density_ratio")) {
                // The value is read as a double and narrowed to float, so precision beyond float
                // is lost; for example, 2.0000000001 becomes 2.0f.
                event.densityRatio = (float)json.getDouble("density_ratio");
            }

            if (!json.isNull("device")) {
                event.device = json.getString("device");
            }

            if (!json.isNull("e_mad_id")) {
                event.eMadId = json.getString("e_mad_id");
            }

            if (!json.isNull("ilm_id")) {
                event.ilmId = json.getString("ilm_id");
            }

            if (!json.isNull("app_id")) {
                event.appId = json.getString("app_id");
            }

            if (!json.isNull("ad_tracking_enabled")) {
                event.adTrackingEnabled = json.getBoolean("ad_tracking_enabled");
            }

            if (!json.isNull("sim_operator_list")) {
                // The list is replaced, not merged: a fresh list is assigned as soon as the key is
                // non-null. If the value is not an array, optJSONArray returns null and the field
                // ends up as an empty list.
                event.simOperatorList = new ArrayList<>();
                JSONArray simOps = json.optJSONArray("sim_operator_list");
                if (simOps != null) {
                    for(int i = 0; i < simOps.length(); i++) {
                        event.simOperatorList.add(simOps.getString(i));
                    }
                }
            }

            if (!json.isNull("sim_country_iso_list")) {
                event.simCountryIsoList = new ArrayList<>();
                JSONArray simCountries = json.optJSONArray("sim_country_iso_list");
                if (simCountries != null) {
                    for(int i = 0; i < simCountries.length(); i++) {
                        event.simCountryIsoList.add(simCountries.getString(i));
                    }
                }
            }

            if (!json.isNull("net_country_iso_list")) {
                event.netCountryIsoList = new ArrayList<>();
                JSONArray countries = json.optJSONArray("net_country_iso_list");
                if (countries != null) {
                    for(int i = 0; i < countries.length(); i++) {
                        event.netCountryIsoList.add(countries.getString(i));
                    }
                }
            }

            if (!json.isNull("net_operator_list")) {
                event.netOperatorList = new ArrayList<>();
                JSONArray netOperators = json.optJSONArray("net_operator_list");
                if (netOperators != null) {
                    for(int i = 0; i < netOperators.length(); i++) {
                        event.netOperatorList.add(netOperators.getString(i));
                    }
                }
            }

            if (!json.isNull("con")) {
                event.connection = json.getString("con");
            }

            if (!json.isNull("mob_con_type")) {
                event.mobConnectionType = json.getString("mob_con_type");
            }

            if (!json.isNull("privacy_consent")) {
                event.privacyConsent = json.getString("privacy_consent");
            }

            if (!json.isNull("consent_types")) {
                // Rebuilt as a HashSet, so duplicates collapse and element order is not kept:
                // ["a","b","a"] reads back as a set of two.
                event.consentTypes = new HashSet<>();
                JSONArray consentTypes = json.optJSONArray("consent_types");
                if (consentTypes != null) {
                    for (int i = 0; i < consentTypes.length(); i++) {
                        event.consentTypes.add(consentTypes.getString(i));
                    }
                }
            }

            if (!json.isNull("consent_ts")) {
                event.consentTimestamp = json.getLong("consent_ts");
            }

            if (!json.isNull("consent_tz")) {
                event.consentTimeZone = json.getString("consent_tz");
            }

            if (!json.isNull("permissions")) {
                // Permissions come back as a list, keeping order and duplicates, unlike runtime
                // permissions just below.
                event.permissions = new ArrayList<>();
                JSONArray permissions = json.optJSONArray("permissions");
                if (permissions != null) {
                    for(int i = 0; i < permissions.length(); i++) {
                        event.permissions.add(permissions.getString(i));
                    }
                }
            }

            if (!json.isNull("runtime_permissions")) {
                // Same set handling as consent types, including the empty set when the value is
                // not an array.
                event.runtimePermissions = new HashSet<>();
                JSONArray runtimePermissions = json.optJSONArray("runtime_permissions");
                if (runtimePermissions != null) {
                    for (int i = 0; i < runtimePermissions.length(); i++) {
                        event.runtimePermissions.add(runtimePermissions.getString(i));
                    }
                }
            }

            if (!json.isNull("sdks")) {
                // Sdks also come back as a HashSet, so repeated names collapse into one.
                event.sdks = new HashSet<>();
                JSONArray sdks = json.optJSONArray("sdks");
                if (sdks != null) {
                    for (int i = 0; i < sdks.length(); i++) {
                        event.sdks.add(sdks.getString(i));
                    }
                }
            }
        } catch (JSONException ex) {
            throw new JsonParseException("Failed to parse json: " + ex.getMessage(), ex);
        }
    }
}
