/*
 * Listens for ScreenEnterEvent on the bus. Half a second after each one, it compares
 * ConnectivityChecker's location-enabled flag with the value last kept in LocationPermissionStore.
 * On a difference it saves the new value, passes it to ConfigProvider2 and, from that call's
 * callback, schedules a LocationPermissionEvent. The constructor only builds the subscription;
 * nothing happens until register attaches it.
 */
package com.alvotia.core;

import android.content.Context;

import java.util.concurrent.TimeUnit;

/**
 * On each ScreenEnterEvent, compares the current location state with the stored one shortly
 * afterwards and publishes a LocationPermissionEvent when it has changed.
 */
public class LocationStateMonitor implements Callback4 {

  private static final String TAG = AlvotiaLogger.tagFor(LocationStateMonitor.class);
  public static final String CLASS_NAME = LocationStateMonitor.class.getName();
  private final JobScheduler2 eventBus;
  private final ConnectivityChecker locationSettings;
  private final ConfigProvider2 permissionStore;
  private final LocationPermissionStore stateStore;
  /**
   * Delivered on the main thread and registered under CLASS_NAME, the same name whose job status
   * runs the delayed check.
   */
  public EventRegistration<ScreenEnterEvent> subscriber;

  private LocationStateMonitor(final Builder builder) {
    Context context = Builder.getContext(builder);
    AppContextHolder.init(context);
    this.eventBus = Builder.getEventBus(builder);
    this.locationSettings = Builder.getLocationSettings(builder);
    this.permissionStore = Builder.getPermissionStore(builder);
    this.stateStore = Builder.getStateStore(builder);
    this.subscriber = new EventRegistration<>(
        Threading.MAIN_THREAD,
        CLASS_NAME,
        new CallbackRegistry<ScreenEnterEvent>() {
          @Override
          public void onResult(ScreenEnterEvent event) {
            // Each screen entry posts its own check 500 ms later; no earlier check is cancelled.
            eventBus.getJobStatus(CLASS_NAME).postDelayed(
                new Runnable() {
                  @Override
                  public void run() {
                    syncState();
                  }
                },
                500,
                TimeUnit.MILLISECONDS
            );
          }
        }
    );
  }

  private void syncState() {
    Boolean lastState = stateStore.getLocationPermission();
    Boolean currentState = locationSettings.isLocationEnabled();
    // A null stored value never equals the current Boolean, so it counts as a change; a null
    // current value would throw here.
    if (!currentState.equals(lastState)) {
      final LocationPermissionEvent event = new LocationPermissionEvent(currentState);
      // Saved before the config update, so the next check compares against the new value.
      stateStore.setLocationPermission(currentState);
      permissionStore.updateLocationPermission(
          currentState,
          new Runnable() {
            @Override
            public void run() {
              // The event is published only from the callback handed to updateLocationPermission,
              // not directly.
              eventBus.scheduleJob(event);
            }
          }
      );
    }
  }

  @Override
  public void register() {
    eventBus.addListener(ScreenEnterEvent.class, subscriber);
  }

  /**
   * Every dependency is optional in the builder. Anything unset stays null, and the monitor uses
   * it without checks.
   */
  public static class Builder {
    private Context context;
    private JobScheduler2 eventBus;
    private ConnectivityChecker locationSettings;
    private ConfigProvider2 permissionStore;
    private LocationPermissionStore stateStore;

    public static Context getContext(Builder builder) {
      return builder.context;
    }

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public static JobScheduler2 getEventBus(Builder builder) {
      return builder.eventBus;
    }

    public Builder setEventBus(JobScheduler2 eventBus) {
      this.eventBus = eventBus;
      return this;
    }

    public static ConnectivityChecker getLocationSettings(Builder builder) {
      return builder.locationSettings;
    }

    public Builder setLocationSettings(ConnectivityChecker locationSettings) {
      this.locationSettings = locationSettings;
      return this;
    }

    public static ConfigProvider2 getPermissionStore(Builder builder) {
      return builder.permissionStore;
    }

    public Builder setPermissionStore(ConfigProvider2 permissionStore) {
      this.permissionStore = permissionStore;
      return this;
    }

    public static LocationPermissionStore getStateStore(Builder builder) {
      return builder.stateStore;
    }

    public Builder setStateStore(LocationPermissionStore stateStore) {
      this.stateStore = stateStore;
      return this;
    }

    public LocationStateMonitor build() {
      return new LocationStateMonitor(this);
    }
  }
}
