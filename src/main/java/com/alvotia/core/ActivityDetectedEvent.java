/*
 * Immutable value pairing a detected activity with a timestamp. equals and hashCode both use the
 * two fields, so equal events land in the same bucket of a hash-based collection.
 */
package com.alvotia.core;

public class ActivityDetectedEvent implements Marker3 {
  private final DetectedActivity2 detectedActivity;
  private final long timestamp;

  /**
   * detectedActivity must be non-null, because equals and hashCode dereference it without a check.
   */
  public ActivityDetectedEvent(DetectedActivity2 detectedActivity, long timestamp) {
    this.detectedActivity = detectedActivity;
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ActivityDetectedEvent that = (ActivityDetectedEvent) o;

    if (timestamp != that.timestamp) {
      return false;
    }
    return detectedActivity.equals(that.detectedActivity);
  }

  @Override
  public int hashCode() {
    int result = detectedActivity.hashCode();
    // Folds the 64-bit timestamp into 32 bits by XOR-ing its upper half into its lower half, the
    // same mix Long.hashCode uses.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    return result;
  }

  public DetectedActivity2 getDetectedActivity() {
    return detectedActivity;
  }

  public long getTimestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "ActivityDetectedEvent{" +
        "detectedActivity=" + detectedActivity +
        ", timestamp=" + timestamp +
        '}';
  }
}
