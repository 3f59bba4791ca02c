/*
 * Declares a start and stop lifecycle for a component.
 */
package com.alvotia.core;

public interface Lifecycle3 {

  void start();

  void stop();
}
