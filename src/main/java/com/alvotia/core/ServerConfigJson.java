/*
 * Converts RemoteConfigData to and from org.json objects and strings under the keys config_hash,
 * server_ts and configs, with the string forms going through the object forms.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfigJson {
    private final static long DEFAULT_CONFIG_HASH = 0L;
    private final static long DEFAULT_SERVER_TS = 0L;

    public static RemoteConfigData fromJson(JSONObject jsonObject) throws JsonParseException {
        // A missing or non-numeric value falls back to 0, and an absent or non-object configs
        // entry yields null.
        long configHash = jsonObject.optLong("config_hash", DEFAULT_CONFIG_HASH);
        long serverTs = jsonObject.optLong("server_ts", DEFAULT_SERVER_TS);
        JSONObject config = jsonObject.optJSONObject("configs");

        return new RemoteConfigData(configHash, serverTs, config);
    }

    public static JSONObject toJson(RemoteConfigData remoteConfigData) throws JsonParseException {
        try {
            JSONObject location = new JSONObject();
            location.put("config_hash", remoteConfigData.getConfigHash());
            location.put("server_ts", remoteConfigData.getServerTimestamp());
            // org.json drops the key when the value is null, so a null config is written as no
            // configs entry and is read back as null.
            location.put("configs", remoteConfigData.getConfig());

            return location;
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse to json", e);
        }
    }

    public static RemoteConfigData fromJsonString(String config) throws JsonParseException {
        try {
            // Only malformed text is wrapped here, since fromJson itself throws nothing for
            // missing keys.
            JSONObject jsonObject = new JSONObject(config);
            return fromJson(jsonObject);
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse from string", e);
        }
    }

    public static String toJsonString(RemoteConfigData remoteConfigData) throws JsonParseException {
        return toJson(remoteConfigData).toString();
    }
}
