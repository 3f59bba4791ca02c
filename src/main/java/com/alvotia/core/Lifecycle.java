/*
 * Two-call contract for a component that can be started and stopped.
 */
package com.alvotia.core;

public interface Lifecycle {
  void start();

  void stop();
}
