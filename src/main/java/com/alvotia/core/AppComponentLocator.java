/*
 * Declares one getter per collaborator, so code holding a single implementation can reach each
 * component it needs; beyond extending Marker2 it adds no behavior.
 */
package com.alvotia.core;

public interface AppComponentLocator extends Marker2 {
    BatteryProvider getBatteryProvider();

    Tracker getScanResultProvider();

    Lifecycle3 getDeviceInfoProvider();

    EventSource getAccountProvider();

    EventQueueState getTelephonyProvider();

    SensorHub getLocaleProvider();

    Listener getProfileProvider();

    Listener2 getBluetoothProvider();

    Callback4 getPermissionProvider();

    Refreshable getClockProvider();

    AppIdentity getWifiProvider();

    ConfigProvider2 getConfigProvider();

    StateGate getBluetoothStateProvider();

    ResultListener2 getLocationProvider();

    AddressEventReporter getEventStore();

    ToggleController getSettingsProvider();

    Task2 getSessionStore();

    SessionLifecycle getNetworkInfoProvider();

    LifecycleListener getAppUsageProvider();

    ConnectivityChecker getSignalProvider();

    ScanCallback2 getLocalizationManager();

    NetworkState getDeviceStateProvider();

    LocationManagerHelper getLocationManagerHelper();
}
