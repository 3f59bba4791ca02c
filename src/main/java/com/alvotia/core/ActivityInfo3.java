package com.alvotia.core;

/**
 * Activity recognition result as carried in scan reports: activity type name, confidence and
 * timestamp (see ActivityDataJson for its JSON form).
 */
public class ActivityInfo3 {
    public String type;
    public int confidence;
    public long timestamp;

    public ActivityInfo3() {
    }

    public ActivityInfo3(ActivityScan scan) {
        this.type = typeName(scan.getActivityType());
        this.confidence = scan.getConfidence();
        this.timestamp = scan.getTimestamp();
    }

    /** Maps a numeric activity type code to its name (same table as ActivityInfo2). */
    public static String typeName(int type) {
        switch (type) {
            case 0:
                return "in_vehicle";
            case 1:
                return "on_bicycle";
            case 2:
                return "on_foot";
            case 3:
                return "still";
            case 5:
                return "tilting";
            case 7:
                return "walking";
            case 8:
                return "running";
            default:
                return "unknown";
        }
    }
}
