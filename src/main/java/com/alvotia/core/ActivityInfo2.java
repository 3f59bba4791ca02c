/*
 * Snapshots the activity type, confidence and timestamp of an ActivityDetectedEvent at
 * construction and turns them into a flat map of serializable values, where the numeric type
 * becomes a lowercase name.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ActivityInfo2 {
    private final int activityType;
    private final int confidence;
    private final long timestamp;

    /**
     * The event and its detected activity must be non-null; the values are copied into final
     * fields, so later changes to the event do not show here.
     */
    public ActivityInfo2(ActivityDetectedEvent event) {
        DetectedActivity2 activity = event.getDetectedActivity();
        this.timestamp = event.getTimestamp();
        this.activityType = activity.getActivityType();
        this.confidence = activity.getConfidence();
    }

    public Map<String, Serializable> toMap() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("activity_type", activityTypeName(activityType));
        map.put("activity_confidence", confidence);
        map.put("activity_ts", timestamp);
        return map;
    }

    // maps numeric activity type codes to their names
    private String activityTypeName(int type) {
        switch (type) {
            case 0:
                return "in_vehicle";
            case 1:
                return "on_bicycle";
            case 7:
                return "walking";
            case 5:
                return "tilting";
            case 2:
                return "on_foot";
            case 8:
                return "running";
            case 3:
                return "still";
            // Codes 4 and 6, and any other value, fall through to "unknown".
            default:
                return "unknown";
        }
    }
}
