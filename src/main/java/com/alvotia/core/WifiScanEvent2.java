/*
 * Event for one Wi-Fi scan: the scan results, a timestamp, the connected network and whether the 5
 * GHz band is supported. It is created only through WifiScanEventBuilder, whose build runs
 * ArgChecks on the results and the timestamp before calling the private constructor; connected
 * info and band support may stay null. equals and hashCode cover all four fields.
 */
package com.alvotia.core;

import java.util.Collection;

public class WifiScanEvent2 implements Marker3 {
  private final Collection<NetworkScanResult> scanResults;
  private final long timestamp;
  private final WifiNetwork connectedInfo;
  private final Boolean fiveGHzBandSupported;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact getClass match rather than instanceof, so a subclass instance never equals this event.
    if (o == null || getClass() != o.getClass()) return false;
    WifiScanEvent2 that = (WifiScanEvent2) o;
    if (timestamp != that.timestamp) return false;
    // No null guard here, unlike the optional fields below; scanResults is the field that build
    // checks before construction.
    if (!scanResults.equals(that.scanResults)) return false;
    if (connectedInfo != null ? !connectedInfo.equals(that.connectedInfo) : that.connectedInfo != null) return false;
    // A null band-support value equals only another null, so an unknown value differs from both
    // true and false.
    return fiveGHzBandSupported != null ? fiveGHzBandSupported.equals(that.fiveGHzBandSupported) : that.fiveGHzBandSupported == null
        ? true
        : false;
  }

  @Override
  public int hashCode() {
    int result = scanResults.hashCode();
    // Folds the 64-bit timestamp into an int by XORing its high and low halves, the same way as
    // the other value classes.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (connectedInfo != null ? connectedInfo.hashCode() : 0);
    result = 31 * result + (fiveGHzBandSupported != null ? fiveGHzBandSupported.hashCode() : 0);
    return result;
  }

  private WifiScanEvent2(WifiScanEventBuilder builder) {
    scanResults = builder.scanResults;
    timestamp = builder.timestamp;
    connectedInfo = builder.connectedInfo;
    fiveGHzBandSupported = builder.fiveGHzBandSupported;
  }

  public WifiNetwork getConnectedInfo() {
    return connectedInfo;
  }

  public Boolean getFiveGHzBandSupported() {
    return fiveGHzBandSupported;
  }

  public Collection<NetworkScanResult> getScanResults() {
    return scanResults;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "WifiScanEvent{" +
        "scanResults=" + scanResults +
        ", timestamp=" + timestamp +
        ", connectedInfo=" + connectedInfo +
        ", fiveGHzBandSupported=" + fiveGHzBandSupported +
        '}';
  }

  public static class WifiScanEventBuilder {
    private Collection<NetworkScanResult> scanResults;
    /**
     * Primitive long, so a timestamp that is never set stays 0 and is still passed to
     * checkPositive in build.
     */
    private long timestamp;
    private WifiNetwork connectedInfo;
    private Boolean fiveGHzBandSupported;

    public WifiScanEventBuilder withScanResults(Collection<NetworkScanResult> scanResults) {
      this.scanResults = scanResults;
      return this;
    }

    public WifiScanEventBuilder withTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public WifiScanEventBuilder withConnectedInfo(WifiNetwork connectedInfo) {
      this.connectedInfo = connectedInfo;
      return this;
    }

    public WifiScanEventBuilder withFiveGHzBandSupported(Boolean fiveGHzBandSupported) {
      this.fiveGHzBandSupported = fiveGHzBandSupported;
      return this;
    }

    public WifiScanEvent2 build() {
      // Both checks run before the constructor, so when either one fails no event is created.
      ArgChecks.checkNotNull((Object) scanResults, "Scan Results");
      ArgChecks.checkPositive(timestamp, "Timestamp");
      return new WifiScanEvent2(this);
    }
  }
}
