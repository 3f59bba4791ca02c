/*
 * Converts between the public TransactionAddress type and a serializable model holding a type
 * string and an AddressInfo. Static helpers convert whole sets in both directions. The model can
 * also render itself as a map, and its JSON reading and writing is delegated to JsonMapper2.
 */
package com.alvotia.core;

import com.alvotia.TransactionAddress;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class TransactionAddressModel implements JsonConvertible {
    public String type;
    public AddressInfo address;

    public TransactionAddressModel() {
    }

    /**
     * Starts from an empty model and fills it from the JSON; a JsonParseException propagates to
     * the caller.
     */
    public TransactionAddressModel(JSONObject json) throws JsonParseException {
        this();
        readJson(json);
    }

    public TransactionAddressModel(TransactionAddress ta) {
        type = ta.getType();
        address = new AddressInfo(ta.getAddress());
    }

    /**
     * Models that lack a type or an address convert to null and are left out, so the result can be
     * smaller than the input.
     */
    public static Set<TransactionAddress> toTransactionAddresses(Set<TransactionAddressModel> addressInfoSet) {
        Set<TransactionAddress> taSet = new HashSet<>();

        for (TransactionAddressModel a : addressInfoSet) {
            TransactionAddress ta = a.toTransactionAddress();

            if (ta != null) {
                taSet.add(ta);
            }
        }

        return taSet;
    }

    public static Set<TransactionAddressModel> fromTransactionAddresses(Set<TransactionAddress> taSet) {
        Set<TransactionAddressModel> addressInfoSet = new HashSet<>();

        for (TransactionAddress ta : taSet)
            addressInfoSet.add(new TransactionAddressModel(ta));

        return addressInfoSet;
    }

    public TransactionAddress toTransactionAddress() {
        return (type == null || address == null) ? null : new TransactionAddress(type, address.toAddress());
    }

    /**
     * Returns a new map on each call; the address goes in as the nested map from toMapOrNull, and
     * both entries go through putIfNotNull.
     */
    public HashMap<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();

        CollectionUtils2.putIfNotNull(map, "type", type);
        CollectionUtils2.putIfNotNull(map, "address", address == null ? null : address.toMapOrNull());

        return map;
    }

    @Override public void readJson(JSONObject json) throws JsonParseException {
        JsonMapper2.fromJson(this, json);
    }

    @Override public JSONObject toJson() throws JsonParseException {
        return JsonMapper2.toJson(this);
    }
}
