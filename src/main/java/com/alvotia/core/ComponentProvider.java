/*
 * Single object that hands out each collaborator of the core through its own getter. Code that
 * needs a component can ask this provider for it instead of building it. The interface does not
 * say whether a getter returns a shared instance or a new one.
 */
package com.alvotia.core;

public interface ComponentProvider extends Marker2 {
  ConfigProvider getConfigProvider();
  ConnectivityProvider getConnectivityProvider();
  ConsentManager getConsentManager();
  DeviceInfoCollector2 getDeviceInfoCollector();
  EventFilter getEventFilter();
  GeocodingApi getGeocodingApi();
  JobScheduler2 getJobScheduler();
  KeyValueStorage getKeyValueStorage();
  Lifecycle getLifecycle();
  Lifecycle2 getLifecycle2();
  LocationSnapshot2 getLocationSnapshot();
  Logger getLogger();
  Module getModule();
  Monitor getMonitor();
  Notifier getNotifier();
  ProcessInfoProvider getProcessInfoProvider();
  ResultListener getResultListener();
  SensorHub getSensorHub();
  ScanController getScanController();
  Sampler getSampler();
  SessionProvider getSessionProvider();
  SettingsStore getSettingsStore();
  StateListener getStateListener();
  StateProvider getStateProvider();
  Task2 getTask();
  Task3 getTask3();
  ThreadExceptionHandler getThreadExceptionHandler();
  ThrowingAction getThrowingAction();
  TimeTracker getTimeTracker();
  Tracker2 getTracker();
  Tracker3 getTracker3();
  TrackedItem getTrackedItem();
  VoidCallback getVoidCallback();
  WallpaperInfoProvider getWallpaperInfoProvider();
  NameProvider getNameProvider();
}
