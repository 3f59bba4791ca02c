/*
 * Interface for objects that can be started, stopped and reset.
 */
package com.alvotia.core;

public interface SessionLifecycle {

  void start();

  void stop();

  void reset();
}
