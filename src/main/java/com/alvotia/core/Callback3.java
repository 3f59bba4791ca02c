/*
 * Receives one result whose type must implement Marker3.
 */
package com.alvotia.core;

public interface Callback3<T extends Marker3> {
  void onResult(T result);
}
