/*
 * Serializable form of a movement result, holding a fingerprint id, confidence, source type and
 * optional ContextState. It converts to and from JSON through FingerprintJson and back into
 * MovementState. Building from a MovementState keeps only the fingerprint id, so toScanResult
 * needs a stored entry from the caller to rebuild the fingerprint, while toScanResultDefault
 * leaves it out.
 */
package com.alvotia.core;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanResultEvent implements JsonConvertible {

    public String gpsFixId;
    public double confidence;
    public String source;
    public ContextState context;

    public ScanResultEvent() {
    }

    public String getGpsFixId() {
        return gpsFixId;
    }

    /**
     * A null entry yields a result without a fingerprint. Otherwise the entry's fingerprint JSON
     * is turned into a string and parsed again, and parse failures propagate.
     */
    public MovementState toScanResult(VisitsStorageDbEntry data) throws JsonParseException, JSONException {
        LocationResult2 fingerprint = null;
        if (data != null) {
            fingerprint = ScanSnapshot.parse(data.getFingerprintJson().toString());
        }

        return new MovementState.MovementStateBuilder()
                .setType(source)
                .setConfidence(confidence)
                .setFingerprint(fingerprint)
                .setDetectionMetadata(context != null ? context.toDetectionMetadata() : null)
                .build();
    }

    public MovementState toScanResultDefault() {
        return new MovementState.MovementStateBuilder()
                .setType(source)
                .setConfidence(confidence)
                .setDetectionMetadata(context != null ? context.toDetectionMetadata() : null)
                .build();
    }

    /**
     * Fields start at their defaults and readJson overwrites the ones the JSON supplies.
     */
    public ScanResultEvent(JSONObject json) throws JsonParseException {
        this();
        this.readJson(json);
    }

    public ScanResultEvent(MovementState result) {
        LocationResult2 fingerprint = result.getFingerprint();
        DetectionMetadata metadata = result.getDetectionMetadata();

        // Only the id survives; the full fingerprint is not kept.
        this.gpsFixId = (fingerprint != null) ? fingerprint.getId() : null;
        this.confidence = result.getConfidence();
        this.source = result.getType();
        this.context = metadata != null ? new ContextState(result.getDetectionMetadata()) : null;
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        FingerprintJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return FingerprintJson.toJson(this);
    }

}
