/*
 * Answers ConnectivityChecker queries about device state, mostly by forwarding them to a
 * ConnectivityProvider. Static checks log warnings for optional permissions and for a service the
 * host app has not set up. Instances are built through the nested Builder, which carries the
 * context, the provider and a LocationSnapshot2, and the constructor also hands the context to
 * AppContextHolder. Wi-Fi access checks go through ServiceLocator's signal collector rather than
 * the provider.
 */
package com.alvotia.core;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import java.util.List;

public class DeviceCapabilities implements ConnectivityChecker {
    /**
     * Read only by hasLocationFlag.
     */
    private final LocationSnapshot2 locationSource;
    /**
     * Target of most ConnectivityChecker calls; a null provider from the Builder makes those calls
     * throw NullPointerException.
     */
    private final ConnectivityProvider stateProvider;

    public static boolean isLocationEnabled(Context context) {
        return Validations.isRegistered(InstanceHolder.getInstance(context));
    }

    private static boolean isLocationServiceDeclared(Context context) {
        return new PackageInfoProvider(context).isServiceRunning(LocationService.class);
    }

    /**
     * Runs the Validations permission check first, then the optional-permission warnings, then the
     * service check. The two local steps only log, so a missing item in one does not stop the
     * next.
     */
    public static void checkManifest(Context context) {
        Validations.checkPermissions(context);
        checkPermissions(context);
        checkServiceDeclared(context);
    }

    public static void checkPermissions(Context context) {
        if (!hasWifiStateAccess()) {
            SdkLog.logWarning("Missing optional permission: android.permission.ACCESS_WIFI_STATE. It's recommended to include the permission in your AndroidManifest file for better performance");
        }
        if (!hasWifiChangeAccess()) {
            SdkLog.logWarning("Missing optional permission: android.permission.CHANGE_WIFI_STATE. It's recommended to include the permission in your AndroidManifest file for better performance");
        }
        // The location-permission warning is only evaluated below API 23, and either fine or
        // coarse permission is enough to return quietly; from API 23 on nothing about location is
        // logged here.
        if (Build.VERSION.SDK_INT < 23) {
            if (Validations.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION") || Validations.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                return;
            }
            SdkLog.logWarning("Missing optional permission: android.permission.ACCESS_FINE_LOCATION | android.permission.ACCESS_COARSE_LOCATION. It's recommended to include either permission in your AndroidManifest file for better performance");
        }
    }

    public static void checkServiceDeclared(Context context) {
        // Presence is judged by PackageInfoProvider.isServiceRunning for LocationService.
        if (!isLocationServiceDeclared(context)) {
            SdkLog.logWarning("Missing optional Service: " + LocationService.class.getName() + ". It's recommended to include the service in your AndroidManifest file for better performance");
        }
    }

    /**
     * AppContextHolder is initialised before the Builder's fields are read. build() does no null
     * checks, so a missing value surfaces only when a method uses it.
     */
    private DeviceCapabilities(Builder builder) {
        AppContextHolder.init(Builder.getContext(builder));
        this.stateProvider = Builder.getStateProvider(builder);
        this.locationSource = Builder.getLocationSource(builder);
    }

    @Override
    public boolean isWifiAvailable() {
        return this.stateProvider.isWifiAvailable();
    }

    @Override
    public boolean isPermissionGranted(String permission) {
        return this.stateProvider.isPermissionGranted(permission);
    }

    @Override
    public List<String> getEnabledProviders() {
        return this.stateProvider.getEnabledProviders();
    }

    @Override
    public boolean isSensorEnabled() {
        return this.stateProvider.isSensorEnabled();
    }

    @Override
    public boolean hasLocationFlag(Location location) {
        // This is a bitwise AND of timestampOf's result with EnvironmentChecker.checkLevel that
        // must come out above zero, so a result with only the sign bit set counts as false.
        return (this.locationSource.timestampOf(location) & EnvironmentChecker.checkLevel) > 0;
    }

    @Override
    public boolean isValidLocation(Location location) {
        // A null location is invalid without any coordinate check; otherwise GeoUtils judges the
        // latitude and longitude.
        return location != null && GeoUtils.isValidCoordinate(location.getLatitude(), location.getLongitude());
    }

    @Override
    public boolean isAirplaneModeOn() {
        return this.stateProvider.isAirplaneModeOn();
    }

    @Override
    public boolean isScreenOn() {
        return this.stateProvider.isScreenOn();
    }

    public static boolean hasWifiStateAccess() {
        return ServiceLocator.getSignalCollector().hasWifiStateAccess();
    }

    public static boolean hasWifiChangeAccess() {
        return ServiceLocator.getSignalCollector().hasWifiChangeAccess();
    }

    @Override
    public boolean isCharging() {
        return this.stateProvider.isCharging();
    }

    @Override
    public boolean canChangeWifiState() {
        // Uses the static Wi-Fi change check instead of asking the state provider.
        return hasWifiChangeAccess();
    }

    @Override
    public boolean isGpsProviderEnabled() {
        return this.stateProvider.isGpsProviderEnabled();
    }

    @Override
    public boolean isDeveloperOptionsEnabled() {
        return this.stateProvider.isDeveloperOptionsEnabled();
    }

    @Override
    public boolean isBluetoothAvailable() {
        return this.stateProvider.isBluetoothAvailable();
    }

    @Override
    public boolean isNetworkConnected() {
        return this.stateProvider.isNetworkConnected();
    }

    @Override
    public boolean isRooted() {
        return this.stateProvider.isRooted();
    }

    @Override
    public boolean isEmulator() {
        return Validations.isApi28OrLater();
    }

    /**
     * Setter-based builder whose setters return this for chaining. build() passes the builder to
     * the private constructor, which reads the fields through the static getters.
     */
    public static class Builder {
        private Context context;
        private LocationSnapshot2 locationSource;
        private ConnectivityProvider stateProvider;

        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setStateProvider(ConnectivityProvider connectivityProvider) {
            this.stateProvider = connectivityProvider;
            return this;
        }

        public Builder setLocationSource(LocationSnapshot2 locationSnapshot2) {
            this.locationSource = locationSnapshot2;
            return this;
        }

        public DeviceCapabilities build() {
            return new DeviceCapabilities(this);
        }

        public static ConnectivityProvider getStateProvider(Builder builder) {
            return builder.stateProvider;
        }

        public static LocationSnapshot2 getLocationSource(Builder builder) {
            return builder.locationSource;
        }
    }
}
