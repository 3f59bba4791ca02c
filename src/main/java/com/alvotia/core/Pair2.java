/*
 * Serializable generic pair of two values, compared element by element through their equals
 * methods.
 */
package com.alvotia.core;

import java.io.Serializable;

public class Pair2<F, S> implements Serializable {

  private F first;
  private S second;

  public Pair2(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object object) {
    boolean isEqual = false;
    if (!(object instanceof Pair2)) {
      return isEqual;
    }
    Pair2 that = (Pair2) object;
    return that.first.equals(this.first) && that.second.equals(this.second);
  }

  public F getFirst() {
    return first;
  }

  public S getSecond() {
    return second;
  }

  @Override
  public int hashCode()	{
    // Sum of the two hashes, so swapped pairs (a, b) and (b, a) share a hash code while not being
    // equal.
    return first.hashCode()	+ second.hashCode();
  }
}
