/*
 * Predicts a geofence radius from how fast the device moved between two location results.
 * computeMovement derives distance, duration and average velocity from the two GPS fixes, and
 * compute turns that velocity into a radius. The radius is held between a configured floor and
 * ceiling, each with a built-in default.
 */
package com.alvotia.core;

import android.location.Location;

import java.util.concurrent.TimeUnit;

public class TransitRadiusCalculator {
    private static final double DEFAULT_TRANSIT_RADIUS = 500.0;
    private static final double DEFAULT_TRANSIT_MAX_RADIUS = 4000.0;
    private static final long DEFAULT_DWELL_TIME = TimeUnit.MINUTES.toMillis(5L);
    private final ConfigStore config;

    public TransitRadiusCalculator(ConfigStore config) {
        this.config = config;
    }

    // The radius covers the average speed over the dwell time, bounded by the configured limits.
    public PredictedGeofenceEvent compute(LocationResult2 previous, LocationResult2 current) {
        GpsScan currentScan = current.getGpsScan();
        double radius = 0.0;
        // The current fix's accuracy, or 0 when there is no fix, sets a lower bound on the
        // movement-based radius.
        double accuracy = currentScan != null && currentScan.getGpsFix() != null
                ? currentScan.getGpsFix().getAccuracy() : 0.0;
        PredictedGeofenceEvent.Builder eventBuilder = new PredictedGeofenceEvent.Builder();
        if (previous != null) {
            GpsScan previousScan = previous.getGpsScan();
            PredictedGeofenceEvent movement = computeMovement(previousScan != null ? previousScan.getGpsFix() : null,
                    currentScan != null ? currentScan.getGpsFix() : null);
            eventBuilder = new PredictedGeofenceEvent.Builder(movement);
            // Velocity is in metres per millisecond and dwell time in milliseconds, so the product
            // is in metres: 600 m over 60000 ms is 0.01, and times 300000 ms that gives 3000 m.
            radius = Math.max(movement.getAverageVelocity() * config.getLong("dwell_time", DEFAULT_DWELL_TIME), accuracy);
        }
        // With the defaults, the 3000 m above stays as it is, 5000 m would become 4000, and a
        // first result with no previous one gets 500.
        return eventBuilder.setRadius(Math.min(config.getDouble("transit_max_radius", DEFAULT_TRANSIT_MAX_RADIUS),
                Math.max(config.getDouble("transit_radius", DEFAULT_TRANSIT_RADIUS), radius)))
                .build();
    }

    private PredictedGeofenceEvent computeMovement(GpsFix previousLocation, GpsFix currentLocation) {
        PredictedGeofenceEvent.Builder eventBuilder = new PredictedGeofenceEvent.Builder();
        if (previousLocation != null && currentLocation != null) {
            Location prevLoc = GpsFix.toLocation(previousLocation);
            Location currLoc = GpsFix.toLocation(currentLocation);
            long duration = currLoc.getTime() - prevLoc.getTime();
            // A zero or negative duration leaves the movement fields unset, which avoids dividing
            // by zero.
            if (duration > 0) {
                double distance = currLoc.distanceTo(prevLoc);
                eventBuilder.setMovementDuration(duration)
                        .setDistance(distance)
                        .setAverageVelocity(distance / duration);
            }
        }
        return eventBuilder.build();
    }
}
