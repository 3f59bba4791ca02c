package com.alvotia.core;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class WifiInfoData {
  private final String bssid;
  private final String ssid;
  private final int level;
  private final int frequency;
  private final int linkSpeed;

  /**
   * All fields are copied at construction, so later changes to wifiNetwork are not seen.
   */
  public WifiInfoData(WifiNetwork wifiNetwork) {
    bssid = wifiNetwork.getBssid();
    ssid = wifiNetwork.getSsid();
    level = wifiNetwork.getLevel();
    frequency = wifiNetwork.getFrequency();
    linkSpeed = wifiNetwork.getLinkSpeed();
  }

  public Map<String, Serializable> toMap() {
    Map<String, Serializable> data = new HashMap<>();

    // Missing bssid or ssid values are left out. The numeric fields are always present.
    CollectionUtils2.putIfNotNull(data, "bssid", bssid);
    CollectionUtils2.putIfNotNull(data, "ssid", ssid);
    data.put("level", level);
    data.put("frequency", frequency);
    data.put("link_speed", linkSpeed);

    return data;
  }
}
