/*
 * Gives a best-effort last known device location, preferring GPS over the network provider.
 * getMyLocation registers a no-op listener on the first enabled provider, then getLastLocation
 * reads the cached fix and removes that listener. The code never waits for a fresh fix, so the
 * result is whatever the platform had cached at that moment. A SecurityException from missing
 * location permission is caught, and the result is then null.
 */
package br.com.talrozo.fingerprint;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

class FingerPrintUtils {

    static Location getMyLocation(LocationManager locationManager) {
        // The listener ignores all callbacks. It exists only so that updates can be requested here
        // and removed again with removeUpdates.
        LocationListener locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };

        try {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gps_enabled) {
                // The arguments are a minimum time of 0 ms and a minimum distance of 1 m. This
                // overload delivers callbacks on the calling thread's Looper, so the caller must
                // be on a Looper thread.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 1, locationListener);
            } else if (network_enabled) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 1, locationListener);
            }
        } catch (SecurityException sex) {
        }
        // This runs even when the request above threw, so the cached read and the removal are
        // still attempted.
        return getLastLocation(locationManager, locationListener);

    }

    private static Location getLastLocation(LocationManager locationManager, LocationListener locationListener) {
        Location location = null;
        try {
            boolean gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);


            if (gps_enabled) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // If GPS is enabled but has no cached fix, the network provider is tried next,
                // provided it is enabled too.
                if (location == null && network_enabled)
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            } else if (network_enabled) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
            // Unregisters the listener added in getMyLocation, so updates stop once the cached fix
            // has been read.
            locationManager.removeUpdates(locationListener);
        } catch (SecurityException sex) {

        }

        return location;
    }

}
