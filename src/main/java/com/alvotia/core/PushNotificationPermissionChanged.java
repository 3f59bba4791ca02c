/*
 * Immutable event recording whether push notification permission is enabled; equality and hashing
 * depend only on that flag.
 */
package com.alvotia.core;

public class PushNotificationPermissionChanged implements Marker3 {

  private final boolean enabled;

  public PushNotificationPermissionChanged(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PushNotificationPermissionChanged that = (PushNotificationPermissionChanged) o;

    return enabled == that.enabled;

  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * 1 when enabled and 0 otherwise, so equal events always share a hash.
   */
  @Override
  public int hashCode() {
    return (enabled ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PushNotificationPermissionChanged{" +
        "isEnabled=" + enabled +
        "}";
  }
}
