/*
 * Gives static access to components held by one AppComponentLocator, kept in ComponentRegistry
 * under a fixed key. setComponent stores the locator, unregister removes that key, and each getter
 * looks the locator up again on every call and returns one of its providers, with no caching here.
 * When the lookup yields null, the chained call throws NullPointerException, which the getter
 * catches; it then returns an object built by MockProxyFactory2 for the requested interface, with
 * the message that the SDK must be initiated. setComponent therefore has to run before the getters
 * can return real components.
 */
package com.alvotia.core;

public class SdkComponents2 {
    /**
     * The one key shared by setComponent, getLocator and unregister; all three must use the same
     * value for a lookup to find the stored locator.
     */
    private static final String componentKey = "LA8RBAKDSD:PAGFMDLQE34";
    /**
     * Passed to MockProxyFactory2 with each fallback object.
     */
    private static final String logTag = LogTags.forClass(SdkComponents2.class);

    public static void setComponent(AppComponentLocator component) {
        ComponentRegistry.put(componentKey, component);
    }

    /**
     * Returns the locator's account provider; this public getter's name and the provider method it
     * calls differ.
     */
    public static EventSource getSettingsStore() {
        try {
            return getLocator().getAccountProvider();
        } catch (NullPointerException e) {
            return uninitialized(EventSource.class);
        }
    }

    public static SessionLifecycle getNetworkClient() {
        try {
            return getLocator().getNetworkInfoProvider();
        } catch (NullPointerException e) {
            return uninitialized(SessionLifecycle.class);
        }
    }

    public static Task2 getDeviceInfo() {
        try {
            return getLocator().getSessionStore();
        } catch (NullPointerException e) {
            return uninitialized(Task2.class);
        }
    }

    public static Lifecycle3 getSensorManager() {
        try {
            return getLocator().getDeviceInfoProvider();
        } catch (NullPointerException e) {
            return uninitialized(Lifecycle3.class);
        }
    }

    public static ScanCallback2 getTrackingManager() {
        try {
            return getLocator().getLocalizationManager();
        } catch (NullPointerException e) {
            return uninitialized(ScanCallback2.class);
        }
    }

    public static Callback4 getEventQueue() {
        try {
            return getLocator().getPermissionProvider();
        } catch (NullPointerException e) {
            return uninitialized(Callback4.class);
        }
    }

    public static Refreshable getLocationManager() {
        try {
            return getLocator().getClockProvider();
        } catch (NullPointerException e) {
            return uninitialized(Refreshable.class);
        }
    }

    public static Listener getPermissionChecker() {
        try {
            return getLocator().getAppUsageProvider();
        } catch (NullPointerException e) {
            return uninitialized(Listener.class);
        }
    }

    public static ConfigProvider2 getConfigStore() {
        try {
            return getLocator().getConfigProvider();
        } catch (NullPointerException e) {
            return uninitialized(ConfigProvider2.class);
        }
    }

    public static AppIdentity getWifiScanner() {
        try {
            return getLocator().getWifiProvider();
        } catch (NullPointerException e) {
            return uninitialized(AppIdentity.class);
        }
    }

    public static LocationManagerHelper getBluetoothScanner() {
        try {
            return getLocator().getLocationManagerHelper();
        } catch (NullPointerException e) {
            return uninitialized(LocationManagerHelper.class);
        }
    }

    public static LifecycleListener getStorage() {
        try {
            return getLocator().getEventStore2();
        } catch (NullPointerException e) {
            return uninitialized(LifecycleListener.class);
        }
    }

    public static AddressEventReporter getScheduler() {
        try {
            return getLocator().getEventStore();
        } catch (NullPointerException e) {
            return uninitialized(AddressEventReporter.class);
        }
    }

    public static Listener2 getCollector() {
        try {
            return getLocator().getSensorProvider();
        } catch (NullPointerException e) {
            return uninitialized(Listener2.class);
        }
    }

    public static Tracker getIdentityStore() {
        try {
            return getLocator().getBluetoothProvider();
        } catch (NullPointerException e) {
            return uninitialized(Tracker.class);
        }
    }

    /**
     * Goes through getCoreComponent, so a null locator or a null result from getLocaleProvider
     * both lead to the fallback.
     */
    public static ConsentController getTelemetry() {
        try {
            return getCoreComponent().getSignalProvider();
        } catch (NullPointerException e) {
            return uninitialized(ConsentController.class);
        }
    }

    /**
     * Uses the same two-step lookup as getTelemetry, returning the store of the object from
     * getLocaleProvider.
     */
    public static Weighted getUploader() {
        try {
            return getCoreComponent().getStore();
        } catch (NullPointerException e) {
            return uninitialized(Weighted.class);
        }
    }

    public static BatteryProvider getPolicy() {
        try {
            return getLocator().getBatteryProvider();
        } catch (NullPointerException e) {
            return uninitialized(BatteryProvider.class);
        }
    }

    public static StateGate getSession() {
        try {
            return getLocator().getStateGate();
        } catch (NullPointerException e) {
            return uninitialized(StateGate.class);
        }
    }

    public static ConnectivityChecker getTokenProvider() {
        try {
            return getLocator().getSettingsProvider();
        } catch (NullPointerException e) {
            return uninitialized(ConnectivityChecker.class);
        }
    }

    public static ToggleController getNetworkInfo() {
        try {
            return getLocator().getToggleController();
        } catch (NullPointerException e) {
            return uninitialized(ToggleController.class);
        }
    }

    public static EventQueueState getCryptoProvider() {
        try {
            return getLocator().getTelephonyProvider();
        } catch (NullPointerException e) {
            return uninitialized(EventQueueState.class);
        }
    }

    public static NetworkState getRegistry() {
        try {
            return getLocator().getDeviceStateProvider();
        } catch (NullPointerException e) {
            return uninitialized(NetworkState.class);
        }
    }

    public static ResultListener2 getCache() {
        try {
            return getLocator().getLocationProvider();
        } catch (NullPointerException e) {
            return uninitialized(ResultListener2.class);
        }
    }

    /**
     * The generic Class parameter lets one helper produce a fallback of whatever interface the
     * calling getter returns.
     */
    private static <T> T uninitialized(Class<T> cls) {
        return MockProxyFactory2.create(cls, logTag, "The SDK must be initiated before calling this method.");
    }

    /**
     * After this, getLocator finds nothing under the key unless setComponent is called again.
     */
    public static void unregister() {
        ComponentRegistry.remove(componentKey);
    }

    /**
     * The throws clause is only informative, since NullPointerException is unchecked; callers
     * catch it themselves.
     */
    private static SensorHub getCoreComponent() throws NullPointerException {
        return getLocator().getLocaleProvider();
    }

    /**
     * The registry's value is cast without a check, so an object of another type stored under this
     * key would throw ClassCastException, which the getters do not catch.
     */
    private static AppComponentLocator getLocator() {
        return (AppComponentLocator) ComponentRegistry.get(componentKey);
    }
}
