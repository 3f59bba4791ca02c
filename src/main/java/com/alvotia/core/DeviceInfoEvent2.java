/*
 * Wraps a DeviceInfo as an event of type "device_info_event" and flattens it into one property
 * map. getProperties merges the maps produced by per-section mappers, then adds single values
 * under fixed short keys through CollectionUtils2.putIfNotNull. Instances come from the Builder:
 * call setDeviceInfo, then buildEvent. Calling build() only returns the builder, which lets the
 * base builder chain continue.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfoEvent2 extends CommonTypeBase {
  private final DeviceInfo deviceInfo2;

  /**
   * The builder's DeviceInfo must be set, because getProperties dereferences deviceInfo2 without a
   * check.
   */
  public DeviceInfoEvent2(DeviceInfoEvent2.Builder builder) {
    super(builder);
    this.deviceInfo2 = DeviceInfoEvent2.Builder.getDeviceInfo(builder);
  }

  @Override
  public String getEventType() {
    return "device_info_event";
  }

  @Override
  public Map<String, Serializable> getProperties() {
    Map<String, Serializable> properties = new HashMap<>();

    // Maps are merged in this order, so when two mappers emit the same key the later one wins.
    properties.putAll(BatteryDataMapper.toMap(deviceInfo2.getBatteryInfo()));
    properties.putAll(RequestParams.toParams(deviceInfo2.getConfigurationInfo()));
    properties.putAll(DeviceInfoMapper2.toMap(deviceInfo2.getDisplayInfo()));
    properties.putAll(DeviceInfoMapper3.toMap(deviceInfo2.getGeneralInfo()));
    properties.putAll(DeviceInfoMapper4.toMap(deviceInfo2.getHardwareInfo()));
    properties.putAll(ParamsMapper.toMap(deviceInfo2.getStorageInfo()));
    properties.putAll(ParamsBuilder.buildParams(deviceInfo2.getNetworkInfo()));
    properties.putAll(ResultMapper.toMap(deviceInfo2.getRingtoneInfo()));
    properties.putAll(NetworkInfoMapper.toMap(deviceInfo2.getTelephonyInfo()));
    properties.putAll(WallpaperInfoParamsMapper.toParamsMap(deviceInfo2.getWallpaperInfo()));
    // These keys are written after all the merged maps, so they override any identical key a
    // mapper produced.
    CollectionUtils2.putIfNotNull(properties, "nfcen", deviceInfo2.isNfcEnabled());
    CollectionUtils2.putIfNotNull(properties, "tram", deviceInfo2.getTotalRam());
    CollectionUtils2.putIfNotNull(properties, "eia", ProviderReadingMapper.toMaps(deviceInfo2.getEncryptedInstalledApps()));
    CollectionUtils2.putIfNotNull(properties, "drmid", deviceInfo2.getDrmId());
    CollectionUtils2.putIfNotNull(properties, "irrbtmp", deviceInfo2.getIrregularityBitmap());
    CollectionUtils2.putIfNotNull(properties, "lupts", deviceInfo2.getLastUpdateTimestamp());
    CollectionUtils2.putIfNotNull(properties, "fints", deviceInfo2.getFirstInstallTimestamp());
    CollectionUtils2.putIfNotNull(properties, "cvfp", deviceInfo2.getCanvasFingerprint());

    return properties;
  }

  public static class Builder extends BaseEvent.BaseEventBuilder<DeviceInfoEvent2.Builder> {
    private DeviceInfo deviceInfo3;

    public static DeviceInfo getDeviceInfo(DeviceInfoEvent2.Builder builder) {
      return builder.deviceInfo3;
    }

    public DeviceInfoEvent2.Builder setDeviceInfo(DeviceInfo deviceInfo) {
      this.deviceInfo3 = deviceInfo;
      return this;
    }

    /**
     * Returns the builder itself rather than an event; buildEvent is what constructs the
     * DeviceInfoEvent2.
     */
    @Override
    public DeviceInfoEvent2.Builder build() {
      return this;
    }

    public DeviceInfoEvent2 buildEvent() {
      return new DeviceInfoEvent2(this);
    }
  }
}
