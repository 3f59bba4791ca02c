/*
 * Marker3 result that wraps one string and compares by that value.
 */
package com.alvotia.core;

public class StringHolder implements Marker3 {
  private String value;

  public StringHolder(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass() means a subclass instance never equals a StringHolder. A null value
    // equals only another null value and hashes to 0.
    if (o == null || getClass() != o.getClass()) return false;

    StringHolder that = (StringHolder) o;

    return value != null ? value.equals(that.value) : that.value == null;

  }

  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    return value != null ? value.hashCode() : 0;
  }
}
