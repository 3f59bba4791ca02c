/*
 * Turns activity recognition data, given as an intent action plus an extras bundle, into
 * DetectedActivity2 and ActivityTransitionEvent2 values, and turns a set of ActivityTransition3
 * requests into Play services ActivityTransition objects. Both parse methods first check
 * PlayServicesUtil.hasActivityTransition, then rebuild an Intent so the Play services
 * extractResult helpers can read it. They return null when support is missing or no result is
 * found. Activity codes pass through mapActivityType, which keeps the listed types and folds every
 * other code into UNKNOWN.
 */
package com.alvotia.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

// Converts between the GMS activity recognition model and the SDK's own objects
public class ActivityParser {
  /**
   * Only the most probable activity and its confidence are kept; the result's other candidate
   * activities are dropped.
   */
  public DetectedActivity2 parseActivity(Context context, String intentAction, Bundle extras) {
    if (PlayServicesUtil.hasActivityTransition(context)) {
      final ActivityRecognitionResult result = extractActivityResult(intentAction, extras);

      if (result != null) {
        final DetectedActivity most = result.getMostProbableActivity();
        int detectedType = mapActivityType(context, most.getType());
        return new DetectedActivity2(detectedType, most.getConfidence());
      }
    }

    return null;
  }

  /**
   * A fresh Intent is built because the Play services extractResult helpers read from an Intent; a
   * null bundle leaves it without extras.
   */
  public ActivityRecognitionResult extractActivityResult(String intentAction, Bundle extras) {
    Intent intent = new Intent(intentAction);
    if (extras != null) {
      intent.putExtras(extras);
    }

    return ActivityRecognitionResult.extractResult(intent);
  }

  public ActivityTransitionResult extractTransitionResult(String intentAction, Bundle extras) {
    Intent intent = new Intent(intentAction);
    if (extras != null) {
      intent.putExtras(extras);
    }

    return ActivityTransitionResult.extractResult(intent);
  }

  /**
   * One Play services transition is built per requested transition, in the set's iteration order;
   * an empty set gives an empty list.
   */
  public List<ActivityTransition> toTransitionList(Set<ActivityTransition3> transitions) {
    List<ActivityTransition> sdkTransitions = new ArrayList<>();
    for (ActivityTransition3 transition : transitions) {
      sdkTransitions.add(new ActivityTransition.Builder()
          .setActivityType(mapRecognizedType(transition.getActivityType()))
          .setActivityTransition(mapTransitionType(transition.getTransitionType()))
          .build());
    }
    return sdkTransitions;
  }

  /**
   * Code 0 means enter; every other value, including unexpected ones, becomes an exit.
   */
  private int mapTransitionType(int transition) {
    switch (transition) {
      case 0:
        return ActivityTransition.ACTIVITY_TRANSITION_ENTER;
      default:
        return ActivityTransition.ACTIVITY_TRANSITION_EXIT;
    }
  }

  /**
   * The listed types map to themselves; any other code, such as 6, gives UNKNOWN, as does every
   * call made without transition support.
   */
  private int mapActivityType(Context context, int type) {
    if (PlayServicesUtil.hasActivityTransition(context)) {
      switch (type) {
        case DetectedActivity.IN_VEHICLE:
          return DetectedActivity.IN_VEHICLE;
        case DetectedActivity.ON_BICYCLE:
          return DetectedActivity.ON_BICYCLE;
        case DetectedActivity.ON_FOOT:
          return DetectedActivity.ON_FOOT;
        case DetectedActivity.RUNNING:
          return DetectedActivity.RUNNING;
        case DetectedActivity.WALKING:
          return DetectedActivity.WALKING;
        case DetectedActivity.STILL:
          return DetectedActivity.STILL;
        case DetectedActivity.TILTING:
          return DetectedActivity.TILTING;
        default:
          return DetectedActivity.UNKNOWN;
      }
    } else {
      return DetectedActivity.UNKNOWN;
    }
  }

  // The SDK's activity codes share the values of DetectedActivity
  private int mapRecognizedType(int type) {
    // Example: 7 gives WALKING and 3 gives STILL, while 4, 6 or any unlisted value falls to
    // UNKNOWN.
    switch (type) {
      case 0:
        return DetectedActivity.IN_VEHICLE;
      case 1:
        return DetectedActivity.ON_BICYCLE;
      case 2:
        return DetectedActivity.ON_FOOT;
      case 7:
        return DetectedActivity.WALKING;
      case 8:
        return DetectedActivity.RUNNING;
      case 3:
        return DetectedActivity.STILL;
      case 5:
        return DetectedActivity.TILTING;
      default:
        return DetectedActivity.UNKNOWN;
    }
  }

  public ActivityTransitionEvent2 parseTransitions(Context context, TimeTracker clock,
                                                   String intentAction, Bundle extras) {
    if (PlayServicesUtil.hasActivityTransition(context)) {
      final ActivityTransitionResult result = extractTransitionResult(intentAction, extras);

      if (result != null) {
        // Both types start as UNKNOWN, so a batch with no exit or no enter event still gives a
        // complete result.
        int previousType = DetectedActivity.UNKNOWN;
        int currentType = DetectedActivity.UNKNOWN;
        final List<ActivityTransitionEvent> events = result.getTransitionEvents();
        // Events are walked in list order, so the last exit and the last enter win: exit WALKING,
        // enter STILL, exit STILL, enter IN_VEHICLE gives previous STILL and current IN_VEHICLE.
        for (ActivityTransitionEvent event: events) {
          if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_EXIT) {
            previousType = mapActivityType(context, event.getActivityType());
          } else if (event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER) {
            currentType = mapActivityType(context, event.getActivityType());
          }
        }
        // The timestamp is the clock's start time, not the time of any event.
        return new ActivityTransitionEvent2.Builder()
            .setPreviousType(previousType)
            .setCurrentType(currentType)
            .setTimestamp(clock.getStartTime())
            .build();
      }
    }

    return null;
  }
}
