/*
 * Immutable Marker3 event that records one scheduler trigger: its action, trigger type and
 * timestamp. It also holds three optional values: an original timestamp, a time difference and a
 * standby bucket. The optional values use boxed types, so null means they were never set.
 * Instances are made through the public Builder, whose fields the private constructor reads
 * directly. equals, hashCode and toString all cover the same six fields.
 */
package com.alvotia.core;

public class SchedulerTriggeredEvent implements Marker3 {

  private final String action;

  /**
   * A primitive field, so it is 0 when setTimestamp is never called.
   */
  private final long timestamp;

  private final String triggerType;

  /**
   * Boxed so that an unset value stays null instead of 0.
   */
  private final Long originalTimestamp;

  private final Long timeDifference;

  private final Integer standbyBucket;

  /**
   * The constructor reads the builder's private fields directly, which works because Builder is
   * nested in this class.
   */
  private SchedulerTriggeredEvent(Builder builder) {
    this.action = builder.action;
    this.timestamp = builder.timestamp;
    this.triggerType = builder.triggerType;
    this.originalTimestamp = builder.originalTimestamp;
    this.timeDifference = builder.timeDifference;
    this.standbyBucket = builder.standbyBucket;
  }

  public String getAction() {
    return action;
  }

  public Long getOriginalTimestamp() {
    return originalTimestamp;
  }

  public Integer getStandbyBucket() {
    return standbyBucket;
  }

  public Long getTimeDifference() {
    return timeDifference;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getTriggerType() {
    return triggerType;
  }

  @Override public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    SchedulerTriggeredEvent that = (SchedulerTriggeredEvent) o;

    if(timestamp != that.timestamp) return false;
    if(action != null ? !action.equals(that.action) : that.action != null) return false;
    if(triggerType != null ? !triggerType.equals(that.triggerType) : that.triggerType != null)
      return false;
    // Boxed Longs are compared with equals, not ==, so equal values match even when they are
    // different objects.
    if(originalTimestamp != null ? !originalTimestamp.equals(that.originalTimestamp)
        : that.originalTimestamp != null) return false;
    if(timeDifference != null ? !timeDifference.equals(that.timeDifference)
        : that.timeDifference != null) return false;
    return standbyBucket != null ? standbyBucket.equals(that.standbyBucket)
        : that.standbyBucket == null;
  }

  @Override public int hashCode() {
    int result = action != null ? action.hashCode() : 0;
    // Folds the long timestamp into an int by XORing its high and low halves.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    result = 31 * result + (triggerType != null ? triggerType.hashCode() : 0);
    result = 31 * result + (originalTimestamp != null ? originalTimestamp.hashCode() : 0);
    result = 31 * result + (timeDifference != null ? timeDifference.hashCode() : 0);
    // A null bucket contributes 0, the same as for the other optional fields.
    result = 31 * result + (standbyBucket != null ? standbyBucket.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    return "SchedulerTriggeredEvent{" +
        "action='" + action + '\'' +
        ", timestamp=" + timestamp +
        ", triggerType='" + triggerType + '\'' +
        ", originalTimestamp=" + originalTimestamp +
        ", timeDifference=" + timeDifference +
        ", standbyBucket=" + standbyBucket +
        '}';
  }

  public static class Builder {
    private String action;
    private String triggerType;
    private long timestamp;
    private Long originalTimestamp;
    private Long timeDifference;
    private Integer standbyBucket;

    /**
     * Unlike the RetryTask builder, this one can be created directly.
     */
    public Builder() {
    }

    public Builder setAction(String action) {
      this.action = action;
      return this;
    }

    public Builder setTriggerType(String triggerType) {
      this.triggerType = triggerType;
      return this;
    }

    public Builder setTimestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder setTimeDifference(Long timeDifference) {
      this.timeDifference = timeDifference;
      return this;
    }

    public Builder setOriginalTimestamp(Long originalTimestamp) {
      this.originalTimestamp = originalTimestamp;
      return this;
    }

    public Builder setStandbyBucket(Integer standbyBucket) {
      this.standbyBucket = standbyBucket;
      return this;
    }

    /**
     * Each call makes a new event from the builder's current values, so the builder can be reused.
     */
    public SchedulerTriggeredEvent build() {
      return new SchedulerTriggeredEvent(this);
    }
  }
}
