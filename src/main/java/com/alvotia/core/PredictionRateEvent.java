/*
 * Event carrying an integer prediction rate, compared and hashed by that value alone.
 */
package com.alvotia.core;

public class PredictionRateEvent implements Marker3 {
  private final int rate;

  public PredictionRateEvent(int rate) {
    this.rate = rate;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    PredictionRateEvent that = (PredictionRateEvent) o;

    return rate == that.rate;
  }

  @Override
  public String toString() {
    return "PredictionRateEvent{" +
        "rate=" + describeRate() +
        '}';
  }

  /**
   * Used only by toString: -1 prints LOW, 1 prints HIGH, and any other value, such as 0 or 5,
   * prints MEDIUM.
   */
  private String describeRate() {
    switch(rate) {
      case(-1):
        return "LOW";
      case(1):
        return "HIGH";
      default:
        return "MEDIUM";
    }
  }

  public int getRate() { return rate; }

  @Override
  public int hashCode() {
    return rate;
  }
}
