/*
 * JSON-convertible pair of ints copied from an ActivityTransition3, taking the activity type first
 * and the transition type second. Serialization is delegated to ActivityJson.
 */
package com.alvotia.core;

import org.json.JSONObject;

public class PairInfo implements JsonConvertible {

    public int first;
    public int second;

    public PairInfo() {
    }

    public PairInfo(ActivityTransition3 transition) {
        this.first = transition.getActivityType();
        this.second = transition.getTransitionType();
    }

    public ActivityTransition3 toModel() {
        return new ActivityTransition3(first, second);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException {
        ActivityJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException {
        return ActivityJson.toJson(this);
    }

    public PairInfo(JSONObject json) throws JsonParseException {
        // Starts from both ints at 0, so any fields that ActivityJson leaves unread keep that
        // default.
        this();
        readJson(json);
    }
}
