package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Mutable transaction event that can be converted to a map, to a PovMetadata request, or to and
 * from JSON.
 */
public class TransactionEvent implements JsonConvertible{

    public String loginId;
    public String signUpId;
    public String accountId;
    public String transactionId;
    public Map<String, String> properties;
    public AddressInfo address;
    public Set<TransactionAddressModel> transactionAddresses;

    public TransactionEvent() {
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();

        CollectionUtils2.putIfNotNull(map, "account_id", accountId);
        CollectionUtils2.putIfNotNull(map, "sign_up_id", signUpId);
        CollectionUtils2.putIfNotNull(map, "login_id", loginId);
        CollectionUtils2.putIfNotNull(map, "transaction_id", transactionId);
        // The properties map is cast to Serializable, so the Map implementation passed in must
        // itself be serializable or the cast throws a ClassCastException.
        CollectionUtils2.putIfNotNull(map, "properties", (Serializable) properties);
        if (address != null) {
            // The address's toMapOrNull result may be null, and in that case user_address is left
            // out.
            CollectionUtils2.putIfNotNull(map, "user_address", address.toMapOrNull());
        }
        if (transactionAddresses != null) {
            // The addresses go into a HashSet, so duplicate maps collapse into one and the order
            // is not kept. An empty input set still writes an empty set.
            HashSet<Object> addresses = new HashSet<>();
            for (TransactionAddressModel address : transactionAddresses) {
                addresses.add(address.toMap());
            }
            map.put("transaction_addresses", addresses);
        }

        return map;
    }

    /**
     * Scalar fields are passed to the builder even when they are null. The address and the
     * transaction addresses are set only when they are present.
     */
    public PovMetadata toRequest() {
        PovMetadata.Builder builder = new PovMetadata.Builder()
                .setAccountId(accountId)
                .setSignupId(signUpId)
                .setLoginId(loginId)
                .setTransactionId(transactionId)
                .setProperties(properties);
        if (address != null) {
            builder = builder.setUserAddress(address.toPostalAddress());
        }
        if (transactionAddresses != null) {
            builder = builder.setTransactionAddresses(TransactionAddressModel.toTransactionAddresses(transactionAddresses));
        }
        return builder.build();
    }

    /**
     * Runs the default constructor first, then fills the fields from the JSON. A parse failure is
     * passed on to the caller.
     */
    public TransactionEvent(JSONObject object) throws JsonParseException {
        this();
        readJson(object);
    }

    public TransactionEvent(PovMetadata povMetadata) {
        this.accountId = povMetadata.getAccountId();
        this.signUpId = povMetadata.getSignupId();
        this.loginId = povMetadata.getLoginId();
        this.transactionId = povMetadata.getTransactionId();
        this.properties = povMetadata.getProperties();
        if (povMetadata.getUserAddress() != null) {
            this.address = new AddressInfo(povMetadata.getUserAddress());
        }
        if (povMetadata.getTransactionAddresses() != null) {
            this.transactionAddresses = TransactionAddressModel.fromTransactionAddresses(povMetadata.getTransactionAddresses());
        }
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        EventJsonMapper2.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return EventJsonMapper2.toJson(this);
    }
}
