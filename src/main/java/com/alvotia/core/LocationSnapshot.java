/*
 * Mutable holder of heading, accuracy and speed that converts to JSON through GpsDataJson and to
 * GpsMatcherMetadata by renaming fields. In both directions accuracy maps to distance, heading to
 * score and speed to average accuracy.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class LocationSnapshot implements JsonConvertible {
    public double heading;
    public Float accuracy;
    public Float speed;

    public LocationSnapshot() {
    }

    public LocationSnapshot(JSONObject json) throws JsonParseException {
        // Fields start at their defaults before readJson fills in whatever GpsDataJson reads.
        this();
        readJson(json);
    }

    public LocationSnapshot(GpsMatcherMetadata sampleData) {
        accuracy = sampleData.getDistance();
        heading = sampleData.getScore();
        speed = sampleData.getAverageAccuracy();
    }

    public GpsMatcherMetadata toSampleData() {
        return new GpsMatcherMetadata.GpsMatcherMetadataBuilder()
                .withDistance(accuracy)
                .withAverageAccuracy(speed)
                .withScore(heading)
                .build();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        GpsDataJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return GpsDataJson.toJson(this);
    }
}
