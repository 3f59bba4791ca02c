package com.alvotia.core;

import android.content.Context;

import com.google.android.gms.location.Geofence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Static helpers for geofence IDs, validation and transition flags.
 */
public final class GeofenceUtils {
  private static final String LOG_TAG = AlvotiaLogger.tagFor(GeofenceUtils.class);

  private GeofenceUtils() {
  }

  public static List<String> getGeofenceIds(Collection<Geofence2> geofences) {
    List<String> geofenceIds = new ArrayList<>();
    for (Geofence2 geofence : geofences) {
      geofenceIds.add(geofence.getGeofenceId());
    }

    return geofenceIds;
  }

  public static List<String> getRequestIds(List<Geofence> geofences) {
    List<String> requestIds = new ArrayList<>();
    for (Geofence geofence: geofences) {
      requestIds.add(geofence.getRequestId());
    }

    return requestIds;
  }

  /**
   * Both bounds are inclusive, so with a limit of 90, both -90 and 90 pass. A null value fails.
   */
  private static void validateCoordinate(Double coordinate, double limit, String coordinateName) {
    if ((coordinate == null) || (coordinate < -limit || coordinate > +limit)) {
      throw new IllegalArgumentException("Argument '" + coordinateName + "' should be " +
          "non null and between -" + limit + " and +" + limit + " inclusive");
    }
  }

  /**
   * Returns false instead of throwing. A loitering delay is required only when the transition
   * types include DWELL.
   */
  public static boolean isValidGeofence(Context context, Geofence2 geofence2) {
    try {
      Validations.checkNotEmpty(geofence2.getGeofenceId(), "Geofence Id");
      Validations.checkNotNull(geofence2.getTriggeringTransitionTypes(), "Transition Types");

      validateCoordinate(geofence2.getLatitude(), 90.0, "Latitude");
      validateCoordinate(geofence2.getLongitude(), 180.0, "Longitude");

      Validations.checkNotNull(geofence2.getRadius(), "Radius");
      if (GeofenceUtils.hasFlag(geofence2.getTriggeringTransitionTypes(),
          Geofence.GEOFENCE_TRANSITION_DWELL)) {
        Validations.checkNotNull(geofence2.getLoiteringDelay(), "Loitering Delay");
      }

      Validations.checkNotNull(geofence2.getExpirationDate(), "Expiration Duration");
      Validations.checkNullOrNonNegative(geofence2.getResponsivenessDelay(),
          "Responsiveness Delay");
    } catch (Throwable err) {
      return false;
    }

    return true;
  }

  /**
   * Covers every combination of ENTER, EXIT and DWELL, plus 0. Any other bit gives "Unrecognized
   * Transition".
   */
  public static String transitionToString(@Geofence.GeofenceTransition int transition) {
    switch (transition) {
      case 0:
        return "None";
      case Geofence.GEOFENCE_TRANSITION_ENTER:
        return "Enter";
      case Geofence.GEOFENCE_TRANSITION_EXIT:
        return "Exit";
      case Geofence.GEOFENCE_TRANSITION_DWELL:
        return "Dwell";
      case (Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT):
        return "Enter|Exit";
      case (Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL):
        return "Enter|Dwell";
      case (Geofence.GEOFENCE_TRANSITION_EXIT | Geofence.GEOFENCE_TRANSITION_DWELL):
        return "Exit|Dwell";
      case (Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT |
          Geofence.GEOFENCE_TRANSITION_DWELL):
        return "Enter|Exit|Dwell";
      default:
        return "Unrecognized Transition";
    }
  }

  /**
   * True only if every bit of flagToCheck is set. For example, hasFlag(3, 1) is true and
   * hasFlag(1, 3) is false.
   */
  public static boolean hasFlag(int flags, int flagToCheck) {
    return (flags & flagToCheck) == flagToCheck;
  }
}
