/*
 * Answers permission questions for location, Bluetooth, Wi-Fi, activity recognition, storage and
 * boot completion by checking the app context through Validations. Where the platform's permission
 * names change by API level, the checks branch on the level. The two location access checks depend
 * on locationMode, which starts null. It is set either by setBackgroundMode or by StringHolder
 * events, which arrive only once subscribe registers updateListener on the event bus. Until one of
 * those happens, hasLocationAccess and hasFineLocationAccess return false.
 */
package com.alvotia.core;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class PermissionChecker implements ConnectivityProvider {

  private static final String BACKGROUND_LOCATION_PERMISSION =
      "android.permission.ACCESS_BACKGROUND_LOCATION";
  private static final String ACTIVITY_RECOGNITION_GMS_PERMISSION =
      "com.google.android.gms.permission.ACTIVITY_RECOGNITION";

  /**
   * The expected values are "BACKGROUND" and "FOREGROUND"; any other value, including null, makes
   * both location access checks return false.
   */
  public String locationMode;
  private final JobScheduler2 eventBus;

  public EventRegistration<StringHolder> updateListener;

  public PermissionChecker(Context context, JobScheduler2 eventBus) {
    AppContextHolder.init(context);
    this.eventBus = eventBus;
    // The callback only stores the received string, and it has no effect until subscribe() adds it
    // to the event bus.
    updateListener = new EventRegistration<>(SetLanleLioTipsAvailableUseCase.EVENTS,
        PermissionChecker.class.getSimpleName(), new Callback3<StringHolder>() {
      @Override
      public void onResult(StringHolder locationPermission) {
        locationMode = locationPermission.getValue();
      }
    });
  }

  @Override
  public void subscribe() {
    eventBus.addListener(StringHolder.class, updateListener);
  }

  @Override
  public List<String> getGrantedPermissions() {
    final String[] permissions = ServiceLocator.getSensorDataProvider().getPermissions();
    // Returns null rather than an empty list when the provider gives no array; Arrays.asList
    // returns a fixed-size view of the array.
    return permissions != null ? Arrays.asList(permissions) : null;
  }

  @Override
  public boolean hasBluetoothConnectPermission() {
    // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from API 31, so the single-permission checks
    // return false on older releases. hasBluetoothPermissions instead falls back to the legacy
    // BLUETOOTH and BLUETOOTH_ADMIN pair.
    if (Validations.isApi31OrLater()) {
      return hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
    }
    return false;
  }

  @Override
  public boolean hasBluetoothPermissions() {
    if (Validations.isApi31OrLater()) {
      return hasPermission(Manifest.permission.BLUETOOTH_SCAN) &&
          hasPermission(Manifest.permission.BLUETOOTH_CONNECT);
    } else {
      return hasPermission(Manifest.permission.BLUETOOTH) &&
          hasPermission(Manifest.permission.BLUETOOTH_ADMIN);
    }
  }

  @Override
  public boolean hasActivityRecognitionPermission() {
    boolean isGranted = false;

    // From API 29, both the Play services and the platform activity recognition permissions must
    // be granted; on earlier releases only the Play services one is checked.
    if (Validations.isApi29OrLater()) {
      isGranted = hasPermission(ACTIVITY_RECOGNITION_GMS_PERMISSION) &&
          hasPermission(Manifest.permission.ACTIVITY_RECOGNITION);
    } else {
      isGranted = hasPermission(ACTIVITY_RECOGNITION_GMS_PERMISSION);
    }

    return isGranted;
  }

  @Override
  public boolean hasBluetoothScanPermission() {
    if (Validations.isApi31OrLater()) {
      return hasPermission(Manifest.permission.BLUETOOTH_SCAN);
    }

    return false;
  }

  @Override
  public boolean hasLocationAccess() {
    // In BACKGROUND mode, fine or coarse location counts only together with background permission;
    // for example, coarse granted but background not gives false.
    if ("BACKGROUND".equals(locationMode)) {
      return hasAnyLocationPermission() && hasBackgroundLocationPermission();
    }

    if ("FOREGROUND".equals(locationMode)) {
      return hasAnyLocationPermission();
    }

    return false;
  }

  @Override
  public boolean hasFineLocationAccess() {
    if ("BACKGROUND".equals(locationMode)) {
      return hasFineLocationPermission() && hasBackgroundLocationPermission();
    }

    if ("FOREGROUND".equals(locationMode)) {
      return hasFineLocationPermission();
    }

    return false;
  }

  @Override
  public boolean hasBackgroundLocationPermission() {
    // ACCESS_BACKGROUND_LOCATION is a runtime permission from API 29. Before that it counts as
    // granted when it appears in the provider's list and some location permission is held.
    if (Validations.isApi29OrLater()) {
      return hasPermission(BACKGROUND_LOCATION_PERMISSION);
    }

    return (hasBackgroundLocationInList() && hasAnyLocationPermission());
  }

  @Override
  public boolean hasBackgroundLocationInList() {
    boolean isGranted = false;

    List<String> permissions = getGrantedPermissions();
    if (permissions != null) {
      isGranted = permissions.contains(BACKGROUND_LOCATION_PERMISSION);
    }

    return isGranted;
  }

  @Override
  public boolean isPermissionGranted(final String permission) {
    // Below API 23 permissions are granted at install time, so this returns true without checking.
    return !Validations.isApi23OrLater() || hasPermission(permission);
  }

  @Override
  public boolean hasPermission(final String permission) {
    return Validations.hasPermission(AppContextHolder.getAppContext(), permission);
  }

  @Override
  public boolean hasAnyLocationPermission() {
    return hasFineLocationPermission() || hasCoarseLocationPermission();
  }

  @Override
  public void setBackgroundMode() {
    // Replaces any mode received from events until the next event arrives.
    locationMode = "BACKGROUND";
  }

  @Override
  public boolean hasExternalStoragePermission() {
    return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
  }

  @Override
  public boolean hasWifiStatePermission() {
    return hasPermission(Manifest.permission.ACCESS_WIFI_STATE);
  }

  @Override
  public boolean hasChangeWifiStatePermission() {
    return hasPermission(Manifest.permission.CHANGE_WIFI_STATE);
  }

  @Override
  public boolean hasFineLocationPermission() {
    return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION);
  }

  @Override
  public boolean hasCoarseLocationPermission() {
    return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
  }

  @Override
  public boolean hasBootCompletedPermission() {
    return hasPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED);
  }
}
