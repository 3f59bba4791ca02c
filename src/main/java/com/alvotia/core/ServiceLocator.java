/*
 * Static access point to the SDK's shared components. setComponents stores them in
 * ComponentRegistry under a fixed key, and clearComponents removes them. Each getter reads the
 * registered ComponentProvider and returns one component; getActivityProvider and
 * getSensorDataProvider go through the provider's SensorHub instead. When nothing is registered,
 * the lookup gives null and the resulting NullPointerException is caught. The getter then returns
 * a MockProxyFactory proxy for the requested interface, built with a message that the SDK must be
 * initiated first.
 */
package com.alvotia.core;

public class ServiceLocator {

  /**
   * Shared by setComponents, getComponents and clearComponents; all three must use the same key
   * for lookups to find the provider.
   */
  private static final String KEY = "O3ZAK57D3:0ORMMJ58Z";
  private static final String TAG = AlvotiaLogger.tagFor(ServiceLocator.class);

  public static GeocodingApi getSettingsProvider() {
    try {
      // The catch also covers a NullPointerException thrown inside the provider's own getter, not
      // only a missing provider.
      return getComponents().getSettingsProvider();
    } catch (NullPointerException e) {
      return requireComponent(GeocodingApi.class);
    }
  }

  public static EventFilter getNetworkMonitor() {
    try {
      return getComponents().getNetworkMonitor();
    } catch (NullPointerException e) {
      return requireComponent(EventFilter.class);
    }
  }

  public static ResultListener getLocationProvider() {
    try {
      return getComponents().getLocationProvider();
    } catch (NullPointerException e) {
      return requireComponent(ResultListener.class);
    }
  }

  public static StateListener getSessionStore() {
    try {
      return getComponents().getSessionStore();
    } catch (NullPointerException e) {
      return requireComponent(StateListener.class);
    }
  }

  /**
   * Reached through getSdkContext, so a missing SensorHub falls back to the proxy in the same way
   * as a missing provider.
   */
  public static ConsentController getActivityProvider() {
    try {
      return getSdkContext().getSensors();
    } catch (NullPointerException e) {
      return requireComponent(ConsentController.class);
    }
  }

  public static Tracker2 getBatteryMonitor() {
    try {
      return getComponents().getBatteryMonitor();
    } catch (NullPointerException e) {
      return requireComponent(Tracker2.class);
    }
  }

  public static TimeTracker getClock() {
    try {
      return getComponents().getClock();
    } catch (NullPointerException e) {
      return requireComponent(TimeTracker.class);
    }
  }

  public static DeviceInfoCollector2 getWifiScanner() {
    try {
      return getComponents().getWifiScanner();
    } catch (NullPointerException e) {
      return requireComponent(DeviceInfoCollector2.class);
    }
  }

  public static Tracker3 getSensorManager() {
    try {
      return getComponents().getSensorManager();
    } catch (NullPointerException e) {
      return requireComponent(Tracker3.class);
    }
  }

  public static StateProvider getAppInfo() {
    try {
      return getComponents().getAppInfo();
    } catch (NullPointerException e) {
      return requireComponent(StateProvider.class);
    }
  }

  public static ThreadExceptionHandler getPermissionChecker() {
    try {
      return getComponents().getPermissionChecker();
    } catch (NullPointerException e) {
      return requireComponent(ThreadExceptionHandler.class);
    }
  }

  public static ConfigProvider getSchedulerProvider() {
    try {
      return getComponents().getSchedulerProvider();
    } catch (NullPointerException e) {
      return requireComponent(ConfigProvider.class);
    }
  }

  /**
   * After this, every getter returns a proxy until setComponents runs again.
   */
  public static void clearComponents() {
    ComponentRegistry.remove(KEY);
  }

  public static ProcessInfoProvider getSdkInfo() {
    try {
      return getComponents().getSdkInfo();
    } catch (NullPointerException e) {
      return requireComponent(ProcessInfoProvider.class);
    }
  }

  /**
   * Shared fallback for all getters; the tag and message go to MockProxyFactory with the requested
   * interface.
   */
  private static <T> T requireComponent(Class<T> clazz) {
    return MockProxyFactory.createMockProxy(clazz, TAG, "The SDK must be initiated before calling this method.");
  }

  public static void setComponents(ComponentProvider components) {
    ComponentRegistry.register(KEY, components);
  }

  public static VoidCallback getRequestFactory() {
    try {
      return getComponents().getRequestFactory();
    } catch (NullPointerException e) {
      return requireComponent(VoidCallback.class);
    }
  }

  public static SessionProvider getHttpClient() {
    try {
      return getComponents().getHttpClient();
    } catch (NullPointerException e) {
      return requireComponent(SessionProvider.class);
    }
  }

  /**
   * A registered object that is not a ComponentProvider fails this cast with ClassCastException,
   * which the getters do not catch.
   */
  private static ComponentProvider getComponents() {
    return (ComponentProvider) ComponentRegistry.lookup(KEY);
  }

  public static Notifier getJobScheduler() {
    try {
      return getComponents().getJobScheduler();
    } catch (NullPointerException e) {
      return requireComponent(Notifier.class);
    }
  }

  public static SettingsStore getRemoteConfig() {
    try {
      return getComponents().getRemoteConfig();
    } catch (NullPointerException e) {
      return requireComponent(SettingsStore.class);
    }
  }

  public static Module getStorageProvider() {
    try {
      return getComponents().getStorageProvider();
    } catch (NullPointerException e) {
      return requireComponent(Module.class);
    }
  }

  public static ThrowingAction getLogger() {
    try {
      return getComponents().getLogger();
    } catch (NullPointerException e) {
      return requireComponent(ThrowingAction.class);
    }
  }

  public static Task3 getRuntimeInfo() {
    try {
      return getComponents().getRuntimeInfo();
    } catch (NullPointerException e) {
      return requireComponent(Task3.class);
    }
  }

  public static Lifecycle getCryptoProvider() {
    try {
      return getComponents().getCryptoProvider();
    } catch (NullPointerException e) {
      return requireComponent(Lifecycle.class);
    }
  }

  public static TrackedItem getTimeProvider() {
    try {
      return getComponents().getTimeProvider();
    } catch (NullPointerException e) {
      return requireComponent(TrackedItem.class);
    }
  }

  public static Logger getDeviceIds() {
    try {
      return getComponents().getDeviceIds();
    } catch (NullPointerException e) {
      return requireComponent(Logger.class);
    }
  }

  public static Sampler getStateMachine() {
    try {
      return getComponents().getStateMachine();
    } catch (NullPointerException e) {
      return requireComponent(Sampler.class);
    }
  }

  public static JobScheduler2 getEventBus() {
    try {
      return getComponents().getEventBus();
    } catch (NullPointerException e) {
      return requireComponent(JobScheduler2.class);
    }
  }

  public static ScanController getConfigStore() {
    try {
      return getComponents().getConfigStore();
    } catch (NullPointerException e) {
      return requireComponent(ScanController.class);
    }
  }

  public static Task2 getAnalytics() {
    try {
      return getComponents().getAnalytics();
    } catch (NullPointerException e) {
      return requireComponent(Task2.class);
    }
  }

  public static WallpaperInfoProvider getIdentityProvider() {
    try {
      return getComponents().getIdentityProvider();
    } catch (NullPointerException e) {
      return requireComponent(WallpaperInfoProvider.class);
    }
  }

  public static NameProvider getUserStore() {
    try {
      return getComponents().getUserStore();
    } catch (NullPointerException e) {
      return requireComponent(NameProvider.class);
    }
  }

  public static LocationSnapshot2 getLocationData() {
    try {
      return getComponents().getLocationData();
    } catch (NullPointerException e) {
      return requireComponent(LocationSnapshot2.class);
    }
  }

  /**
   * Like getActivityProvider, this reads through the SensorHub, here via getConfig.
   */
  public static SystemInfoSource getSensorDataProvider() {
    try {
      return getSdkContext().getConfig();
    } catch (NullPointerException e) {
      return requireComponent(SystemInfoSource.class);
    }
  }

  public static ConnectivityProvider getSignalCollector() {
    try {
      return getComponents().getSignalCollector();
    } catch (NullPointerException e) {
      return requireComponent(ConnectivityProvider.class);
    }
  }

  public static Lifecycle2 getNetworkCollector() {
    try {
      return getComponents().getNetworkCollector();
    } catch (NullPointerException e) {
      return requireComponent(Lifecycle2.class);
    }
  }

  public static ConsentManager getDeviceSnapshotter() {
    try {
      return getComponents().getDeviceSnapshotter();
    } catch (NullPointerException e) {
      return requireComponent(ConsentManager.class);
    }
  }

  public static KeyValueStorage getDeviceRegistry() {
    try {
      return getComponents().getDeviceRegistry();
    } catch (NullPointerException e) {
      return requireComponent(KeyValueStorage.class);
    }
  }

  public static Monitor getAppUsageTracker() {
    try {
      return getComponents().getAppUsageTracker();
    } catch (NullPointerException e) {
      return requireComponent(Monitor.class);
    }
  }

  /**
   * Declares the NullPointerException its callers rely on when no provider or hub is available.
   */
  private static SensorHub getSdkContext() throws NullPointerException {
    return getComponents().getSdkContext();
  }
}
