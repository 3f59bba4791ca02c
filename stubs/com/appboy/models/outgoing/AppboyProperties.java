// Stand-in for com.appboy.models.outgoing.AppboyProperties (Braze Android SDK, not served): event
// properties kept as a JSON object.
package com.appboy.models.outgoing;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class AppboyProperties {
    private final JSONObject properties = new JSONObject();

    private AppboyProperties putValue(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            // A null key or a non-finite number is not kept.
        }
        return this;
    }

    public AppboyProperties addProperty(String key, Date value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return putValue(key, format.format(value));
    }

    public AppboyProperties addProperty(String key, boolean value) {
        return putValue(key, value);
    }

    public AppboyProperties addProperty(String key, double value) {
        return putValue(key, value);
    }

    public AppboyProperties addProperty(String key, long value) {
        return putValue(key, value);
    }

    public AppboyProperties addProperty(String key, int value) {
        return putValue(key, value);
    }

    public AppboyProperties addProperty(String key, String value) {
        return putValue(key, value);
    }

    public int size() {
        return properties.length();
    }

    public JSONObject forJsonPut() {
        return properties;
    }
}
