/*
 * Immutable value that pairs a user agent string with a wifi policy string. Equality, hash and
 * text form are all built from those two fields, and either may be null.
 */
package com.alvotia.core;

public class NetworkInfo2 {

  private final String userAgent;

  private final String wifiPolicy;

  public NetworkInfo2(String userAgent, String wifiPolicy) {
    this.userAgent = userAgent;
    this.wifiPolicy = wifiPolicy;
  }

  @Override
  public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    NetworkInfo2 that = (NetworkInfo2) o;

    // Compared field by field, where two nulls count as equal.
    if(userAgent != null ? !userAgent.equals(that.userAgent) : that.userAgent != null)
      return false;
    return wifiPolicy != null ? wifiPolicy.equals(that.wifiPolicy) : that.wifiPolicy == null;
  }

  @Override
  public int hashCode() {
    int result = userAgent != null ? userAgent.hashCode() : 0;
    // The hash mixes the same two fields that equals compares, and a null field counts as 0, so
    // equal objects share a hash.
    result = 31 * result + (wifiPolicy != null ? wifiPolicy.hashCode() : 0);
    return result;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public String getWifiPolicy() {
    return wifiPolicy;
  }

  @Override
  public String toString() {
    // The label reads NetworkInfo, not the class name.
    return "NetworkInfo{" +
        "userAgent='" + userAgent + '\'' +
        ", wifiPolicy='" + wifiPolicy + '\'' +
        '}';
  }
}
