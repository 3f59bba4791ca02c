/*
 * Immutable snapshot of a Wi-Fi connection's BSSID, SSID, signal level, frequency and link speed,
 * built from a platform WifiInfo or through Builder. from strips surrounding quotes from the SSID
 * and sets frequency to -1 when Validations.isApi24Trivial() is false. equals, hashCode and
 * toString cover all five fields.
 */
package com.alvotia.core;

import android.net.wifi.WifiInfo;

public class WifiNetwork {
  private final String bssid;
  private final String ssid;
  private final int level;
  private final int frequency;
  private final int linkSpeed;

  /**
   * level takes the RSSI reading. When isApi24Trivial() is false, frequency is -1 instead of a
   * reading.
   */
  public static WifiNetwork from(WifiInfo info) {
    return new Builder()
        .setBssid(info.getBSSID())
        .setSsid(stripQuotes(info.getSSID()))
        .setLevel(info.getRssi())
        .setFrequency(Validations.isApi24Trivial() ? info.getFrequency() : -1)
        .setLinkSpeed(info.getLinkSpeed())
        .build();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    WifiNetwork that = (WifiNetwork) o;

    // The primitive fields are compared first, and the nullable strings last with null-safe
    // checks.
    if (level != that.level) return false;
    if (frequency != that.frequency) return false;
    if (linkSpeed != that.linkSpeed) return false;
    if (bssid != null ? !bssid.equals(that.bssid) : that.bssid != null) return false;
    return ssid != null ? ssid.equals(that.ssid) : that.ssid == null;

  }

  @Override
  public int hashCode() {
    int result = bssid != null ? bssid.hashCode() : 0;
    result = 31 * result + (ssid != null ? ssid.hashCode() : 0);
    result = 31 * result + level;
    result = 31 * result + frequency;
    result = 31 * result + linkSpeed;
    return result;
  }

  private WifiNetwork(Builder builder) {
    this.bssid = Builder.getBssid(builder);
    this.ssid = Builder.getSsid(builder);
    this.level = Builder.getLevel(builder);
    this.frequency = Builder.getFrequency(builder);
    this.linkSpeed = Builder.getLinkSpeed(builder);
  }

  public String getBssid() {
    return bssid;
  }

  /**
   * Removes one pair of surrounding double quotes when isApi16OrLater() is true, so an SSID
   * written as "Home" with quotes becomes Home. Null or unquoted values, and any value when
   * isApi16OrLater() is false, come back unchanged.
   */
  private static String stripQuotes(String ssid) {
    return ssid != null && Validations.isApi16OrLater() && ssid.startsWith("\"") && ssid.endsWith("\"")
        ? ssid.substring(1, ssid.length() - 1) : ssid;
  }

  public int getFrequency() {
    return frequency;
  }

  public int getLevel() {
    return level;
  }

  public int getLinkSpeed() {
    return linkSpeed;
  }

  public String getSsid() {
    return ssid;
  }

  @Override
  public String toString() {
    return "WifiInfo{" +
        "bssid='" + bssid + '\'' +
        ", ssid='" + ssid + '\'' +
        ", level=" + level +
        ", frequency=" + frequency +
        ", linkSpeed=" + linkSpeed +
        '}';
  }

  /**
   * Mutable builder: unset ints stay 0 and strings stay null. from always sets all five fields.
   */
  public static class Builder {
    private String bssid;
    private String ssid;
    private int level;
    private int frequency;
    private int linkSpeed;

    public Builder setBssid(String bssid) {
      this.bssid = bssid;
      return this;
    }

    public Builder setSsid(String ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder setLinkSpeed(int linkSpeed) {
      this.linkSpeed = linkSpeed;
      return this;
    }

    public Builder setFrequency(int frequency) {
      this.frequency = frequency;
      return this;
    }

    public Builder setLevel(int level) {
      this.level = level;
      return this;
    }

    public WifiNetwork build() {
      return new WifiNetwork(this);
    }

    /**
     * These static accessors let the private WifiNetwork constructor read the builder's fields.
     */
    public static String getBssid(Builder builder) {
      return builder.bssid;
    }

    public static String getSsid(Builder builder) {
      return builder.ssid;
    }

    public static int getLevel(Builder builder) {
      return builder.level;
    }

    public static int getFrequency(Builder builder) {
      return builder.frequency;
    }

    public static int getLinkSpeed(Builder builder) {
      return builder.linkSpeed;
    }
  }
}
