package com.alvotia.core;

import org.json.JSONObject;

public class LabeledScore implements JsonConvertible {
    public String label;
    /**
     * Boxed, so it can be null when the JSON lacks it.
     */
    public Integer count;
    public double score;

    public LabeledScore() {
    }

    public ActivityMatcherMetadata toModel() {
        return new ActivityMatcherMetadata.Builder()
                .setActivityType(label)
                .setActivityConfidence(count)
                .setScore(score)
                .build();
    }

    public LabeledScore(JSONObject jsonObject) throws JsonParseException {
        this();
        readJson(jsonObject);
    }

    public LabeledScore(ActivityMatcherMetadata activityMatcherMetadata) {
        // label becomes the activity type and count the confidence.
        label = activityMatcherMetadata.getActivityType();
        score = activityMatcherMetadata.getScore();
        count = activityMatcherMetadata.getActivityConfidence();
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        ActivityJson2.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ActivityJson2.toJson(this);
    }
}
