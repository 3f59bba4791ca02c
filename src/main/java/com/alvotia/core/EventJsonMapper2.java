/*
 * Converts a TransactionEvent to and from org.json objects by reading and writing its fields
 * directly. toJson builds a new object, and fromJson fills a caller-supplied event in place. Both
 * wrap any JSONException in a JsonParseException. Nested addresses and transaction addresses are
 * delegated to their own toJson and readJson methods.
 */
package com.alvotia.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventJsonMapper2 {

    public static JSONObject toJson(TransactionEvent transactionEvent) throws JsonParseException {
        JSONObject json;
        try {
            json = new JSONObject();
            // org.json drops a key whose put value is null, so a null id leaves that key out of
            // the output instead of writing null.
            json.put("account_id", transactionEvent.accountId);
            json.put("sign_up_id", transactionEvent.signUpId);
            json.put("login_id", transactionEvent.loginId);
            json.put("transaction_id", transactionEvent.transactionId);
            if (transactionEvent.address != null) {
                json.put("user_address", transactionEvent.address.toJson());
            }
            if (transactionEvent.transactionAddresses != null) {
                JSONArray transactionAddresses = new JSONArray();
                // Null entries in the set are skipped; the array is still written, even if it ends
                // up empty.
                for (TransactionAddressModel item : transactionEvent.transactionAddresses) {
                    if (item != null) {
                        transactionAddresses.put(item.toJson());
                    }
                }
                json.put("transaction_addresses", transactionAddresses);
            }
            if (transactionEvent.properties != null) {
                JSONObject propertiesJson = new JSONObject();
                for (Map.Entry<String, String> property : transactionEvent.properties.entrySet()) {
                    // Properties with null values are left out, so a map of {a=1, b=null} is
                    // written as {"a":"1"}.
                    if (property.getValue() != null) {
                        propertiesJson.put(property.getKey(), property.getValue());
                    }
                }
                json.put("properties", propertiesJson);
            }
        } catch (JSONException e) {
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
        return json;
    }

    public static void fromJson(TransactionEvent transactionEvent, JSONObject json) throws JsonParseException {
        try {
            // isNull is true for both a missing key and JSON null, so either case leaves the
            // event's existing field untouched instead of clearing it.
            if (!json.isNull("account_id")) {
                transactionEvent.accountId = json.getString("account_id");
            }
            if (!json.isNull("sign_up_id")) {
                transactionEvent.signUpId = json.getString("sign_up_id");
            }
            if (!json.isNull("login_id")) {
                transactionEvent.loginId = json.getString("login_id");
            }
            if (!json.isNull("transaction_id")) {
                transactionEvent.transactionId = json.getString("transaction_id");
            }
            if (!json.isNull("user_address")) {
                transactionEvent.address = new AddressInfo();
                transactionEvent.address.readJson(json.getJSONObject("user_address"));
            }
            if (!json.isNull("transaction_addresses")) {
                // When the key holds something that is not an array, optJSONArray yields null and
                // the event is left with a new empty set.
                transactionEvent.transactionAddresses = new HashSet<>();
                JSONArray transactionAddresses = json.optJSONArray("transaction_addresses");
                if (transactionAddresses != null) {
                    for (int i = 0; i < transactionAddresses.length(); i++) {
                        TransactionAddressModel transactionAddress = new TransactionAddressModel();
                        transactionAddress.readJson(transactionAddresses.getJSONObject(i));
                        transactionEvent.transactionAddresses.add(transactionAddress);
                    }
                }
            }
            if (!json.isNull("properties")) {
                transactionEvent.properties = new HashMap<>();
                // A non-object value gives the event an empty map; for an object, each key's value
                // is copied through getString.
                JSONObject properties = json.optJSONObject("properties");
                if (properties != null) {
                    Iterator<String> iterator = properties.keys();
                    while (iterator.hasNext()) {
                        String propertyKey = iterator.next();
                        transactionEvent.properties.put(propertyKey, properties.getString(propertyKey));
                    }
                }
            }
        } catch (JSONException e) {
            // Fields are assigned as parsing goes, so a failure part-way leaves earlier fields
            // already set on the event.
            throw new JsonParseException("Failed to parse json: " + e.getMessage(), e);
        }
    }
}
