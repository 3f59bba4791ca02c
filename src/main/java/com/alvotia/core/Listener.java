/*
 * Callback that receives a ResultFactory through onEvent.
 */
package com.alvotia.core;

public interface Listener {
  void onEvent(ResultFactory result);
}
