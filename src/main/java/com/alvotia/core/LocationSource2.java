/*
 * Reports a timestamp from the newer of the last-known GPS and network fixes, falling back to the
 * snapshot's own timestamp when neither exists. The name comes from the snapshot's id.
 */
package com.alvotia.core;

import android.location.Location;
import android.location.LocationManager;

public class LocationSource2 implements AppIdentity {

    private final LocationManagerHelper locationManager;
    private final LocationSnapshot2 locationSnapshot;

    public LocationSource2(final LocationManagerHelper locationManager, final LocationSnapshot2 locationSnapshot) {
        this.locationManager = locationManager;
        this.locationSnapshot = locationSnapshot;
    }

    @Override
    public String getName() {
        return locationSnapshot.getId();
    }

    @Override
    public Long getId() {
        final Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        final Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

        if (gpsLocation != null && networkLocation != null) {
            // The comparison is strict, so when both fixes have the same time the network fix is
            // used.
            return gpsLocation.getTime() > networkLocation.getTime()
                    ? locationSnapshot.timestampOf(gpsLocation)
                    : locationSnapshot.timestampOf(networkLocation);
        } else if (gpsLocation != null) {
            return locationSnapshot.timestampOf(gpsLocation);
        } else if (networkLocation != null) {
            return locationSnapshot.timestampOf(networkLocation);
        }

        // Reached only when both providers return no last-known fix.
        return locationSnapshot.getTimestamp();
    }
}
