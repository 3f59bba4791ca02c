package com.alvotia.core;

import org.json.JSONObject;

/**
 * JSON form of DetectionMetadata. deviceInfo holds wifi matcher data, networkInfo GPS, sensorInfo
 * network and locationInfo activity.
 */
public class ContextState implements JsonConvertible {
    public String id;
    public double score;
    public String label;
    public ScoreSample deviceInfo;
    public LocationSnapshot networkInfo;
    public Sample sensorInfo;
    public LabeledScore locationInfo;

    public ContextState() {
    }

    public ContextState(DetectionMetadata classificationModelData) {
        id = classificationModelData.getState();
        score = classificationModelData.getConfidence();
        // The environment is stored by name. toModel turns it back into a code with
        // environmentStateCode.
        label = EnvironmentStateRecord.environmentStateName(classificationModelData.getEnvironment());
        WifiMatcherMetadata wifiMatcherMetadata = classificationModelData.getWifiMatcherMetadata();

        // Each matcher part is optional and stays null when missing.
        if (wifiMatcherMetadata != null) {
            deviceInfo = new ScoreSample(wifiMatcherMetadata);
        }

        GpsMatcherMetadata gpsMatcherMetadata = classificationModelData.getGpsMatcherMetadata();

        if (gpsMatcherMetadata != null) {
            networkInfo = new LocationSnapshot(gpsMatcherMetadata);
        }

        NetworkMatcherMetadata networkMatcherMetadata = classificationModelData.getNetworkMatcherMetadata();

        if (networkMatcherMetadata != null) {
            sensorInfo = new Sample(networkMatcherMetadata);
        }

        ActivityMatcherMetadata activityMatcherMetadata = classificationModelData.getActivityMatcherMetadata();

        if (activityMatcherMetadata != null) {
            locationInfo = new LabeledScore(activityMatcherMetadata);
        }
    }

    public ContextState(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    /**
     * Null parts are passed to the builder as null.
     */
    public DetectionMetadata toModel() {
        WifiMatcherMetadata wifiMatcherMetadata = deviceInfo != null ? deviceInfo.toModel() : null;
        GpsMatcherMetadata gpsMatcherMetadata = networkInfo != null ? networkInfo.toSampleData() : null;
        NetworkMatcherMetadata networkMatcherMetadata = sensorInfo != null ? sensorInfo.toModel() : null;
        ActivityMatcherMetadata activityMatcherMetadata = locationInfo != null ? locationInfo.toModel() : null;

        DetectionMetadata.DetectionMetadataBuilder builder = new DetectionMetadata.DetectionMetadataBuilder();
        return builder.setState(id)
                .setConfidence(score)
                .setEnvironment(EnvironmentStateRecord.environmentStateCode(label))
                .setWifiMatcherMetadata(wifiMatcherMetadata)
                .setGpsMatcherMetadata(gpsMatcherMetadata)
                .setNetworkMatcherMetadata(networkMatcherMetadata)
                .setActivityMatcherMetadata(activityMatcherMetadata)
                .build();
    }

    @Override
    public void readJson(JSONObject jsonObject) throws JsonParseException {
        ContextStateJson.fromJson(this, jsonObject);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ContextStateJson.toJson(this);
    }
}
