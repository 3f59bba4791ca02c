/*
 * Immutable value that records a wake-up: trigger type, timestamp, alarm origin and optional
 * geofence and activity transition types, assembled through a Builder. The nested annotations hold
 * the string values for triggerType and alarmOrigin. Because they use SOURCE retention, they exist
 * only at compile time, and nothing in this class checks values against them. equals, hashCode and
 * toString cover all five fields, and a null field equals only null.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class WakeUpTriggerEvent implements Marker3 {
  /**
   * Groups the trigger type strings. The constants are compile-time strings that can be used
   * anywhere, even though the annotation itself is dropped after compiling.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface TriggerType {

    String UNKNOWN = "unknown";
    String PREDICTOR = "predictor";
    String MEANINGFUL_TIME = "meaningful_time";

  }

  /**
   * Alarm origin strings follow the same pattern; UNKNOWN here has the same value as
   * TriggerType.UNKNOWN.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface AlarmOrigin {

    String UNKNOWN = "unknown";
    String ALARM = "alarm";
    String RECOVERY_ALARM = "recovery_alarm";
    String BOOT_COMPLETED = "boot_completed";
    String PROXIMITY_ALERT = "proximity_alert";
    String GEOFENCE = "geofence";
    String ACTIVITY_TRANSITION = "activity_transition";
  }

  private final String triggerType;
  private final long timestamp;
  private final String alarmOrigin;
  /**
   * Boxed so that null, meaning no transition was supplied, stays distinct from 0; the activity
   * field works the same way.
   */
  private final Integer geofenceTransitionType;
  private final Integer activityTransitionType;

  /**
   * Copies the builder fields. An unset timestamp stays 0 and unset references stay null.
   */
  private WakeUpTriggerEvent(final Builder builder) {
    this.triggerType = Builder.readTriggerType(builder);
    this.timestamp = Builder.readTimestamp(builder);
    this.alarmOrigin = Builder.readAlarmOrigin(builder);
    this.geofenceTransitionType = Builder.readGeofenceTransitionType(builder);
    this.activityTransitionType = Builder.readActivityTransitionType(builder);
  }

  /**
   * Requires exactly the same class, so an instance of a subclass never equals an instance of this
   * class. Each nullable field must be null on both sides or equal.
   */
  @Override public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;

    final WakeUpTriggerEvent other = (WakeUpTriggerEvent) obj;

    if (timestamp != other.timestamp) return false;
    if (triggerType != null ? !triggerType.equals(other.triggerType) : other.triggerType != null) {
      return false;
    }
    if (alarmOrigin != null ? !alarmOrigin.equals(other.alarmOrigin) : other.alarmOrigin != null) {
      return false;
    }
    if (geofenceTransitionType != null ? !geofenceTransitionType.equals(
        other.geofenceTransitionType) : other.geofenceTransitionType != null) {
      return false;
    }
    return activityTransitionType != null ? activityTransitionType.equals(
        other.activityTransitionType) : other.activityTransitionType == null;
  }

  @Override public int hashCode() {
    // Combines the fields with the multiplier 31, so their order matters; this stays consistent
    // with equals over the same five fields.
    int result = triggerType != null ? triggerType.hashCode() : 0;
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its halves, the same formula as
    // Long.hashCode.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (alarmOrigin != null ? alarmOrigin.hashCode() : 0);
    result = 31 * result + (geofenceTransitionType != null ? geofenceTransitionType.hashCode() : 0);
    result = 31 * result + (activityTransitionType != null ? activityTransitionType.hashCode() : 0);
    return result;
  }

  public Integer getActivityTransitionType() {
    return activityTransitionType;
  }

  public String getAlarmOrigin() {
    return alarmOrigin;
  }

  public Integer getGeofenceTransitionType() {
    return geofenceTransitionType;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getTriggerType() {
    return triggerType;
  }

  /**
   * Quotes the string fields; null values print as null.
   */
  @Override public String toString() {
    return "WakeUpTriggerEvent{" +
        "triggerType='" + triggerType + '\'' +
        ", timestamp=" + timestamp +
        ", alarmOrigin='" + alarmOrigin + '\'' +
        ", geofenceTransitionType=" + geofenceTransitionType +
        ", activityTransitionType=" + activityTransitionType +
        '}';
  }

  /**
   * Mutable collector whose setters return this for chaining. build can be called repeatedly, and
   * each call copies the values current at that moment into a new event.
   */
  public static class Builder {
    private String triggerType;
    private long timestamp;
    private String alarmOrigin;
    private Integer geofenceTransitionType;
    private Integer activityTransitionType;

    /**
     * These static readers are how the private constructor pulls state from the builder.
     */
    public static String readTriggerType(Builder builder) {
      return builder.triggerType;
    }

    public static long readTimestamp(Builder builder) {
      return builder.timestamp;
    }

    public Builder setTimestamp(final long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setTriggerType(final String type) {
      this.triggerType = type;
      return this;
    }

    public Builder setAlarmOrigin(final String origin) {
      this.alarmOrigin = origin;
      return this;
    }

    public Builder setGeofenceTransitionType(final Integer transitionType) {
      this.geofenceTransitionType = transitionType;
      return this;
    }

    public Builder setActivityTransitionType(final Integer transitionType) {
      this.activityTransitionType = transitionType;
      return this;
    }

    public WakeUpTriggerEvent build() {
      return new WakeUpTriggerEvent(this);
    }

    public static String readAlarmOrigin(Builder builder) {
      return builder.alarmOrigin;
    }

    public static Integer readGeofenceTransitionType(Builder builder) {
      return builder.geofenceTransitionType;
    }

    public static Integer readActivityTransitionType(Builder builder) {
      return builder.activityTransitionType;
    }
  }
}
