package com.alvotia.core;

/**
 * An activity type code paired with a transition type code (enter or exit), as the activity
 * recognition API numbers them.
 */
public class ActivityTransition3 {
    private final int activityType;
    private final int transitionType;

    public ActivityTransition3(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getTransitionType() {
        return transitionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ActivityTransition3 that = (ActivityTransition3) o;
        return activityType == that.activityType && transitionType == that.transitionType;
    }

    @Override
    public int hashCode() {
        return 31 * activityType + transitionType;
    }

    @Override
    public String toString() {
        return "ActivityTransition3{activityType=" + activityType + ", transitionType=" + transitionType + '}';
    }
}
