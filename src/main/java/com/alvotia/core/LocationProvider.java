/*
 * Wraps the system LocationManager and gates every request on isProviderEnabled, which combines
 * the ConnectivityChecker's GPS and network permissions with the manager's provider state. A
 * request for a disallowed or disabled provider is skipped, and methods with a result return false
 * or null instead. Instances come from Builder, which supplies the context and the checker.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.Collections;
import java.util.List;

public class LocationProvider implements LocationManagerHelper {

    private static final String TAG = AlvotiaLogger.tagFor(LocationProvider.class);
    /**
     * Only the provider named "gps" is checked against isGpsAllowed, and every other non-passive
     * provider is checked against isNetworkAllowed.
     */
    private static final List<String> gpsProviders = Collections.singletonList("gps");

    private final LocationManager locationManager;
    private final ConnectivityChecker settings;

    private LocationProvider(Builder builder) {
        // The builder's context must be set before build, because it is used here to fetch the
        // location service.
        AppContextHolder.init(Builder.getContext(builder));
        this.locationManager =
                (LocationManager) Builder.getContext(builder).getSystemService("location");
        this.settings = Builder.getSettings(builder);
    }

    @Override
    @SuppressLint("MissingPermission")
    public void requestLocationUpdates(String provider, long minTime, float minDistance,
        LocationListener listener, Looper looper) {

        if (locationManager != null && isProviderEnabled(provider)) {
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        }
    }

    @Override
    public boolean isNetworkEnabled() {
        return locationManager != null;
    }

    @Override
    public boolean isProviderEnabled(String provider) {
        // The passive provider is decided by isGpsAllowed alone, without consulting
        // locationManager.
        if (LocationManager.PASSIVE_PROVIDER.equals(provider)) return settings.isGpsAllowed();

        // For example, "network" with isNetworkAllowed false gives false even if the manager
        // reports the provider enabled, and "gps" needs both isGpsAllowed and the manager to
        // agree.
        return locationManager != null
                && (gpsProviders.contains(provider)
                        ? settings.isGpsAllowed() && locationManager.isProviderEnabled(provider)
                        : (settings.isNetworkAllowed() && locationManager.isProviderEnabled(provider)));
    }

    @Override
    @SuppressLint("MissingPermission")
    public boolean requestSingleUpdate(String provider, LocationListener locationListener,
        Looper looper) {
        if (locationManager != null && isProviderEnabled(provider)) {
            locationManager.requestSingleUpdate(provider, locationListener, looper);
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public boolean requestPendingUpdates(String provider, PendingIntent pendingIntent) {
        if (locationManager != null && isProviderEnabled(provider)) {
            // Registers a one-shot update delivered to the PendingIntent instead of a listener.
            locationManager.requestSingleUpdate(provider, pendingIntent);
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void removeUpdates(LocationListener locationListener) {
        // Removal is not gated on any capability, so registered listeners are always removed.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation(String provider) {
        if (locationManager != null && isProviderEnabled(provider)) {
            try {
                return locationManager.getLastKnownLocation(provider);
            } catch (NullPointerException e) {
                return null;
            }
        }

        return null;
    }

    @Override
    public boolean isGpsEnabled() {
        // True when either the GPS or the network provider passes isProviderEnabled.
        return (locationManager != null)
            && (isProviderEnabled(LocationManager.GPS_PROVIDER)
            || isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Collects the context and the ConnectivityChecker, and the static getters let the private
     * constructor read them, so any field left unset stays null.
     */
    public static class Builder {
        private Context context;
        private ConnectivityChecker settings;

        public static Context getContext(Builder b) {
            return b.context;
        }

        public Builder setContext(Context c) {
            this.context = c;
            return this;
        }

        public Builder setSettings(ConnectivityChecker s) {
            this.settings = s;
            return this;
        }

        public static ConnectivityChecker getSettings(Builder b) {
            return b.settings;
        }

        public LocationProvider build() {
            return new LocationProvider(this);
        }
    }
}
