package com.alvotia.core;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

/**
 * A JSON-convertible form of an activity transition that stores the activity and transition types
 * as strings instead of int codes.
 */
public class ActivityTransition2 implements JsonConvertible
{
    public String activityType;
    public String transitionType;

    public ActivityTransition2() {}

    public ActivityTransition2(@NonNull ActivityTransition3 detectedActivity)
    {
        activityType = activityTypeName(detectedActivity.getActivityType());
        transitionType = transitionTypeName(detectedActivity.getTransitionType());
    }

    @NonNull
    public ActivityTransition3 toDetectedActivity()
    {
        return new ActivityTransition3(activityTypeCode(activityType),
                transitionTypeCode(transitionType));
    }

    /**
     * Any unknown string maps to 4, the same code as "unknown". A null string throws in the
     * switch.
     */
    private int activityTypeCode(final String activityType)
    {
        switch (activityType)
        {
            case ActivityTypes.IN_VEHICLE:
                return 0;
            case ActivityTypes.ON_FOOT:
                return 2;
            case ActivityTypes.ON_BICYCLE:
                return 1;
            case ActivityTypes.STILL:
                return 3;
            case ActivityTypes.RUNNING:
                return 8;
            case ActivityTypes.WALKING:
                return 7;
            case ActivityTypes.UNKNOWN:
                return 4;
            default:
                return 4;
        }
    }

    /**
     * Any code not listed is read as "unknown", so such codes do not survive a round trip.
     */
    private String activityTypeName(final int activityType)
    {
        switch (activityType)
        {
            case 0:
                return ActivityTypes.IN_VEHICLE;
            case 2:
                return ActivityTypes.ON_FOOT;
            case 1:
                return ActivityTypes.ON_BICYCLE;
            case 3:
                return ActivityTypes.STILL;
            case 8:
                return ActivityTypes.RUNNING;
            case 7:
                return ActivityTypes.WALKING;
            case 4:
                return ActivityTypes.UNKNOWN;
            default:
                return ActivityTypes.UNKNOWN;
        }
    }

    /**
     * Any unrecognised name falls back to exit (1). A null name throws.
     */
    private int transitionTypeCode(final String transitionType)
    {
        switch (transitionType)
        {
            case TransitionTypes.TRANSITION_ENTER:
                return 0;
            case TransitionTypes.TRANSITION_EXIT:
                return 1;
            default:
                return 1;
        }
    }

    /**
     * Any unlisted code becomes exit, so only 0 and 1 round-trip.
     */
    private String transitionTypeName(final int transitionType)
    {
        switch (transitionType)
        {
            case 1:
                return TransitionTypes.TRANSITION_EXIT;
            case 0:
                return TransitionTypes.TRANSITION_ENTER;
            default:
                return TransitionTypes.TRANSITION_EXIT;
        }
    }

    public ActivityTransition2(JSONObject json) throws JsonParseException
    {
        readJson(json);
    }

    @Override
    public void readJson(JSONObject json) throws JsonParseException
    {
        ActivityTransitionJson.fromJson(this, json);
    }

    @Override
    public JSONObject toJson() throws JsonParseException
    {
        return ActivityTransitionJson.toJson(this);
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityTypes
    {
        String IN_VEHICLE = "in_vehicle";
        String ON_BICYCLE = "on_bicycle";
        String ON_FOOT = "on_foot";
        String STILL = "still";
        String WALKING = "walking";
        String RUNNING= "running";
        String UNKNOWN = "unknown";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransitionTypes
    {
        String TRANSITION_ENTER = "transition_enter";
        String TRANSITION_EXIT = "transition_exit";
    }
}
