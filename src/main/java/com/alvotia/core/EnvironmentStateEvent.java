package com.alvotia.core;

/**
 * A {@link EnvironmentStateEvent} instance is a snapshot of a device's
 * current environment state.
 *
 */
public class EnvironmentStateEvent implements Marker3 {

  /** Returns a readable name for the given environment state. */
  public static String stateName(int state) {
    switch (state) {
      case 1: {
        return "[INDOOR]";
      }
      case 2: {
        return "[OUTDOOR]";
      }
      default: {
        return "[UNKNOWN]";
      }
    }
  }

  /** The environment state: 1 for indoor, 2 for outdoor. */
  private final int state;

  private final long timestamp;

  public EnvironmentStateEvent(int state, long timestamp) {
    this.state = state;
    this.timestamp = timestamp;
  }

  /**
   * Equal when both state and timestamp match; hashCode uses the same two fields.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EnvironmentStateEvent that = (EnvironmentStateEvent) o;

    if (state != that.state) return false;
    return timestamp == that.timestamp;

  }

  @Override
  public int hashCode() {
    int result = state;
    // Folds the upper 32 bits of the timestamp into the lower 32 so both halves affect the hash.
    result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "EnvironmentStateEvent{" +
        "environmentState=" + stateName(state) +
        ", timestamp=" + timestamp +
        '}';
  }

  /** @return The current {@link #state} */
  public int getState() {
    return state;
  }

  public long getTimestamp() {
    return timestamp;
  }
}
