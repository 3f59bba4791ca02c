/*
 * Holds an operation's id, version, location id and optional TransactionEvent metadata, and
 * converts among three forms: JSON through OperationJson, a Serializable map, and an AppDescriptor
 * model. Each form can be built back from the object, and JSON and AppDescriptor can also build
 * the object.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class OperationRequest implements JsonConvertible {
    public String locationId;
    public String operationId;
    public TransactionEvent metadata;
    public Integer version;

    public OperationRequest() {}

    @Override
    public JSONObject toJson() throws JsonParseException {
        return OperationJson.toJson(this);
    }

    @Override
    public void readJson(JSONObject jSONObject) throws JsonParseException {
        OperationJson.fillFromJson(this, jSONObject);
    }

    public Map<String, Serializable> toMap() {
        HashMap<String, Serializable> map = new HashMap<>();
        // Each field is added through putIfNotNull, with "operation_id", "version" and
        // "location_id" as the keys.
        CollectionUtils2.putIfNotNull((Map) map, "operation_id", (Object) this.operationId);
        CollectionUtils2.putIfNotNull((Map) map, "version", (Object) this.version);
        CollectionUtils2.putIfNotNull((Map) map, "location_id", (Object) this.locationId);
        TransactionEvent txnEvent = this.metadata;
        // Metadata is nested as its own map under "metadata" only when present; a null metadata
        // leaves the key out.
        if (txnEvent != null) {
            CollectionUtils2.putIfNotNull((Map) map, "metadata", (Object) (Serializable) txnEvent.toMap());
        }
        return map;
    }

    /**
     * Starts from the empty constructor, then fills fields from the JSON; a JsonParseException
     * from parsing reaches the caller.
     */
    public OperationRequest(JSONObject jSONObject) throws JsonParseException {
        this();
        readJson(jSONObject);
    }

    public AppDescriptor toModel() {
        // Mapping: operationId to id, version to version, locationId to name; metadata becomes
        // info only when it is non-null.
        AppDescriptor.AppDescriptorBuilder builder = new AppDescriptor.AppDescriptorBuilder().setId(this.operationId).setVersion(this.version).setName(this.locationId);
        TransactionEvent txnEvent = this.metadata;
        return (txnEvent != null ? builder.setInfo(txnEvent.toModel()) : builder).build();
    }

    /**
     * Inverse of toModel: name becomes locationId, and TransactionEvent is created only when the
     * model has info, else metadata stays null.
     */
    public OperationRequest(AppDescriptor operationModel) {
        this.operationId = operationModel.getId();
        this.version = operationModel.getVersion();
        this.locationId = operationModel.getName();
        if (operationModel.getInfo() != null) {
            this.metadata = new TransactionEvent(operationModel.getInfo());
        }
    }
}
