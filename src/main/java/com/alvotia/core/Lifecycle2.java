package com.alvotia.core;

/**
 * Start and stop hooks for a component.
 */
public interface Lifecycle2 {
  void start();

  void stop();
}
