/*
 * Event recording an initial standby bucket, an event date string and a sorted map of transitions.
 * Instances come only from the nested builder, since the constructor is private, and build
 * performs no checks, so any field may be null. equals and hashCode cover all three fields and
 * treat two nulls as equal.
 */
package com.alvotia.core;

import java.util.SortedMap;

public class StandbyBucketStreamEvent implements Marker3 {
  private final Integer initialStandbyBucket;
  private final String eventDate;
  /**
   * Stored as given by the builder, so later changes to that map show up in the event.
   */
  private final SortedMap<Integer, Integer> transitionsMap;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    StandbyBucketStreamEvent that = (StandbyBucketStreamEvent) o;

    // Null-safe comparison: two null buckets are equal, while a null and a non-null are not; the
    // date and map checks below follow the same pattern.
    if (initialStandbyBucket != null ? !initialStandbyBucket.equals(that.initialStandbyBucket) : that.initialStandbyBucket != null)
      return false;
    if (eventDate != null ? !eventDate.equals(that.eventDate) : that.eventDate != null) return false;
    // Map equality compares the entries, so two maps holding the same key-value pairs are equal
    // even if they are different instances.
    return transitionsMap != null ? transitionsMap.equals(that.transitionsMap) : that.transitionsMap == null ? true : false;
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, with 0 for a null field, so equal events always
    // produce equal hash codes.
    int result = initialStandbyBucket != null ? initialStandbyBucket.hashCode() : 0;
    result = 31 * result + (eventDate != null ? eventDate.hashCode() : 0);
    result = 31 * result + (transitionsMap != null ? transitionsMap.hashCode() : 0);
    return result;
  }

  private StandbyBucketStreamEvent(StandbyBucketStreamEventBuilder builder) {
    initialStandbyBucket = builder.initialStandbyBucket;
    eventDate = builder.eventDate;
    transitionsMap = builder.transitionsMap;
  }

  public String getEventDate() {
    return eventDate;
  }

  public Integer getInitialStandbyBucket() {
    return initialStandbyBucket;
  }

  public SortedMap<Integer, Integer> getTransitionsMap() {
    return transitionsMap;
  }

  @Override
  public String toString() {
    return "StandbyBucketStreamEvent{" +
      "initialStandbyBucket=" + initialStandbyBucket +
      ", eventDate='" + eventDate + '\'' +
      ", transitionsMap=" + transitionsMap +
      '}';
  }

  /**
   * Fluent builder whose setters return this so calls chain; every field starts null and build
   * passes the values on unchanged.
   */
  public static class StandbyBucketStreamEventBuilder {
    private Integer initialStandbyBucket;
    private String eventDate;
    private SortedMap<Integer, Integer> transitionsMap;

    public StandbyBucketStreamEventBuilder setInitialStandbyBucket(Integer initialStandbyBucket) {
      this.initialStandbyBucket = initialStandbyBucket;
      return this;
    }

    public StandbyBucketStreamEventBuilder setEventDate(String eventDate) {
      this.eventDate = eventDate;
      return this;
    }

    public StandbyBucketStreamEventBuilder setTransitionsMap(SortedMap<Integer, Integer> transitionsMap) {
      this.transitionsMap = transitionsMap;
      return this;
    }

    public StandbyBucketStreamEvent build() {
      return new StandbyBucketStreamEvent(this);
    }
  }
}
