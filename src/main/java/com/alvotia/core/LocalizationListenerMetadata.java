/*
 * Pairs an AuthResponseListener with a maximum age and the request timestamp. All three are set
 * only in the constructor, and equals and hashCode are based on all three values.
 */
package com.alvotia.core;

public class LocalizationListenerMetadata {

  private AuthResponseListener localizationListener;
  private long maxAge;
  private long requestTimestamp;

  public LocalizationListenerMetadata(AuthResponseListener localizationListener,
      long maxAge, long requestTimestamp) {
    this.localizationListener = localizationListener;
    this.maxAge = maxAge;
    this.requestTimestamp = requestTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    LocalizationListenerMetadata that = (LocalizationListenerMetadata) o;

    if (maxAge != that.maxAge) return false;
    if (requestTimestamp != that.requestTimestamp) return false;
    // The listener is compared null-safely, so two holders with null listeners and equal numbers
    // are equal; otherwise equality follows the listener's own equals.
    return localizationListener != null ? localizationListener.equals(that.localizationListener)
        : that.localizationListener == null;
  }

  @Override
  public int hashCode() {
    int result = localizationListener != null ? localizationListener.hashCode() : 0;
    // Each long is folded to an int by XORing its two halves, as Long.hashCode does, so equal
    // holders hash alike.
    result = 31 * result + (int) (maxAge ^ (maxAge >>> 32));
    result = 31 * result + (int) (requestTimestamp ^ (requestTimestamp >>> 32));
    return result;
  }

  public AuthResponseListener getLocalizationListener() {
    return localizationListener;
  }

  public long getMaxAge() {
    return maxAge;
  }

  public long getRequestTimestamp() {
    return requestTimestamp;
  }

  @Override
  public String toString() {
    return "LocalizationListenerMetadata{"
        + "localizationListener="
        + localizationListener
        + ", maxAge="
        + maxAge
        + ", requestTimestamp="
        + requestTimestamp
        + '}';
  }
}
