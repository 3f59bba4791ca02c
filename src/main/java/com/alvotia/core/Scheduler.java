/*
 * Control interface that can start, stop, or set the next run a given number of milliseconds
 * ahead.
 */
package com.alvotia.core;

public interface Scheduler {

  void start();

  void scheduleAfter(long afterMillis);

  void stop();
}
