package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Immutable row for visits storage, holding a fingerprint, the pending event and state JSON. It
 * can only be created through the builder.
 */
public class VisitsStorageDbEntry {

    private final int table;
    private final JSONObject fingerprintJson;

    private final int fingerprintType;
    private final int currentState;
    private final String id;
    private final JSONObject pendingEventJson;
    private final JSONObject stateJson;
    private final String stateOrder;

    /**
     * Source-only markers listing the allowed fingerprint type values and state names.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FingerprintTypes {

        /**
         * Fingerprint type codes range from 1 to 4. An unset builder field leaves 0, which matches
         * none of them.
         */
        int FINGERPRINT_TYPE_1 = 1;
        int FINGERPRINT_TYPE_2 = 2;
        int FINGERPRINT_TYPE_3 = 3;
        int FINGERPRINT_TYPE_4 = 4;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateNames {
        /**
         * These are the values used for the state order.
         */
        String PREVIOUS_STATE = "previous";
        String CURRENT_STATE = "current";
    }

    /**
     * Builder with unchecked setters. Any field that is not set becomes null or 0 in the built
     * entry.
     */
    public static class VisitsStorageDbEntryBuilder {

        private int table;
        private String id;
        private JSONObject fingerprintJson;
        private int fingerprintType;
        private int currentState;
        private JSONObject pendingEventJson;
        private JSONObject stateJson;
        private String stateOrder;

        public VisitsStorageDbEntryBuilder setTable(int table) {
            this.table = table;
            return this;
        }

        public VisitsStorageDbEntryBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public VisitsStorageDbEntryBuilder setFingerprintJson(JSONObject fingerprintJson) {
            this.fingerprintJson = fingerprintJson;
            return this;
        }

        public VisitsStorageDbEntryBuilder setFingerprintType(int fingerprintType) {
            this.fingerprintType = fingerprintType;
            return this;
        }

        public VisitsStorageDbEntryBuilder setCurrentState(int currentState) {
            this.currentState = currentState;
            return this;
        }

        public VisitsStorageDbEntryBuilder setPendingEventJson(JSONObject pendingEventJson) {
            this.pendingEventJson = pendingEventJson;
            return this;
        }

        public VisitsStorageDbEntryBuilder setStateJson(JSONObject stateJson) {
            this.stateJson = stateJson;
            return this;
        }

        public VisitsStorageDbEntryBuilder setStateOrder(String stateOrder) {
            this.stateOrder = stateOrder;
            return this;
        }

        public VisitsStorageDbEntry build() {
            return new VisitsStorageDbEntry(this);
        }

        /**
         * These static accessors let the private constructor read builder fields without exposing
         * getters on builder instances.
         */
        public static int getTable(VisitsStorageDbEntryBuilder b) {
            return b.table;
        }

        public static String getId(VisitsStorageDbEntryBuilder b) {
            return b.id;
        }

        public static JSONObject getFingerprintJson(VisitsStorageDbEntryBuilder b) {
            return b.fingerprintJson;
        }

        public static int getFingerprintType(VisitsStorageDbEntryBuilder b) {
            return b.fingerprintType;
        }

        public static int getCurrentState(VisitsStorageDbEntryBuilder b) {
            return b.currentState;
        }

        public static JSONObject getPendingEventJson(VisitsStorageDbEntryBuilder b) {
            return b.pendingEventJson;
        }

        public static JSONObject getStateJson(VisitsStorageDbEntryBuilder b) {
            return b.stateJson;
        }

        public static String getStateOrder(VisitsStorageDbEntryBuilder b) {
            return b.stateOrder;
        }
    }

    private VisitsStorageDbEntry(VisitsStorageDbEntryBuilder b) {
        this.table = VisitsStorageDbEntryBuilder.getTable(b);
        this.id = VisitsStorageDbEntryBuilder.getId(b);
        this.fingerprintJson = VisitsStorageDbEntryBuilder.getFingerprintJson(b);
        this.currentState = VisitsStorageDbEntryBuilder.getCurrentState(b);
        this.pendingEventJson = VisitsStorageDbEntryBuilder.getPendingEventJson(b);
        this.fingerprintType = VisitsStorageDbEntryBuilder.getFingerprintType(b);
        this.stateJson = VisitsStorageDbEntryBuilder.getStateJson(b);
        this.stateOrder = VisitsStorageDbEntryBuilder.getStateOrder(b);
    }

    public int getCurrentState() {
        return currentState;
    }

    public JSONObject getFingerprintJson() {
        return fingerprintJson;
    }

    public int getFingerprintType() {
        return fingerprintType;
    }

    public String getId() {
        return id;
    }

    public JSONObject getPendingEventJson() {
        return pendingEventJson;
    }

    public JSONObject getStateJson() {
        return stateJson;
    }

    public String getStateOrder() {
        return stateOrder;
    }

    public int getTable() {
        return table;
    }

    /**
     * Equality compares every field, and the JSON fields are compared by content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisitsStorageDbEntry that = (VisitsStorageDbEntry) o;

        if (table != that.table) return false;
        if (currentState != that.currentState) return false;
        if (fingerprintType != that.fingerprintType) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        // JSONObject does not override equals, so JSON values are compared by their content.
        if (!jsonEquals(fingerprintJson, that.fingerprintJson))
            return false;
        if (!jsonEquals(pendingEventJson, that.pendingEventJson))
            return false;
        if (!jsonEquals(stateJson, that.stateJson))
            return false;
        return stateOrder != null ? stateOrder.equals(that.stateOrder) : that.stateOrder == null;

    }

    private static boolean jsonEquals(Object a, Object b) {
        if (a instanceof JSONObject && b instanceof JSONObject) {
            JSONObject x = (JSONObject) a;
            JSONObject y = (JSONObject) b;
            if (x.length() != y.length()) return false;
            Iterator<?> keys = x.keys();
            while (keys.hasNext()) {
                String k = (String) keys.next();
                if (!y.has(k) || !jsonEquals(x.opt(k), y.opt(k))) return false;
            }
            return true;
        }
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length()) return false;
            for (int i = 0; i < x.length(); i++) {
                if (!jsonEquals(x.opt(i), y.opt(i))) return false;
            }
            return true;
        }
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // The hash combines all eight fields in declaration order, which keeps it consistent with
        // equals.
        int result = table;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (fingerprintJson != null ? fingerprintJson.length() : 0);
        result = 31 * result + currentState;
        result = 31 * result + (pendingEventJson != null ? pendingEventJson.length() : 0);
        result = 31 * result + fingerprintType;
        result = 31 * result + (stateJson != null ? stateJson.length() : 0);
        result = 31 * result + (stateOrder != null ? stateOrder.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "VisitsStorageDbEntry{" +
                "table=" + table +
                ", id='" + id + '\'' +
                ", fingerprintJson=" + fingerprintJson +
                ", currentState=" + currentState +
                ", pendingEventJson=" + pendingEventJson +
                ", fingerprintType=" + fingerprintType +
                ", stateJson=" + stateJson +
                ", stateOrder='" + stateOrder + '\'' +
                '}';
    }

}
