/*
 * Puts location-manager calls behind an interface. AuthLocationProvider calls getLastKnownLocation
 * with the network provider for its fallback and treats a null result as failure.
 */
package com.alvotia.core;

import android.app.PendingIntent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Looper;

public interface LocationManagerHelper {
    boolean requestPendingUpdates(String provider, PendingIntent operation);

    void requestLocationUpdates(String provider, long minTime, float minDistance, LocationListener listener, Looper looper);

    Location getLastKnownLocation(String provider);

    boolean isProviderEnabled(String provider);

    boolean requestSingleUpdate(String networkProvider, LocationListener networkLocationListener, Looper mainLooper);

    void removeUpdates(LocationListener internalLocationListener);

    boolean isGpsEnabled();

    boolean isNetworkEnabled();
}
