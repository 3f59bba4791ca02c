/*
 * Holds the fields of a DetectionMetadata in public, JSON-friendly form and converts both ways.
 * The DetectionMetadata constructor copies state and confidence, turns the environment code into
 * its name through EnvironmentStateRecord, and wraps each matcher's metadata in its own JSON type.
 * toModel reverses every step and rebuilds the model with its builder. Reading and writing JSON
 * are both handed to ContextStateJson.
 */
package com.alvotia.core;

import org.json.JSONObject;

/**
 * JSON form of DetectionMetadata.
 */
public class ContextState implements JsonConvertible {
    public String state;
    public double confidence;
    public String environmentState;
    /**
     * Each matcher field stays null when the source model had no metadata for that matcher, and
     * toModel passes that null back unchanged.
     */
    public ScoreSample wifiMatcherMetadata;
    public LocationSnapshot gpsMatcherMetadata;
    public Sample networkMatcherMetadata;
    public LabeledScore activityMatcherMetadata;

    public ContextState() {
    }

    public ContextState(DetectionMetadata classificationModelData) {
        state = classificationModelData.getState();
        confidence = classificationModelData.getConfidence();
        // Stores the environment as its name rather than its code; toModel turns it back with
        // environmentStateCode.
        environmentState = EnvironmentStateRecord.environmentStateName(classificationModelData.getEnvironment());
        WifiMatcherMetadata wifiMatcherMetadata = classificationModelData.getWifiMatcherMetadata();

        if (wifiMatcherMetadata != null) {
            this.wifiMatcherMetadata = new ScoreSample(wifiMatcherMetadata);
        }

        GpsMatcherMetadata gpsMatcherMetadata = classificationModelData.getGpsMatcherMetadata();

        if (gpsMatcherMetadata != null) {
            this.gpsMatcherMetadata = new LocationSnapshot(gpsMatcherMetadata);
        }

        NetworkMatcherMetadata networkMatcherMetadata = classificationModelData.getNetworkMatcherMetadata();

        if (networkMatcherMetadata != null) {
            this.networkMatcherMetadata = new Sample(networkMatcherMetadata);
        }

        ActivityMatcherMetadata activityMatcherMetadata = classificationModelData.getActivityMatcherMetadata();

        if (activityMatcherMetadata != null) {
            this.activityMatcherMetadata = new LabeledScore(activityMatcherMetadata);
        }
    }

    /**
     * Starts from all-default fields and lets readJson fill them, so any field ContextStateJson
     * does not set keeps its default.
     */
    public ContextState(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    public DetectionMetadata toModel() {
        WifiMatcherMetadata wifiMatcherMetadata = this.wifiMatcherMetadata != null ? this.wifiMatcherMetadata.toModel() : null;
        // The GPS wrapper converts back through toSampleData, unlike the other three, which use
        // toModel.
        GpsMatcherMetadata gpsMatcherMetadata = this.gpsMatcherMetadata != null ? this.gpsMatcherMetadata.toSampleData() : null;
        NetworkMatcherMetadata networkMatcherMetadata = this.networkMatcherMetadata != null ? this.networkMatcherMetadata.toModel() : null;
        ActivityMatcherMetadata activityMatcherMetadata = this.activityMatcherMetadata != null ? this.activityMatcherMetadata.toModel() : null;

        DetectionMetadata.DetectionMetadataBuilder builder = new DetectionMetadata.DetectionMetadataBuilder();
        return builder.setState(state)
                .setConfidence(confidence)
                .setEnvironment(EnvironmentStateRecord.environmentStateCode(environmentState))
                .setWifiMatcherMetadata(wifiMatcherMetadata)
                .setGpsMatcherMetadata(gpsMatcherMetadata)
                .setNetworkMatcherMetadata(networkMatcherMetadata)
                .setActivityMatcherMetadata(activityMatcherMetadata)
                .build();
    }

    @Override
    public void readJson(JSONObject jsonObject) throws JsonParseException {
        ContextStateJson.readJson(this, jsonObject);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ContextStateJson.toJson(this);
    }
}
