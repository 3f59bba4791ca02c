/*
 * Carries the simple class name of an activity together with an int lifecycle type, and serves as
 * a value object whose equality, hash and string form all come from those two fields.
 */
package com.alvotia.core;

import android.app.Activity;

public class ActivityLifecycleEvent {
    private String activityName;
    private int type;

    public ActivityLifecycleEvent(Activity activity, int type) {
        if (activity != null) {
            // Only the class's simple name is kept, not the Activity itself; a null activity
            // leaves the name null, which equals and hashCode accept as an ordinary value.
            activityName = activity.getClass().getSimpleName();
        }
        this.type = type;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityLifecycleEvent that = (ActivityLifecycleEvent) o;

        if (type != that.type) return false;

        return activityName != null ? activityName.equals(that.activityName) : that.activityName == null;
    }

    @Override
    public int hashCode() {
        // Two events from different instances of one activity class with the same type are equal
        // and hash alike.
        int result = activityName != null ? activityName.hashCode() : 0;
        result = 31 * result + type;
        return result;
    }

    @Override
    public String toString() {
        return "ActivityLifecycleEvent{" +
                "activityName='" + activityName + '\'' +
                ", type=" + type +
                '}';
    }
}
