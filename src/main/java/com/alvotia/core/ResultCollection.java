/*
 * Holds SignalRecord items, built either from SendingStatus models or from JSON through
 * SendingStatusJson. indexByKey turns the items back into SendingStatus objects keyed by their
 * composite visit key.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONObject;

public class ResultCollection implements JsonConvertible {
    public Collection<SignalRecord> items;

    /**
     * Leaves items null until readJson fills it.
     */
    public ResultCollection() {
    }

    /**
     * Each record is converted with toModel, and statuses with a null VisitKey are left out. A
     * later record with the same composite key replaces an earlier one, and null items gives an
     * empty map.
     */
    public HashMap<String, SendingStatus> indexByKey() {
        HashMap<String, SendingStatus> index = new HashMap<>();
        if (items != null) {
            for (SignalRecord record : items) {
                SendingStatus status = record.toModel();
                VisitKey visitKey = status.getVisitKey();
                if (visitKey != null) {
                    index.put(visitKey.getCompositeKey(), status);
                }
            }
        }
        return index;
    }

    public ResultCollection(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    /**
     * Wraps each status in a SignalRecord, in the collection's iteration order.
     */
    public ResultCollection(Collection<SendingStatus> results) {
        this.items = new ArrayList<>();
        for (SendingStatus result : results) {
            items.add(new SignalRecord(result));
        }
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        SendingStatusJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return SendingStatusJson.toJson(this);
    }
}
