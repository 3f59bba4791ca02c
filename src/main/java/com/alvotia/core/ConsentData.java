/*
 * Mutable holder for one consent record, with fields for type, status, timestamp and time zone. It
 * converts to and from UserConsentItem and a flat Serializable map, and it reads and writes JSON
 * by delegating to ConsentJson.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConsentData implements JsonConvertible
{
    public String consentType;
    public String consentStatus;
    public Long consentTimestamp;
    public String consentTimeZone;

    public ConsentData() {}

    /**
     * Null fields are left out, so a record with no fields set produces an empty map. The values
     * are stored under the short consent_* keys.
     */
    public Map<String, Serializable> toMap()
    {
        Map<String, Serializable> params = new HashMap<>();

        CollectionUtils2.putIfNotNull(params, "consent_type", consentType);
        CollectionUtils2.putIfNotNull(params, "consent_status", consentStatus);
        CollectionUtils2.putIfNotNull(params, "consent_ts", consentTimestamp);
        CollectionUtils2.putIfNotNull(params, "consent_tz", consentTimeZone);
        return params;
    }

    public UserConsentItem toConsent()
    {
        return new UserConsentItem.Builder()
                .setType(consentType)
                .setStatus(consentStatus)
                .setTimestamp(consentTimestamp)
                .setTimeZone(consentTimeZone)
                .build();
    }

    /**
     * Starts from an empty record and then fills it from the JSON. Parse failures from ConsentJson
     * reach the caller as JsonParseException.
     */
    public ConsentData(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    /**
     * Copies each field straight from the consent item, nulls included.
     */
    public ConsentData(UserConsentItem consent)
    {
        consentType = consent.getType();
        consentStatus = consent.getStatus();
        consentTimestamp = consent.getTimestamp();
        consentTimeZone = consent.getTimeZone();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException
    {
        ConsentJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException
    {
        return ConsentJson.toJson(this);
    }
}
