package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.LocationServices;
import com.alvotia.AlvotiaOptions;

/**
 * Its initializer removes geofence and activity updates that were registered through the SDK's
 * pending intents.
 */
public class LocationTrackingStopper implements SdkInitializer {
  private static final String LOG_TAG = AlvotiaLogger.tagFor(LocationTrackingStopper.class);

  @SuppressLint("MissingPermission")
  @Override
  public void initialize(final Context context) {
    // Each removal runs only when the Play Services feature is there. A Throwable from any of them
    // is swallowed, so startup continues even if later removals are skipped.
    try {
      if (PlayServicesUtil.hasGeofencingClient(context)) {
        LocationServices.getGeofencingClient(context)
            .removeGeofences(LocationIntentHelper.getGeofenceTransitionPendingIntent(context));
      }
      if (PlayServicesUtil.hasActivityTransition(context)) {
        final ActivityRecognitionClient arClient = ActivityRecognition.getClient(context);
        arClient.removeActivityUpdates(LocationIntentHelper.getActivityRecognitionPendingIntent(context));
        arClient.removeActivityTransitionUpdates(LocationIntentHelper.getActivityTransitionPendingIntent(context));
      }
    } catch (final Throwable t) {
      // Failures while removing updates are ignored.
    }
  }

  /**
   * This overload only sets up Threading and does not remove any updates.
   */
  @Override
  public void initialize(final Context context, final AlvotiaOptions options) {
    Threading.INSTANCE.initialize(context, options);
  }

}
