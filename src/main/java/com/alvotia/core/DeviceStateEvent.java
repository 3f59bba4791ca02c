/*
 * Carries one snapshot of device, app, battery, location, Wi-Fi, cell-network and permission
 * readings as a flat set of nullable fields that are filled through the nested builder and
 * afterwards only read. Callers chain setters on a DeviceStateEventBuilder and call build(), which
 * copies every builder field into a new event; toBuilder() goes the other way and returns a
 * builder pre-filled with all of an event's values, so a changed copy can be made. equals and
 * hashCode cover every field, while isEquivalentTo compares only a fixed subset, so two events can
 * be equivalent yet unequal. The builder's static getters read values out of a builder before
 * build() is called.
 */
package com.alvotia.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and is set once by the private constructor, so the builder is the only way
 * to create an instance. No field is checked for null or for range, and any field may be null when
 * its setter was never called or was given null.
 */
public class DeviceStateEvent implements Marker3 {
  /**
   * Fields use wrapper types rather than primitives, so null can stand for a value that was not
   * supplied; equals, hashCode and toString all handle null as an ordinary value.
   */
  private final String accountId;
  private final String appSignature;
  private final String appState;
  private final Double batteryTemperature;
  /**
   * Held as a String, so comparison is textual: "07" and "7" are different values here even though
   * they read as the same number.
   */
  private final String bootCount;
  private final String bootloader;
  private final String brand;
  private final String board;
  private final String buildFingerprint;
  private final Boolean debugModeOn;
  private final Boolean debuggerAttached;
  private final String device;
  private final Boolean deviceCharging;
  private final Boolean deviceDevelopmentEnabled;
  private final Boolean deviceStateFirstRun;
  private final String drmId;
  private final Long firstInstallTimestamp;
  private final Float gpsAccuracy;
  private final Double gpsLatitude;
  private final Double gpsLongitude;
  private final Boolean gpsMockedLocation;
  private final Boolean gpsPreciseLocation;
  private final String gpsProvider;
  private final Long gpsTimestamp;
  private final String hardware;
  /**
   * Compared and hashed as a single Long value, so two events whose values differ in any bit are
   * unequal; this class never inspects individual bits.
   */
  private final Long irregularityBitmap;
  /**
   * Holds the ArrayList copy made by the builder's triggerReasons setter, not the caller's
   * original list, so later changes to that original list do not reach this event.
   */
  private final List<String> triggerReasons;
  private final String lastLocationId;
  private final Long lastLocationTimestamp;
  private final Long lastUpdateTimestamp;
  private final Boolean locationSensorsOk;
  private final String manufacturer;
  /**
   * Unlike triggerReasons, this field and the other list fields keep the exact list reference that
   * the caller handed to the builder, so changes made to that list after build() show up here and
   * alter equals, hashCode and toString.
   */
  private final List<String> missingRuntimePermissions;
  private final String model;
  private final Integer networkCellId;
  private final Integer networkMcc;
  private final Integer networkMnc;
  private final String packageInstallerSource;
  private final String product;
  private final Long sequenceNumber;
  private final List<String> simOperator;
  private final List<String> undeclaredPermissions;
  /**
   * Compared and hashed through UserAddress's own equals and hashCode, so how two events compare
   * on this field depends on how that type defines those methods.
   */
  private final UserAddress userAddress;
  private final Boolean vpnConnected;
  private final Integer wallpaperId;
  private final String wifiBssid;
  private final Integer wifiLevel;
  private final Boolean wifiSensorsOk;
  private final String wifiSsid;
  private final Long wifiTimestamp;
  private final Integer batteryVoltage;
  private final Integer batteryPercentage;

  /**
   * Copies each builder field into the matching final field by plain assignment and applies no
   * defaults, so a field left unset on the builder is null here. The order of the assignments has
   * no effect because none of them reads another. The builder remains usable afterwards and can
   * build more events, each taking the builder's values at the moment build() is called.
   */
  private DeviceStateEvent(DeviceStateEventBuilder builder) {
    appSignature = builder.appSignature;
    appState = builder.appState;
    batteryPercentage = builder.batteryPercentage;
    batteryTemperature = builder.batteryTemperature;
    batteryVoltage = builder.batteryVoltage;
    bootCount = builder.bootCount;
    bootloader = builder.bootloader;
    brand = builder.brand;
    board = builder.board;
    buildFingerprint = builder.buildFingerprint;
    debugModeOn = builder.debugModeOn;
    debuggerAttached = builder.debuggerAttached;
    device = builder.device;
    deviceCharging = builder.deviceCharging;
    deviceDevelopmentEnabled = builder.deviceDevelopmentEnabled;
    deviceStateFirstRun = builder.deviceStateFirstRun;
    drmId = builder.drmId;
    firstInstallTimestamp = builder.firstInstallTimestamp;
    gpsAccuracy = builder.gpsAccuracy;
    gpsLatitude = builder.gpsLatitude;
    gpsLongitude = builder.gpsLongitude;
    gpsMockedLocation = builder.gpsMockedLocation;
    gpsPreciseLocation = builder.gpsPreciseLocation;
    gpsProvider = builder.gpsProvider;
    gpsTimestamp = builder.gpsTimestamp;
    hardware = builder.hardware;
    irregularityBitmap = builder.irregularityBitmap;
    triggerReasons = builder.triggerReasons;
    lastLocationId = builder.lastLocationId;
    lastLocationTimestamp = builder.lastLocationTimestamp;
    lastUpdateTimestamp = builder.lastUpdateTimestamp;
    locationSensorsOk = builder.locationSensorsOk;
    manufacturer = builder.manufacturer;
    missingRuntimePermissions = builder.missingRuntimePermissions;
    model = builder.model;
    networkCellId = builder.networkCellId;
    networkMcc = builder.networkMcc;
    networkMnc = builder.networkMnc;
    packageInstallerSource = builder.packageInstallerSource;
    product = builder.product;
    sequenceNumber = builder.sequenceNumber;
    simOperator = builder.simOperator;
    undeclaredPermissions = builder.undeclaredPermissions;
    userAddress = builder.userAddress;
    vpnConnected = builder.vpnConnected;
    wallpaperId = builder.wallpaperId;
    wifiBssid = builder.wifiBssid;
    wifiLevel = builder.wifiLevel;
    wifiSensorsOk = builder.wifiSensorsOk;
    wifiSsid = builder.wifiSsid;
    wifiTimestamp = builder.wifiTimestamp;
    accountId = builder.accountId;
  }

  /**
   * Returns the stored value directly, which is null when the builder never received an account
   * id.
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * Produces a new builder whose every field matches this event, so event.toBuilder().build()
   * equals the original event. triggerReasons passes through the copying setter and so gets a
   * fresh ArrayList, while the other lists and the UserAddress are handed over as the same
   * references. Setting a field on the returned builder affects only events built later, never
   * this one.
   */
  public DeviceStateEventBuilder toBuilder() {
    return new DeviceStateEventBuilder()
      .deviceStateFirstRun(deviceStateFirstRun)
      .appSignature(appSignature)
      .drmId(drmId)
      .accountId(accountId)
      .missingRuntimePermissions(missingRuntimePermissions)
      .undeclaredPermissions(undeclaredPermissions)
      .appState(appState)
      .locationSensorsOk(locationSensorsOk)
      .wifiSensorsOk(wifiSensorsOk)
      .model(model)
      .manufacturer(manufacturer)
      .irregularityBitmap(irregularityBitmap)
      .packageInstallerSource(packageInstallerSource)
      .wallpaperId(wallpaperId)
      .bootCount(bootCount)
      .deviceDevelopmentEnabled(deviceDevelopmentEnabled)
      .debugModeOn(debugModeOn)
      .debuggerAttached(debuggerAttached)
      .batteryPercentage(batteryPercentage)
      .batteryTemperature(batteryTemperature)
      .batteryVoltage(batteryVoltage)
      .deviceCharging(deviceCharging)
      .bootloader(bootloader)
      .hardware(hardware)
      .product(product)
      .device(device)
      .brand(brand)
      .board(board)
      .buildFingerprint(buildFingerprint)
      .lastLocationId(lastLocationId)
      .lastLocationTimestamp(lastLocationTimestamp)
      .gpsLatitude(gpsLatitude)
      .gpsLongitude(gpsLongitude)
      .gpsAccuracy(gpsAccuracy)
      .gpsTimestamp(gpsTimestamp)
      .gpsProvider(gpsProvider)
      .gpsPreciseLocation(gpsPreciseLocation)
      .gpsMockedLocation(gpsMockedLocation)
      .wifiBssid(wifiBssid)
      .wifiSsid(wifiSsid)
      .wifiLevel(wifiLevel)
      .wifiTimestamp(wifiTimestamp)
      .networkCellId(networkCellId)
      .networkMcc(networkMcc)
      .networkMnc(networkMnc)
      .simOperator(simOperator)
      .sequenceNumber(sequenceNumber)
      .triggerReasons(triggerReasons)
      .userAddress(userAddress)
      .vpnConnected(vpnConnected)
      .lastUpdateTimestamp(lastUpdateTimestamp)
      .firstInstallTimestamp(firstInstallTimestamp);
  }

  /**
   * @param o the reference object with which to compare.
   * @return a boolean indicating if the object is equal to this.<br>
   */
  @Override public boolean equals(Object o) {
    // The same reference is equal at once, which also skips the 52 field checks below.
    if (this == o) return true;
    // Null, or any other runtime class with subclasses included, is unequal; requiring the exact
    // same class keeps equals symmetric between the two sides.
    if (o == null || getClass() != o.getClass()) return false;

    final DeviceStateEvent that = (DeviceStateEvent) o;

    // Every check below follows the same null-safe pattern: if this side is null, the other side
    // must be null too; otherwise the wrapper's own equals decides. The checks run in the same
    // field order as hashCode, toBuilder and toString, and the first mismatch returns false.
    if (deviceStateFirstRun != null ? !deviceStateFirstRun.equals(that.deviceStateFirstRun)
      : that.deviceStateFirstRun != null) {
      return false;
    }
    if (appSignature != null ? !appSignature.equals(that.appSignature)
      : that.appSignature != null) {
      return false;
    }
    if (drmId != null ? !drmId.equals(that.drmId) : that.drmId != null) {
      return false;
    }
    if (accountId != null ? !accountId.equals(that.accountId) : that.accountId != null) {
      return false;
    }
    // Lists are compared with List.equals, so element order matters: [A, B] and [B, A] are
    // unequal, and an empty list is unequal to null.
    if (missingRuntimePermissions != null ? !missingRuntimePermissions.equals(
      that.missingRuntimePermissions) : that.missingRuntimePermissions != null) {
      return false;
    }
    if (undeclaredPermissions != null ? !undeclaredPermissions.equals(
      that.undeclaredPermissions) : that.undeclaredPermissions != null) {
      return false;
    }
    if (appState != null ? !appState.equals(that.appState) : that.appState != null) {
      return false;
    }
    if (locationSensorsOk != null ? !locationSensorsOk.equals(that.locationSensorsOk)
      : that.locationSensorsOk != null) {
      return false;
    }
    if (wifiSensorsOk != null ? !wifiSensorsOk.equals(that.wifiSensorsOk)
      : that.wifiSensorsOk != null) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (manufacturer != null ? !manufacturer.equals(that.manufacturer)
      : that.manufacturer != null) {
      return false;
    }
    if (irregularityBitmap != null ? !irregularityBitmap.equals(that.irregularityBitmap)
      : that.irregularityBitmap != null) {
      return false;
    }
    if (packageInstallerSource != null ? !packageInstallerSource.equals(that.packageInstallerSource)
      : that.packageInstallerSource != null) {
      return false;
    }
    if (wallpaperId != null ? !wallpaperId.equals(that.wallpaperId)
      : that.wallpaperId != null) {
      return false;
    }
    if (bootCount != null ? !bootCount.equals(that.bootCount)
      : that.bootCount != null) {
      return false;
    }
    if (deviceDevelopmentEnabled != null ? !deviceDevelopmentEnabled.equals(that.deviceDevelopmentEnabled)
      : that.deviceDevelopmentEnabled != null) {
      return false;
    }
    if (debugModeOn != null ? !debugModeOn.equals(that.debugModeOn)
      : that.debugModeOn != null) {
      return false;
    }
    if (debuggerAttached != null ? !debuggerAttached.equals(that.debuggerAttached)
      : that.debuggerAttached != null) {
      return false;
    }
    if (batteryPercentage != null ? !batteryPercentage.equals(that.batteryPercentage)
      : that.batteryPercentage != null) {
      return false;
    }
    // Double.equals compares bit patterns, so two NaN temperatures count as equal while 0.0 and
    // -0.0 do not, which is the reverse of the == operator on primitive doubles.
    if (batteryTemperature != null ? !batteryTemperature.equals(that.batteryTemperature)
      : that.batteryTemperature != null) {
      return false;
    }
    if (batteryVoltage != null ? !batteryVoltage.equals(that.batteryVoltage)
      : that.batteryVoltage != null) {
      return false;
    }
    if (deviceCharging != null ? !deviceCharging.equals(that.deviceCharging)
      : that.deviceCharging != null) {
      return false;
    }
    if (bootloader != null ? !bootloader.equals(that.bootloader)
      : that.bootloader != null) {
      return false;
    }
    if (hardware != null ? !hardware.equals(that.hardware)
      : that.hardware != null) {
      return false;
    }
    if (product != null ? !product.equals(that.product)
      : that.product != null) {
      return false;
    }
    if (device != null ? !device.equals(that.device)
      : that.device != null) {
      return false;
    }
    if (brand != null ? !brand.equals(that.brand)
      : that.brand != null) {
      return false;
    }
    if (board != null ? !board.equals(that.board)
      : that.board != null) {
      return false;
    }
    if (buildFingerprint != null ? !buildFingerprint.equals(that.buildFingerprint)
      : that.buildFingerprint != null) {
      return false;
    }
    if (lastLocationId != null ? !lastLocationId.equals(that.lastLocationId)
      : that.lastLocationId != null) {
      return false;
    }
    if (lastLocationTimestamp != null ? !lastLocationTimestamp.equals(that.lastLocationTimestamp)
      : that.lastLocationTimestamp != null) {
      return false;
    }
    // Coordinates are compared exactly, with no tolerance: a latitude of 52.0000001 is unequal to
    // 52.0, so any two fixes that differ even slightly make the events unequal.
    if (gpsLatitude != null ? !gpsLatitude.equals(that.gpsLatitude)
      : that.gpsLatitude != null) {
      return false;
    }
    if (gpsLongitude != null ? !gpsLongitude.equals(that.gpsLongitude)
      : that.gpsLongitude != null) {
      return false;
    }
    // Float.equals follows the same bit-pattern rule as Double.equals, so a NaN accuracy equals
    // another NaN accuracy here.
    if (gpsAccuracy != null ? !gpsAccuracy.equals(that.gpsAccuracy)
      : that.gpsAccuracy != null) {
      return false;
    }
    if (gpsTimestamp != null ? !gpsTimestamp.equals(that.gpsTimestamp)
      : that.gpsTimestamp != null) {
      return false;
    }
    if (gpsProvider != null ? !gpsProvider.equals(that.gpsProvider)
      : that.gpsProvider != null) {
      return false;
    }
    if (gpsPreciseLocation != null ? !gpsPreciseLocation.equals(that.gpsPreciseLocation)
      : that.gpsPreciseLocation != null) {
      return false;
    }
    if (gpsMockedLocation != null ? !gpsMockedLocation.equals(that.gpsMockedLocation)
      : that.gpsMockedLocation != null) {
      return false;
    }
    if (wifiBssid != null ? !wifiBssid.equals(that.wifiBssid)
      : that.wifiBssid != null) {
      return false;
    }
    if (wifiSsid != null ? !wifiSsid.equals(that.wifiSsid)
      : that.wifiSsid != null) {
      return false;
    }
    if (wifiLevel != null ? !wifiLevel.equals(that.wifiLevel)
      : that.wifiLevel != null) {
      return false;
    }
    if (wifiTimestamp != null ? !wifiTimestamp.equals(that.wifiTimestamp)
      : that.wifiTimestamp != null) {
      return false;
    }
    if (networkCellId != null ? !networkCellId.equals(that.networkCellId)
      : that.networkCellId != null) {
      return false;
    }
    if (networkMcc != null ? !networkMcc.equals(that.networkMcc)
      : that.networkMcc != null) {
      return false;
    }
    if (networkMnc != null ? !networkMnc.equals(that.networkMnc)
      : that.networkMnc != null) {
      return false;
    }
    // Order-sensitive list comparison, the same as for the permission lists: two operator lists
    // with the same entries in a different order make the events unequal.
    if (simOperator != null ? !simOperator.equals(that.simOperator)
      : that.simOperator != null) {
      return false;
    }
    if (sequenceNumber != null ? !sequenceNumber.equals(that.sequenceNumber)
      : that.sequenceNumber != null) {
      return false;
    }
    if (triggerReasons != null ? !triggerReasons.equals(that.triggerReasons)
      : that.triggerReasons != null) {
      return false;
    }
    // Delegates to UserAddress.equals once this side is non-null; with both sides null the check
    // passes.
    if (userAddress != null ? !userAddress.equals(that.userAddress)
      : that.userAddress != null) {
      return false;
    }
    if (vpnConnected != null ? !vpnConnected.equals(that.vpnConnected)
      : that.vpnConnected != null) {
      return false;
    }
    if (lastUpdateTimestamp != null ? !lastUpdateTimestamp.equals(that.lastUpdateTimestamp)
      : that.lastUpdateTimestamp != null) {
      return false;
    }
    // The last field decides the result directly instead of returning false on a mismatch;
    // reaching this point means all 51 earlier fields matched.
    return firstInstallTimestamp != null ? firstInstallTimestamp.equals(that.firstInstallTimestamp)
      : that.firstInstallTimestamp == null;
  }

  /**
   * Folds every field into one int using the 31-multiplier scheme, in the same order as equals, so
   * equal events always produce equal hashes; a null field adds 0. Example: with only
   * deviceStateFirstRun = TRUE (hash 1231), the first step gives 1231, and the next step with a
   * null appSignature gives 31 * 1231 + 0 = 38161. The products soon exceed Integer.MAX_VALUE and
   * wrap silently, which the scheme allows.
   */
  @Override public int hashCode() {
    int result = deviceStateFirstRun != null ? deviceStateFirstRun.hashCode() : 0;
    result = 31 * result + (appSignature != null ? appSignature.hashCode() : 0);
    result = 31 * result + (drmId != null ? drmId.hashCode() : 0);
    result = 31 * result + (accountId != null ? accountId.hashCode() : 0);
    // List hashes depend on both element order and contents, so changing a stored list after the
    // event has been placed in a HashSet, or used as a HashMap key, changes the event's hash and
    // can leave it unfindable there.
    result = 31 * result + (missingRuntimePermissions != null ? missingRuntimePermissions.hashCode()
      : 0);
    result = 31 * result + (undeclaredPermissions != null ? undeclaredPermissions.hashCode() : 0);
    result = 31 * result + (appState != null ? appState.hashCode() : 0);
    result = 31 * result + (locationSensorsOk != null ? locationSensorsOk.hashCode() : 0);
    result = 31 * result + (wifiSensorsOk != null ? wifiSensorsOk.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (manufacturer != null ? manufacturer.hashCode() : 0);
    result = 31 * result + (irregularityBitmap != null ? irregularityBitmap.hashCode() : 0);
    result = 31 * result + (packageInstallerSource != null ? packageInstallerSource.hashCode() : 0);
    result = 31 * result + (wallpaperId != null ? wallpaperId.hashCode() : 0);
    result = 31 * result + (bootCount != null ? bootCount.hashCode() : 0);
    result = 31 * result
      + (deviceDevelopmentEnabled != null ? deviceDevelopmentEnabled.hashCode() : 0);
    result = 31 * result
      + (debugModeOn != null ? debugModeOn.hashCode() : 0);
    result = 31 * result
      + (debuggerAttached != null ? debuggerAttached.hashCode() : 0);
    result = 31 * result
      + (batteryPercentage != null ? batteryPercentage.hashCode() : 0);
    // Double.hashCode is derived from the value's bits, matching Double.equals, so two NaN
    // temperatures hash alike while 0.0 and -0.0 generally do not.
    result = 31 * result
      + (batteryTemperature != null ? batteryTemperature.hashCode() : 0);
    result = 31 * result
      + (batteryVoltage != null ? batteryVoltage.hashCode() : 0);
    result = 31 * result
      + (deviceCharging != null ? deviceCharging.hashCode() : 0);
    result = 31 * result + (bootloader != null ? bootloader.hashCode() : 0);
    result = 31 * result + (hardware != null ? hardware.hashCode() : 0);
    result = 31 * result + (product != null ? product.hashCode() : 0);
    result = 31 * result + (device != null ? device.hashCode() : 0);
    result = 31 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + (board != null ? board.hashCode() : 0);
    result = 31 * result + (buildFingerprint != null ? buildFingerprint.hashCode() : 0);
    result = 31 * result + (lastLocationId != null ? lastLocationId.hashCode() : 0);
    result = 31 * result + (lastLocationTimestamp != null ? lastLocationTimestamp.hashCode() : 0);
    result = 31 * result + (gpsLatitude != null ? gpsLatitude.hashCode() : 0);
    result = 31 * result + (gpsLongitude != null ? gpsLongitude.hashCode() : 0);
    result = 31 * result + (gpsAccuracy != null ? gpsAccuracy.hashCode() : 0);
    result = 31 * result + (gpsTimestamp != null ? gpsTimestamp.hashCode() : 0);
    result = 31 * result + (gpsProvider != null ? gpsProvider.hashCode() : 0);
    result = 31 * result + (gpsPreciseLocation != null ? gpsPreciseLocation.hashCode() : 0);
    result = 31 * result + (gpsMockedLocation != null ? gpsMockedLocation.hashCode() : 0);
    result = 31 * result + (wifiBssid != null ? wifiBssid.hashCode() : 0);
    result = 31 * result + (wifiSsid != null ? wifiSsid.hashCode() : 0);
    result = 31 * result + (wifiLevel != null ? wifiLevel.hashCode() : 0);
    result = 31 * result + (wifiTimestamp != null ? wifiTimestamp.hashCode() : 0);
    result = 31 * result + (networkCellId != null ? networkCellId.hashCode() : 0);
    result = 31 * result + (networkMcc != null ? networkMcc.hashCode() : 0);
    result = 31 * result + (networkMnc != null ? networkMnc.hashCode() : 0);
    result = 31 * result + (simOperator != null ? simOperator.hashCode() : 0);
    result = 31 * result + (sequenceNumber != null ? sequenceNumber.hashCode() : 0);
    result = 31 * result + (triggerReasons != null ? triggerReasons.hashCode() : 0);
    result = 31 * result + (userAddress != null ? userAddress.hashCode() : 0);
    result = 31 * result + (vpnConnected != null ? vpnConnected.hashCode() : 0);
    result = 31 * result + (lastUpdateTimestamp != null ? lastUpdateTimestamp.hashCode() : 0);
    result = 31 * result + (firstInstallTimestamp != null ? firstInstallTimestamp.hashCode() : 0);
    return result;
  }

  /**
   * Compares only the fields that describe the device and app setup, ignoring
   * the volatile sensor, location and timing data.
   */
  public boolean isEquivalentTo(Object o) {
    // Uses the same two guards as equals: an identical reference returns true, and null or a
    // different class returns false.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final DeviceStateEvent that = (DeviceStateEvent) o;


    // Checks only ten fields, in this order: appSignature, drmId, missingRuntimePermissions,
    // locationSensorsOk, wifiSensorsOk, model, manufacturer, packageInstallerSource, debugModeOn
    // and debuggerAttached. Fields such as accountId, undeclaredPermissions, appState,
    // irregularityBitmap, brand, buildFingerprint and deviceDevelopmentEnabled are never compared,
    // so events that differ only in those fields are still equivalent.
    if (appSignature != null ? !appSignature.equals(that.appSignature)
      : that.appSignature != null) {
      return false;
    }
    if (drmId != null ? !drmId.equals(that.drmId) : that.drmId != null) {
      return false;
    }
    // Compared with List.equals as in equals, so the same permissions listed in a different order
    // make two events non-equivalent.
    if (missingRuntimePermissions != null ? !missingRuntimePermissions.equals(that.missingRuntimePermissions)
      : that.missingRuntimePermissions != null) {
      return false;
    }
    if (locationSensorsOk != null ? !locationSensorsOk.equals(that.locationSensorsOk)
      : that.locationSensorsOk != null) {
      return false;
    }
    if (wifiSensorsOk != null ? !wifiSensorsOk.equals(that.wifiSensorsOk)
      : that.wifiSensorsOk != null) {
      return false;
    }
    if (model != null ? !model.equals(that.model) : that.model != null) {
      return false;
    }
    if (manufacturer != null ? !manufacturer.equals(that.manufacturer)
      : that.manufacturer != null) {
      return false;
    }
    if (packageInstallerSource != null ? !packageInstallerSource.equals(that.packageInstallerSource)
      : that.packageInstallerSource != null) {
      return false;
    }
    if (debugModeOn != null ? !debugModeOn.equals(that.debugModeOn)
      : that.debugModeOn != null) {
      return false;
    }
    // hashCode covers every field, so equivalent events can have different hashes; grouping events
    // by equivalence in a hash-based collection would need a separate hash built over these same
    // ten fields.
    return debuggerAttached != null ? debuggerAttached.equals(that.debuggerAttached)
      : that.debuggerAttached == null;
  }

  /**
   * The getters from here down return the stored field as it is, null included, with no defaulting
   * or conversion.
   */
  public String getHardware() {
    return hardware;
  }

  public Long getIrregularityBitmap() {
    return irregularityBitmap;
  }

  public String getLastLocationId() {
    return lastLocationId;
  }

  public Long getLastLocationTimestamp() {
    return lastLocationTimestamp;
  }

  public Long getLastUpdateTimestamp() {
    return lastUpdateTimestamp;
  }

  public Boolean getLocationSensorsOk() {
    return locationSensorsOk;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  /**
   * Returns the stored list itself rather than a copy, so a caller that modifies it changes this
   * event, including the results of its equals and hashCode.
   */
  public List<String> getMissingRuntimePermissions() {
    return missingRuntimePermissions;
  }

  public String getModel() {
    return model;
  }

  public Integer getNetworkCellId() {
    return networkCellId;
  }

  public Integer getNetworkMcc() {
    return networkMcc;
  }

  public Integer getNetworkMnc() {
    return networkMnc;
  }

  public String getPackageInstallerSource() {
    return packageInstallerSource;
  }

  public String getProduct() {
    return product;
  }

  public Long getSequenceNumber() {
    return sequenceNumber;
  }

  public List<String> getSimOperator() {
    return simOperator;
  }

  /**
   * Returns the same ArrayList the builder created, which is also what the builder's static
   * getTriggerReasons returns. The builder and every event built from it before the next
   * triggerReasons call share that one list.
   */
  public List<String> getTriggerReasons() {
    return triggerReasons;
  }

  public List<String> getUndeclaredPermissions() {
    return undeclaredPermissions;
  }

  /**
   * Returns the shared UserAddress reference that was given to the builder.
   */
  public UserAddress getUserAddress() {
    return userAddress;
  }

  public Boolean getVpnConnected() {
    return vpnConnected;
  }

  public Integer getWallpaperId() {
    return wallpaperId;
  }

  public String getWifiBssid() {
    return wifiBssid;
  }

  public Integer getWifiLevel() {
    return wifiLevel;
  }

  public Boolean getWifiSensorsOk() {
    return wifiSensorsOk;
  }

  public String getWifiSsid() {
    return wifiSsid;
  }

  public Long getWifiTimestamp() {
    return wifiTimestamp;
  }

  public String getAppSignature() {
    return appSignature;
  }

  public String getAppState() {
    return appState;
  }

  public Integer getBatteryPercentage() {
    return batteryPercentage;
  }

  public Double getBatteryTemperature() {
    return batteryTemperature;
  }

  public Integer getBatteryVoltage() {
    return batteryVoltage;
  }

  public String getBoard() {
    return board;
  }

  public String getBootCount() {
    return bootCount;
  }

  public String getBootloader() {
    return bootloader;
  }

  public String getBrand() {
    return brand;
  }

  public String getBuildFingerprint() {
    return buildFingerprint;
  }

  public Boolean getDebugModeOn() {
    return debugModeOn;
  }

  public Boolean getDebuggerAttached() {
    return debuggerAttached;
  }

  public String getDevice() {
    return device;
  }

  public Boolean getDeviceCharging() {
    return deviceCharging;
  }

  public Boolean getDeviceDevelopmentEnabled() {
    return deviceDevelopmentEnabled;
  }

  public Boolean getDeviceStateFirstRun() {
    return deviceStateFirstRun;
  }

  public String getDrmId() {
    return drmId;
  }

  public Long getFirstInstallTimestamp() {
    return firstInstallTimestamp;
  }

  public Float getGpsAccuracy() {
    return gpsAccuracy;
  }

  public Double getGpsLatitude() {
    return gpsLatitude;
  }

  public Double getGpsLongitude() {
    return gpsLongitude;
  }

  public Boolean getGpsMockedLocation() {
    return gpsMockedLocation;
  }

  public Boolean getGpsPreciseLocation() {
    return gpsPreciseLocation;
  }

  public String getGpsProvider() {
    return gpsProvider;
  }

  public Long getGpsTimestamp() {
    return gpsTimestamp;
  }

  /**
   * Prints every field in the equals order. String fields are wrapped in single quotes, so a null
   * string prints as model='null', while null numbers, booleans and lists print as bare null, as
   * in wifiLevel=null. Lists use their own toString, as in [A, B]. Coordinates, Wi-Fi names and
   * identifiers appear in the output exactly as stored.
   */
  @Override public String toString() {
    return "DeviceStateEvent{" +
      "deviceStateFirstRun=" + deviceStateFirstRun +
      ", appSignature='" + appSignature + '\'' +
      ", drmId='" + drmId + '\'' +
      ", accountId='" + accountId + '\'' +
      ", missingRuntimePermissions=" + missingRuntimePermissions +
      ", undeclaredPermissions=" + undeclaredPermissions +
      ", appState='" + appState + '\'' +
      ", locationSensorsOk=" + locationSensorsOk +
      ", wifiSensorsOk=" + wifiSensorsOk +
      ", model='" + model + '\'' +
      ", manufacturer='" + manufacturer + '\'' +
      ", irregularityBitmap=" + irregularityBitmap +
      ", packageInstallerSource='" + packageInstallerSource + '\'' +
      ", wallpaperId=" + wallpaperId +
      ", bootCount='" + bootCount + '\'' +
      ", deviceDevelopmentEnabled=" + deviceDevelopmentEnabled +
      ", debugModeOn=" + debugModeOn +
      ", debuggerAttached=" + debuggerAttached +
      ", batteryPercentage=" + batteryPercentage +
      ", batteryTemperature=" + batteryTemperature +
      ", batteryVoltage=" + batteryVoltage +
      ", deviceCharging=" + deviceCharging +
      ", bootloader='" + bootloader + '\'' +
      ", hardware='" + hardware + '\'' +
      ", product='" + product + '\'' +
      ", device='" + device + '\'' +
      ", brand='" + brand + '\'' +
      ", board='" + board + '\'' +
      ", buildFingerprint='" + buildFingerprint + '\'' +
      ", lastLocationId='" + lastLocationId + '\'' +
      ", lastLocationTimestamp=" + lastLocationTimestamp +
      ", gpsLatitude=" + gpsLatitude +
      ", gpsLongitude=" + gpsLongitude +
      ", gpsAccuracy=" + gpsAccuracy +
      ", gpsTimestamp=" + gpsTimestamp +
      ", gpsProvider='" + gpsProvider + '\'' +
      ", gpsPreciseLocation=" + gpsPreciseLocation +
      ", gpsMockedLocation=" + gpsMockedLocation +
      ", wifiBssid='" + wifiBssid + '\'' +
      ", wifiSsid='" + wifiSsid + '\'' +
      ", wifiLevel=" + wifiLevel +
      ", wifiTimestamp=" + wifiTimestamp +
      ", networkCellId=" + networkCellId +
      ", networkMcc=" + networkMcc +
      ", networkMnc=" + networkMnc +
      ", simOperator=" + simOperator +
      ", sequenceNumber=" + sequenceNumber +
      ", triggerReasons=" + triggerReasons +
      ", userAddress=" + userAddress +
      ", vpnConnected=" + vpnConnected +
      ", lastUpdateTimestamp=" + lastUpdateTimestamp +
      ", firstInstallTimestamp=" + firstInstallTimestamp +
      '}';
  }

  /**
   * A mutable collector whose fields are plain and unsynchronized, so filling one builder from
   * several threads at once needs outside locking. Each setter stores its argument and returns
   * this, so calls chain in any order and a later call for the same field overwrites the earlier
   * value; every setter accepts null.
   */
  public static class DeviceStateEventBuilder {
    /**
     * The fields start as null and mirror the event's fields one to one; build() reads all of
     * them.
     */
    private Boolean deviceStateFirstRun;
    private String appSignature;
    private String drmId;
    private String accountId;
    private List<String> missingRuntimePermissions;
    private List<String> undeclaredPermissions;
    private String appState;
    private Boolean locationSensorsOk;
    private Boolean wifiSensorsOk;
    private String model;
    private String manufacturer;
    private Long irregularityBitmap;
    private String packageInstallerSource;
    private Integer wallpaperId;
    private String bootCount;
    private Boolean deviceDevelopmentEnabled;
    private Boolean debugModeOn;
    private Boolean debuggerAttached;
    private Integer batteryPercentage;
    private Double batteryTemperature;
    private Integer batteryVoltage;
    private Boolean deviceCharging;
    private String bootloader;
    private String hardware;
    private String product;
    private String device;
    private String brand;
    private String board;
    private String buildFingerprint;
    private String lastLocationId;
    private Long lastLocationTimestamp;
    private Double gpsLatitude;
    private Double gpsLongitude;
    private Float gpsAccuracy;
    private Long gpsTimestamp;
    private String gpsProvider;
    private Boolean gpsPreciseLocation;
    private Boolean gpsMockedLocation;
    private String wifiBssid;
    private String wifiSsid;
    private Integer wifiLevel;
    private Long wifiTimestamp;
    private Integer networkCellId;
    private Integer networkMcc;
    private Integer networkMnc;
    private List<String> simOperator;
    private Long sequenceNumber;
    private List<String> triggerReasons;
    private UserAddress userAddress;
    private Boolean vpnConnected;
    private Long lastUpdateTimestamp;
    private Long firstInstallTimestamp;

    /**
     * Stores the argument without any check; no setter validates format or range, so any
     * validation has to happen before build().
     */
    public DeviceStateEventBuilder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    /**
     * The no-argument constructor leaves every field null, so an event built straight away has all
     * 52 fields null and compares equal to any other all-null event.
     */
    public DeviceStateEventBuilder() {
    }

    public DeviceStateEventBuilder appSignature(String appSignature) {
      this.appSignature = appSignature;
      return this;
    }

    public DeviceStateEventBuilder appState(String appState) {
      this.appState = appState;
      return this;
    }

    /**
     * Stores the caller's list reference without copying it, so the caller can still change what
     * the built event holds by changing that list.
     */
    public DeviceStateEventBuilder undeclaredPermissions(List<String> undeclaredPermissions) {
      this.undeclaredPermissions = undeclaredPermissions;
      return this;
    }

    public DeviceStateEventBuilder deviceStateFirstRun(Boolean deviceStateFirstRun) {
      this.deviceStateFirstRun = deviceStateFirstRun;
      return this;
    }

    public DeviceStateEventBuilder wallpaperId(Integer wallpaperId) {
      this.wallpaperId = wallpaperId;
      return this;
    }

    public DeviceStateEventBuilder brand(String brand) {
      this.brand = brand;
      return this;
    }

    public DeviceStateEventBuilder locationSensorsOk(Boolean locationSensorsOk) {
      this.locationSensorsOk = locationSensorsOk;
      return this;
    }

    public DeviceStateEventBuilder device(String device) {
      this.device = device;
      return this;
    }

    public DeviceStateEventBuilder drmId(String drmId) {
      this.drmId = drmId;
      return this;
    }

    public DeviceStateEventBuilder gpsProvider(String gpsProvider) {
      this.gpsProvider = gpsProvider;
      return this;
    }

    public DeviceStateEventBuilder hardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    public DeviceStateEventBuilder lastLocationId(String lastLocationId) {
      this.lastLocationId = lastLocationId;
      return this;
    }

    public DeviceStateEventBuilder manufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    public DeviceStateEventBuilder model(String model) {
      this.model = model;
      return this;
    }

    public DeviceStateEventBuilder packageInstallerSource(String packageInstallerSource) {
      this.packageInstallerSource = packageInstallerSource;
      return this;
    }

    public DeviceStateEventBuilder product(String product) {
      this.product = product;
      return this;
    }

    public DeviceStateEventBuilder wifiBssid(String wifiBssid) {
      this.wifiBssid = wifiBssid;
      return this;
    }

    public DeviceStateEventBuilder wifiSsid(String wifiSsid) {
      this.wifiSsid = wifiSsid;
      return this;
    }

    /**
     * Stores the reference as given, like undeclaredPermissions, so the same order-sensitive list
     * later drives both equals and isEquivalentTo.
     */
    public DeviceStateEventBuilder missingRuntimePermissions(List<String> missingRuntimePermissions) {
      this.missingRuntimePermissions = missingRuntimePermissions;
      return this;
    }

    public DeviceStateEventBuilder debuggerAttached(Boolean debuggerAttached) {
      this.debuggerAttached = debuggerAttached;
      return this;
    }

    public DeviceStateEventBuilder irregularityBitmap(Long irregularityBitmap) {
      this.irregularityBitmap = irregularityBitmap;
      return this;
    }

    public DeviceStateEventBuilder deviceDevelopmentEnabled(Boolean deviceDevelopmentEnabled) {
      this.deviceDevelopmentEnabled = deviceDevelopmentEnabled;
      return this;
    }

    public DeviceStateEventBuilder bootCount(String bootCount) {
      this.bootCount = bootCount;
      return this;
    }

    public DeviceStateEventBuilder bootloader(String bootloader) {
      this.bootloader = bootloader;
      return this;
    }

    public DeviceStateEventBuilder gpsPreciseLocation(Boolean gpsPreciseLocation) {
      this.gpsPreciseLocation = gpsPreciseLocation;
      return this;
    }

    public DeviceStateEventBuilder buildFingerprint(String buildFingerprint) {
      this.buildFingerprint = buildFingerprint;
      return this;
    }

    public DeviceStateEventBuilder vpnConnected(Boolean vpnConnected) {
      this.vpnConnected = vpnConnected;
      return this;
    }

    public DeviceStateEventBuilder wifiSensorsOk(Boolean wifiSensorsOk) {
      this.wifiSensorsOk = wifiSensorsOk;
      return this;
    }

    public DeviceStateEventBuilder debugModeOn(Boolean debugModeOn) {
      this.debugModeOn = debugModeOn;
      return this;
    }

    public DeviceStateEventBuilder batteryVoltage(Integer batteryVoltage) {
      this.batteryVoltage = batteryVoltage;
      return this;
    }

    public DeviceStateEventBuilder deviceCharging(Boolean deviceCharging) {
      this.deviceCharging = deviceCharging;
      return this;
    }

    public DeviceStateEventBuilder board(String board) {
      this.board = board;
      return this;
    }

    public DeviceStateEventBuilder networkMnc(Integer networkMnc) {
      this.networkMnc = networkMnc;
      return this;
    }

    public DeviceStateEventBuilder gpsMockedLocation(Boolean gpsMockedLocation) {
      this.gpsMockedLocation = gpsMockedLocation;
      return this;
    }

    public DeviceStateEventBuilder wifiLevel(Integer wifiLevel) {
      this.wifiLevel = wifiLevel;
      return this;
    }

    public DeviceStateEventBuilder batteryPercentage(Integer batteryPercentage) {
      this.batteryPercentage = batteryPercentage;
      return this;
    }

    public DeviceStateEventBuilder gpsLatitude(Double gpsLatitude) {
      this.gpsLatitude = gpsLatitude;
      return this;
    }

    public DeviceStateEventBuilder gpsLongitude(Double gpsLongitude) {
      this.gpsLongitude = gpsLongitude;
      return this;
    }

    public DeviceStateEventBuilder lastLocationTimestamp(Long lastLocationTimestamp) {
      this.lastLocationTimestamp = lastLocationTimestamp;
      return this;
    }

    public DeviceStateEventBuilder lastUpdateTimestamp(Long lastUpdateTimestamp) {
      this.lastUpdateTimestamp = lastUpdateTimestamp;
      return this;
    }

    public DeviceStateEventBuilder sequenceNumber(Long sequenceNumber) {
      this.sequenceNumber = sequenceNumber;
      return this;
    }

    public DeviceStateEventBuilder wifiTimestamp(Long wifiTimestamp) {
      this.wifiTimestamp = wifiTimestamp;
      return this;
    }

    public DeviceStateEventBuilder batteryTemperature(Double batteryTemperature) {
      this.batteryTemperature = batteryTemperature;
      return this;
    }

    public DeviceStateEventBuilder gpsTimestamp(Long gpsTimestamp) {
      this.gpsTimestamp = gpsTimestamp;
      return this;
    }

    public DeviceStateEventBuilder networkCellId(Integer networkCellId) {
      this.networkCellId = networkCellId;
      return this;
    }

    public DeviceStateEventBuilder networkMcc(Integer networkMcc) {
      this.networkMcc = networkMcc;
      return this;
    }

    public DeviceStateEventBuilder gpsAccuracy(Float gpsAccuracy) {
      this.gpsAccuracy = gpsAccuracy;
      return this;
    }

    /**
     * Stores the reference as given; only triggerReasons is copied on the way in.
     */
    public DeviceStateEventBuilder simOperator(List<String> simOperator) {
      this.simOperator = simOperator;
      return this;
    }

    /**
     * The only setter that copies its argument: a non-null list becomes a new ArrayList with the
     * same elements in the same order, and null stays null.
     */
    public DeviceStateEventBuilder triggerReasons(List<String> triggerReasons) {
      // Because of the copy, later changes to the caller's list, such as adding a reason, do not
      // reach the builder or any event built from it. Each call replaces the previous copy rather
      // than appending to it.
      this.triggerReasons = triggerReasons == null ? null : new ArrayList<>(triggerReasons);
      return this;
    }

    public DeviceStateEventBuilder userAddress(UserAddress userAddress) {
      this.userAddress = userAddress;
      return this;
    }

    public DeviceStateEventBuilder firstInstallTimestamp(Long firstInstallTimestamp) {
      this.firstInstallTimestamp = firstInstallTimestamp;
      return this;
    }

    /**
     * Can be called repeatedly, and each call returns a distinct event that holds the builder's
     * values at that moment. Changing the builder afterwards does not affect events already built,
     * except through the list and UserAddress references they share.
     */
    public DeviceStateEvent build() {
      return new DeviceStateEvent(this);
    }

    /**
     * The static readers take the builder as an argument and return its current field value
     * without building, for code that needs to inspect a partly filled builder. Passing null
     * throws NullPointerException at the field access.
     */
    public static Double getGpsLatitude(DeviceStateEventBuilder builder) {
      return builder.gpsLatitude;
    }

    public static Double getGpsLongitude(DeviceStateEventBuilder builder) {
      return builder.gpsLongitude;
    }

    public static Float getGpsAccuracy(DeviceStateEventBuilder builder) {
      return builder.gpsAccuracy;
    }

    public static Long getGpsTimestamp(DeviceStateEventBuilder builder) {
      return builder.gpsTimestamp;
    }

    public static String getGpsProvider(DeviceStateEventBuilder builder) {
      return builder.gpsProvider;
    }

    public static Boolean getGpsPreciseLocation(DeviceStateEventBuilder builder) {
      return builder.gpsPreciseLocation;
    }

    public static Boolean getGpsMockedLocation(DeviceStateEventBuilder builder) {
      return builder.gpsMockedLocation;
    }

    public static String getWifiBssid(DeviceStateEventBuilder builder) {
      return builder.wifiBssid;
    }

    public static String getWifiSsid(DeviceStateEventBuilder builder) {
      return builder.wifiSsid;
    }

    public static Integer getWifiLevel(DeviceStateEventBuilder builder) {
      return builder.wifiLevel;
    }

    public static Long getWifiTimestamp(DeviceStateEventBuilder builder) {
      return builder.wifiTimestamp;
    }

    public static Integer getNetworkCellId(DeviceStateEventBuilder builder) {
      return builder.networkCellId;
    }

    public static Integer getNetworkMcc(DeviceStateEventBuilder builder) {
      return builder.networkMcc;
    }

    public static Integer getNetworkMnc(DeviceStateEventBuilder builder) {
      return builder.networkMnc;
    }

    public static List<String> getSimOperator(DeviceStateEventBuilder builder) {
      return builder.simOperator;
    }

    public static Long getSequenceNumber(DeviceStateEventBuilder builder) {
      return builder.sequenceNumber;
    }

    /**
     * Returns the builder's own copy, the same list object that build() hands to new events, not
     * the list that was passed to the setter.
     */
    public static List<String> getTriggerReasons(DeviceStateEventBuilder builder) {
      return builder.triggerReasons;
    }

    public static UserAddress getUserAddress(DeviceStateEventBuilder builder) {
      return builder.userAddress;
    }

    public static Boolean getVpnConnected(DeviceStateEventBuilder builder) {
      return builder.vpnConnected;
    }

    public static Long getLastUpdateTimestamp(DeviceStateEventBuilder builder) {
      return builder.lastUpdateTimestamp;
    }

    public static Long getFirstInstallTimestamp(DeviceStateEventBuilder builder) {
      return builder.firstInstallTimestamp;
    }

    public static String getBuildFingerprint(DeviceStateEventBuilder builder) {
      return builder.buildFingerprint;
    }

    public static String getLastLocationId(DeviceStateEventBuilder builder) {
      return builder.lastLocationId;
    }

    public static Long getLastLocationTimestamp(DeviceStateEventBuilder builder) {
      return builder.lastLocationTimestamp;
    }

    /**
     * Returns whatever reference was passed to the setter, so it is the caller's original list
     * object.
     */
    public static List<String> getMissingRuntimePermissions(DeviceStateEventBuilder builder) {
      return builder.missingRuntimePermissions;
    }

    public static List<String> getUndeclaredPermissions(DeviceStateEventBuilder builder) {
      return builder.undeclaredPermissions;
    }

    public static String getAppState(DeviceStateEventBuilder builder) {
      return builder.appState;
    }

    public static Boolean getLocationSensorsOk(DeviceStateEventBuilder builder) {
      return builder.locationSensorsOk;
    }

    public static Boolean getWifiSensorsOk(DeviceStateEventBuilder builder) {
      return builder.wifiSensorsOk;
    }

    public static String getModel(DeviceStateEventBuilder builder) {
      return builder.model;
    }

    public static String getManufacturer(DeviceStateEventBuilder builder) {
      return builder.manufacturer;
    }

    public static Long getIrregularityBitmap(DeviceStateEventBuilder builder) {
      return builder.irregularityBitmap;
    }

    public static String getPackageInstallerSource(DeviceStateEventBuilder builder) {
      return builder.packageInstallerSource;
    }

    public static Integer getWallpaperId(DeviceStateEventBuilder builder) {
      return builder.wallpaperId;
    }

    public static String getBootCount(DeviceStateEventBuilder builder) {
      return builder.bootCount;
    }

    public static Boolean getDeviceDevelopmentEnabled(DeviceStateEventBuilder builder) {
      return builder.deviceDevelopmentEnabled;
    }

    public static Boolean getDebugModeOn(DeviceStateEventBuilder builder) {
      return builder.debugModeOn;
    }

    public static Boolean getDebuggerAttached(DeviceStateEventBuilder builder) {
      return builder.debuggerAttached;
    }

    public static Integer getBatteryPercentage(DeviceStateEventBuilder builder) {
      return builder.batteryPercentage;
    }

    public static Double getBatteryTemperature(DeviceStateEventBuilder builder) {
      return builder.batteryTemperature;
    }

    public static Integer getBatteryVoltage(DeviceStateEventBuilder builder) {
      return builder.batteryVoltage;
    }

    public static Boolean getDeviceCharging(DeviceStateEventBuilder builder) {
      return builder.deviceCharging;
    }

    public static String getBootloader(DeviceStateEventBuilder builder) {
      return builder.bootloader;
    }

    public static String getHardware(DeviceStateEventBuilder builder) {
      return builder.hardware;
    }

    public static String getProduct(DeviceStateEventBuilder builder) {
      return builder.product;
    }

    public static String getDevice(DeviceStateEventBuilder builder) {
      return builder.device;
    }

    public static String getBrand(DeviceStateEventBuilder builder) {
      return builder.brand;
    }

    public static String getBoard(DeviceStateEventBuilder builder) {
      return builder.board;
    }

    public static String getAppSignature(DeviceStateEventBuilder builder) {
      return builder.appSignature;
    }

    public static String getDrmId(DeviceStateEventBuilder builder) {
      return builder.drmId;
    }

    public static Boolean getDeviceStateFirstRun(DeviceStateEventBuilder builder) {
      return builder.deviceStateFirstRun;
    }

    /**
     * Returns null until accountId(...) is called; on a builder from toBuilder() it returns the
     * source event's account id.
     */
    public static String getAccountId(DeviceStateEventBuilder builder) {
      return builder.accountId;
    }
  }
}
