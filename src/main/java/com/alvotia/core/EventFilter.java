/*
 * Contract for accepting tasks and for checking or removing entries by integer id.
 */
package com.alvotia.core;

public interface EventFilter {
  boolean accepts(PeriodicTask2 task);

  boolean acceptsAll(RetryTask task);

  void remove(int id);

  boolean hasId(int key);
}
