/*
 * Declares start and stop, plus getState, which returns a RemoteConfigData.
 */
package com.alvotia.core;

public interface Monitor {

  void start();

  void stop();

  RemoteConfigData getState();
}
