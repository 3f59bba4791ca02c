/*
 * Reads a response object and, when it holds a non-empty "errors" array, returns an SdkException
 * built from the first element; otherwise it returns null.
 */
package com.alvotia.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorParser {

    private static final String TAG = "jg";

    public SdkException parseError(JSONObject root) throws JSONException {

        if (root.has("errors")) {
            final JSONArray array = root.getJSONArray("errors");
            if (SdkConfig.isTestMode()) {
                new StringBuilder().append("Response errors: ").append(array);
            }
            final int size = array.length();
            if (size > 0) {
                // Only the first entry is kept: an array ["a","b"] yields "Request error: a".
                return new SdkException("Request error: " + array.getString(0));
            }
        }

        return null;
    }
}
