/*
 * Converts between a UserConsent and a set of ConsentData, and reads and writes that set as JSON
 * through ConsentsJson.
 */
package com.alvotia.core;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class EntrySetContainer implements JsonConvertible {
    public Set<ConsentData> entries;

    public UserConsent toPayload() {
        // Converted items go into a HashSet, so items whose converted forms are equal collapse
        // into one.
        Set<UserConsentItem> set = new HashSet<>();

        for (ConsentData consent : entries) {
            set.add(consent.toConsent());
        }

        return new UserConsent(set);
    }

    public EntrySetContainer(UserConsent userConsent) {
        entries = new HashSet<>();

        for (UserConsentItem item : userConsent.getItems()) {
            entries.add(new ConsentData(item));
        }
    }

    /**
     * Leaves entries null; toPayload needs readJson or a direct assignment first.
     */
    public EntrySetContainer() {
    }

    @Override
    public void readJson(JSONObject jsonObject) throws JsonParseException {
        ConsentsJson.fromJson(this, jsonObject);
    }

    public EntrySetContainer(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ConsentsJson.toJson(this);
    }
}
