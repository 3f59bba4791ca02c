/*
 * Mutable record of a privacy-consent state that converts between PrivacyEvent, JSON and a flat
 * Serializable map. The PrivacyEvent constructor flattens the event's UserConsent into an answer,
 * granted types, the latest timestamp and source, and a set of ConsentData. toConsentData rebuilds
 * an event from the status, the required flag, the remote and SDK opt-outs and the ConsentData
 * set. JSON reading and writing are handed to ConsentJson2.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class PrivacyConsent implements JsonConvertible {

    public String consentStatus;
    public Boolean consentRequired;
    public Boolean remoteOptOut;
    public Boolean sdkOptOut;
    public Boolean localOptOut;
    public Long consentTimestamp;
    public String consentTimezone;
    public Set<String> consentTypes;
    public Set<ConsentData> consents;

    public PrivacyConsent() {
    }

    public PrivacyEvent toConsentData() {
        final Set<UserConsentItem> consentItems;
        // A null consents set gives a null UserConsent, while an empty set gives a UserConsent
        // with no items; ConsentData entries that convert to equal items collapse into one entry
        // of the HashSet.
        if (consents != null) {
            consentItems = new HashSet<>();
            for (ConsentData consent : consents) {
                consentItems.add(consent.toConsent());
            }
        } else {
            consentItems = null;
        }

        final UserConsent consent;
        if (consentItems != null) {
            consent = new UserConsent(consentItems);
        } else {
            consent = null;
        }

        // localOptOut, consentTypes, consentTimestamp and consentTimezone are not passed to the
        // builder; in the other direction they are read from the UserConsent.
        return new PrivacyEvent.PrivacyEventBuilder()
                .setPrivacyConsentStatus(consentStatus)
                .setPrivacyConsentRequired(consentRequired)
                .setUserConsent(consent)
                .setRemoteOptOut(remoteOptOut)
                .setSdkOptOut(sdkOptOut)
                .build();
    }

    public PrivacyConsent(PrivacyEvent event) {
        consentStatus = event.getPrivacyConsentStatus();
        consentRequired = event.getPrivacyConsentRequired();
        remoteOptOut = event.getRemoteOptOut();
        sdkOptOut = event.getSdkOptOut();

        final UserConsent userConsent = event.getUserConsent();
        // Without a UserConsent, the local opt-out, the types, the timestamp, the timezone and the
        // consents all stay null.
        if (userConsent != null) {
            localOptOut = userConsent.getAnswer();
            consentTypes = userConsent.getGrantedTypes();
            consentTimestamp = userConsent.getLatestTimestamp();
            consentTimezone = userConsent.getLatestSource();

            consents = new HashSet<>();
            for (UserConsentItem item : userConsent.getItems()) {
                consents.add(new ConsentData(item));
            }
        }

    }

    public PrivacyConsent(JSONObject json) throws JsonParseException {
        // Starts empty, then runs the same readJson that the JsonConvertible interface exposes.
        this();
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        ConsentJson2.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ConsentJson2.toJson(this);
    }

    public Map<String, Serializable> toMap() {
        final Map<String, Serializable> map = new HashMap<>();

        CollectionUtils2.putIfNotNull(map, "privacy_consent_status", consentStatus);
        CollectionUtils2.putIfNotNull(map, "privacy_consent_required", consentRequired);
        CollectionUtils2.putIfNotNull(map, "local_opt_out", localOptOut);
        CollectionUtils2.putIfNotNull(map, "remote_opt_out", remoteOptOut);
        CollectionUtils2.putIfNotNull(map, "sdk_opt_out", sdkOptOut);

        CollectionUtils2.putIfNotNull(map, "consent_ts", consentTimestamp);
        CollectionUtils2.putIfNotNull(map, "consent_tz", consentTimezone);

        if (consentTypes != null) {
            // Copied into a HashSet because a plain Set is not typed as Serializable and could not
            // be stored as a value in this map.
            map.put("consent_types", new HashSet<>(consentTypes));
        }

        if (consents != null) {
            // Each ConsentData is turned into its own map, so the stored value is a set of maps.
            final HashSet<Object> consentsMap = new HashSet<>();
            for (ConsentData consent : consents) {
                consentsMap.add(consent.toMap());
            }
            map.put("consents", consentsMap);
        }

        return map;
    }
}
