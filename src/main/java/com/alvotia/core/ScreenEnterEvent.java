/*
 * Marker3 event that names the activity being entered. Equality and hash depend only on that name,
 * and the name may be null.
 */
package com.alvotia.core;

public class ScreenEnterEvent implements Marker3 {

  private String activityName;

  public ScreenEnterEvent(String activityName) {
    this.activityName = activityName;
  }

  @Override public boolean equals(Object o) {
    if(this == o) return true;
    if(o == null || getClass() != o.getClass()) return false;

    ScreenEnterEvent that = (ScreenEnterEvent) o;

    // Two events with null names are equal.
    return activityName != null ? activityName.equals(that.activityName)
        : that.activityName == null;
  }

  public String getActivityName() {
    return activityName;
  }

  @Override public int hashCode() {
    // Uses the same field as equals, with null giving 0, so equal events share a hash.
    return activityName != null ? activityName.hashCode() : 0;
  }

  @Override public String toString() {
    return "ScreenEnterEvent{" +
        "activityName='" + activityName + '\'' +
        '}';
  }
}
