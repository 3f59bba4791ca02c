/*
 * Network event that wraps a MobileNetworkScanEvent and reports it under the type
 * "mobile_network_info_event", with the scan's timestamp and the cell info maps from
 * NetworkInfoMapper2 as properties.
 */
package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MobileNetworkInfoEvent extends BaseNetworkEvent {


  private MobileNetworkScanEvent networkInfo;

  private MobileNetworkInfoEvent(Builder builder) {
    super(builder);
    this.networkInfo = Builder.getNetworkInfo(builder);
  }

  @Override
  public String getEventType() {
    return "mobile_network_info_event";
  }

  /**
   * Reads networkInfo with no null check, so it must be set through withNetworkInfo. putAll runs
   * after the timestamp is stored, so a "scan_timestamp" key from the mapper would replace it.
   */
  @Override
  public Map<String, Serializable> getProperties() {
    Map<String, Serializable> properties = new HashMap<>();

    properties.put("scan_timestamp", networkInfo.getTimestamp());
    properties.putAll(NetworkInfoMapper2.toCellInfoMaps(networkInfo.getMobileNetworkInfo()));

    return properties;
  }

  public static class Builder extends BaseEvent.BaseNetworkEventBuilder<Builder> {

    private MobileNetworkScanEvent networkInfo;

    public Builder withNetworkInfo(MobileNetworkScanEvent networkInfo) {
      this.networkInfo = networkInfo;
      return this;
    }

    public static MobileNetworkScanEvent getNetworkInfo(Builder builder) {
      return builder.networkInfo;
    }

    @Override
    public Builder self() {
      return this;
    }

    public MobileNetworkInfoEvent build() {
      return new MobileNetworkInfoEvent(this);
    }
  }
}
